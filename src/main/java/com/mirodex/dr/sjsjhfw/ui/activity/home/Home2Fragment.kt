/*
 * Home tab that gates every entry button on the shared login token from SaveUtil. With a non-empty
 * token, a tap opens the engineer list or a document, photo or video list, passing a "file" extra
 * that names the category. Without a token, the tap shows a login prompt whose confirm button runs
 * loginUserAccount, which stores the returned access token back into that shared property. The
 * same prompt is raised from onResume and setUserVisibleHint whenever this page is shown with no
 * token. The token is read fresh at every tap and check and is never cached in the fragment.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.home

import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseFragment
import com.mirodex.dr.sjsjhfw.bean.LoginResponse
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.engineer.EngineerListActivity
import com.mirodex.dr.sjsjhfw.ui.activity.file.DocumentActivity
import com.mirodex.dr.sjsjhfw.ui.activity.file.PhotoActivity
import com.mirodex.dr.sjsjhfw.ui.activity.file.VideoActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.Home2Adapter
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil.token
import com.mirodex.dr.sjsjhfw.utils.click
import com.google.gson.Gson
import com.mumu.dialog.MMAlertDialog
import com.rain.crow.PhotoPick
import com.umeng.analytics.MobclickAgent
import com.ut.device.UTDevice
import org.json.JSONObject

class Home2Fragment : BaseFragment() {
    private var mAdapter = Home2Adapter()
    private val recommendList: MutableList<PublicBean> = mutableListOf()
    override fun layoutId(): Int {
        return R.layout.layout_home_2
    }

    /**
     * Each listener tests the token when tapped, not when bound, so a login that finishes after
     * initView unlocks every button without rebinding. Because of the view?. chain, a null view
     * leaves all buttons without listeners.
     */
    override fun initView() {
        view?.findViewById<LinearLayout>(R.id.home2_top)?.click {
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, EngineerListActivity::class.java)
                startActivity(intent)
            } else {
                toLogin()
            }
        }

        // The three document buttons open the same DocumentActivity. They differ only in the
        // "file" extra, which is word, ppt or pdf here.
        view?.findViewById<LinearLayout>(R.id.home2_doc)?.click {
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, DocumentActivity::class.java)
                intent.putExtra("file", "word")
                startActivity(intent)
            } else {
                toLogin()
            }

        }
        view?.findViewById<LinearLayout>(R.id.home2_ppt)?.click {
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, DocumentActivity::class.java)
                intent.putExtra("file", "ppt")
                startActivity(intent)
            } else {
                toLogin()
            }

        }
        view?.findViewById<LinearLayout>(R.id.home2_pdf)?.click {
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, DocumentActivity::class.java)
                intent.putExtra("file", "pdf")
                startActivity(intent)
            } else {
                toLogin()
            }

        }

        // qq照片
        view?.findViewById<LinearLayout>(R.id.home_bt1)?.click {
            // Each photo button logs a "home_click" analytics event whose name attribute labels
            // the source, then opens PhotoActivity. The event is recorded only for logged-in taps,
            // so logged-out taps leave no analytics trace.
            if (!TextUtils.isEmpty(token)) {
                val map: HashMap<String, String> = HashMap()
                map["name"] = "QQ照片"
                MobclickAgent.onEvent(activity, "home_click", map)
                val intent = Intent(activity, PhotoActivity::class.java)
                intent.putExtra("file", "qqimg")
                startActivity(intent)
            } else {
                toLogin()
            }

        }
        // 微信照片
        view?.findViewById<LinearLayout>(R.id.home_bt2)?.click {
            if (!TextUtils.isEmpty(token)) {
                val map: HashMap<String, String> = HashMap()
                map["name"] = "微信照片"
                MobclickAgent.onEvent(activity, "home_click", map)
                val intent = Intent(activity, PhotoActivity::class.java)
                intent.putExtra("file", "wximg")
                startActivity(intent)
            } else {
                toLogin()
            }
        }
        // 相册
        view?.findViewById<LinearLayout>(R.id.home_bt3)?.click {
            if (!TextUtils.isEmpty(token)) {
                val map: HashMap<String, String> = HashMap()
                map["name"] = "相册照片"
                MobclickAgent.onEvent(activity, "home_click", map)
                val intent = Intent(activity, PhotoActivity::class.java)
                intent.putExtra("file", "img")
                startActivity(intent)
            } else {
                toLogin()
            }
        }
        // 其他照片
        view?.findViewById<LinearLayout>(R.id.home_bt4)?.click {
            if (!TextUtils.isEmpty(token)) {
                val map: HashMap<String, String> = HashMap()
                map["name"] = "其他照片"
                MobclickAgent.onEvent(activity, "home_click", map)
                val intent = Intent(activity, PhotoActivity::class.java)
                intent.putExtra("file", "allimg")
                startActivity(intent)
            } else {
                toLogin()
            }
        }
        // 微信视频
        view?.findViewById<LinearLayout>(R.id.home_bt5)?.click {
            // Unlike the photo buttons, the video buttons send no analytics event. They open
            // VideoActivity with wxVideo, qqVideo, ddVideo or video as the "file" extra.
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, VideoActivity::class.java)
                intent.putExtra("file", "wxVideo")
                startActivity(intent)
            } else {
                toLogin()
            }

        }
        // qq视频
        view?.findViewById<LinearLayout>(R.id.home_bt6)?.click {
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, VideoActivity::class.java)
                intent.putExtra("file", "qqVideo")
                startActivity(intent)
            } else {
                toLogin()
            }

        }
        // 钉钉视频
        view?.findViewById<LinearLayout>(R.id.home_bt7)?.click {
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, VideoActivity::class.java)
                intent.putExtra("file", "ddVideo")
                startActivity(intent)
            } else {
                toLogin()
            }

        }
        // 其他视频
        view?.findViewById<LinearLayout>(R.id.home_bt8)?.click {
            if (!TextUtils.isEmpty(token)) {
                val intent = Intent(activity, VideoActivity::class.java)
                intent.putExtra("file", "video")
                startActivity(intent)
            } else {
                toLogin()
            }

        }
    }

    /**
     * Empty by design here: this fragment loads nothing at start, and all its work happens in the
     * click listeners and the login callbacks.
     */
    override fun start() {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()


    }

    companion object {
        /**
         * Returns a plain instance with no arguments bundle, since nothing in this fragment reads
         * arguments.
         */
        fun newInstance(): Home2Fragment {
            return Home2Fragment()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(activity);

        // Every resume with no token asks the user to log in while this is the shown page, so
        // returning from any screen while logged out shows the prompt again.
        if (TextUtils.isEmpty(token) && userVisibleHint) {
            toLogin()
        }
        MobclickAgent.onResume(activity);
    }


    /**
     * The token is checked again here, so a caller whose own check has gone stale after a login
     * just succeeded shows no dialog. Cancel only dismisses the prompt. Confirm calls
     * loginUserAccount and then dismisses the prompt.
     */
    private fun toLogin() {
        if (TextUtils.isEmpty(token)) {
            MMAlertDialog.showDialog(activity, "提示",
                "没有登录，是否登录？", "取消", "确定", false, { dialog, which ->
                    dialog.dismiss()
                }, { dialog, which ->
                    loginUserAccount()
                    dialog.dismiss()
                })
        }
    }

    /**
     * Logs in using device identity alone: the JSON carries appId 22, the UTDevice id, client
     * "android" and the build flavor as channel, and no user-entered credentials. showLoading is
     * paired with hideLoading on each exit path below, whether success, early return or error.
     */
    fun loginUserAccount() {
        showLoading(context, "登录中...")


        //验证码登录
        val json = JSONObject()
        val deviceId = UTDevice.getUtdid(context)
        json.put("appId", 22)
        json.put("deviceId", deviceId)
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())//渠道

        Logger.d("登录", "请求验证码登录 json:$json")
        OkHttpUtils.instance.postJson(ApiConfig.requestLoginValidation, json.toString(), null, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "请求验证码登录++++++++++++++++ data:$data")
                // Gson maps the whole reply onto LoginResponse. The checks that follow read code,
                // msg, data.status and data.accessToken from it.
                val response = Gson().fromJson(data.toString(), LoginResponse::class.java)
                // A 500 code, or a reply without data, returns early after hiding the loader, so the
                // token is left unchanged and the server message is shown as a toast.
                if (response.code == 500 || response.data == null) {
                    PhotoPick.toast(response.msg)
                    hideLoading()
                    return
                }
                // Reached only when code is not 500 and response.data is present.
                // The token is stored only when status is 1; any other status leaves it empty and
                // the next resume or tab switch prompts for login again.
                if (response.data.status == 1) {
                    // Writing through the imported token property updates the stored value. The
                    // button listeners, onResume and setUserVisibleHint all read it on their next
                    // check, so this step alone completes the login.
                    token = response.data.accessToken
                }


                hideLoading()
            }

            // On a transport or server error, the message is shown as a toast and the token is
            // left unchanged. The user stays logged out and will be prompted again on the next
            // resume or tab switch.
            override fun onError(meg: String) {
                Logger.d("test", "请求登录 meg:$meg")
                PhotoPick.toast(meg)
                hideLoading()

            }
        })

    }

    /**
     * The pager calls this when tabs change. Only becoming visible with an empty token raises the
     * prompt, and becoming hidden does nothing beyond the superclass call.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (TextUtils.isEmpty(token)) {
                toLogin()
            }

        }
    }


}
