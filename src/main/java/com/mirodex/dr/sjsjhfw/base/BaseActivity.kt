/*
 * Gives every screen a shared base. onCreate sets up photo picking, a loading dialog and a
 * transparent status bar, sets the subclass layout, and then calls the subclass hooks initData,
 * initView and start in that order. Each resume posts the saved token to the user endpoint and
 * copies the returned membership data into SaveUtil and into isMember. Subclasses call setTop to
 * fill a shared toolbar by view id. The loading and toast helpers each hold one MMLoading or
 * MMToast reference and replace the previous one on every call.
 */
package com.mirodex.dr.sjsjhfw.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.chat.Preferences
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.DensityUtil
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.ObjectOperateLock
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.StatusBarUtils
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.google.gson.Gson
import com.mumu.dialog.MMLoading
import com.mumu.dialog.MMToast
import com.rain.crow.PhotoPick
import com.rain.crow.PhotoPickOptions
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.zyao89.view.zloading.ZLoadingDialog

import java.util.HashMap

import org.json.JSONObject

abstract class BaseActivity : AppCompatActivity() {

    /*定义在本类中的TAG值,取运行时子类的类名*/
    val TAG: String = javaClass.simpleName

    //分页加载的页面大小
    val pageSize = 20

    // 初始化防重复操作的锁
    val operateLock by lazy { ObjectOperateLock() }

    /**
     * Assigned in onCreate before any subclass hook runs, so hideLoadings only works from onCreate
     * onward.
     */
    private lateinit var dialog: ZLoadingDialog

    /**
     * Starts false on each new instance and changes only when requestMember's callback gets
     * non-null data, so code that reads it right after a resume may still see the old value.
     */
    var isMember :Boolean = false

    // Function form used by VipActivity; the renamed JVM name avoids clashing with the getter.
    @JvmName("isMemberValue")
    fun isMember(): Boolean = isMember

    /**将布局视图赋值给视图对象,子类抽象实现该方法*/
    abstract fun layoutId(): Int

    /**数据初始化,比如:从Intent中取出共享的数据*/
    abstract fun initData()

    /**视图初始化,比如:使用findViewById()将布局中的组建赋值给视图对象*/
    abstract fun initView()

    /**第一次处理数据,请求网络数据,动态添加视图到页面等操作*/
    abstract fun start()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化相册组件配置
        PhotoPick.init(this, getPhotoPickOptions(this))
        //初始化dialog
        dialog = ZLoadingDialog(this)
        StatusBarUtils.setWindowStatusBarTitleColor(this)
        StatusBarUtils.setWindowStatusTransparent(this)
        // The layout is set before the hooks run, so views exist by the time initView looks them
        // up, while initData runs after the layout is set but before initView.
        setContentView(layoutId())
        initData()
        initView()
        start()
        // Runs the chat and analytics setup only when SaveUtil's counter is exactly 1 and the same
        // getPrivate flag that BaseApplication checks is false, and SaveUtil.setPrivateNum is
        // called first inside the branch.
        if (SaveUtil.getPrivateNum() == 1 && !SaveUtil.getPrivate()) {
            SaveUtil.setPrivateNum()
            //初始化聊天
            Preferences.init(this)
            //阿里SDK核心业务初始化
            UMConfigure.init(this,  "YOUR_UMENG_APP_KEY", APKVersionCodeUtils.getFlavor(), UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    override fun onResume() {
        super.onResume()
        // Membership is refreshed on every return to the screen, not only on creation, and because
        // the request is asynchronous, isMember updates later.
        requestMember()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    open fun getPhotoPickOptions(context: Context): PhotoPickOptions {
        val options = PhotoPickOptions()
        // The picker stores files in a public external directory named Tools, and imagePath reuses
        // the same path, including its trailing slash.
        options.filePath = Environment.getExternalStoragePublicDirectory("Tools").absolutePath + "/"
        options.imagePath = options.filePath
        options.photoPickAuthority = "com.mirodex.dr.sjsjhfw.fileprovider"
        options.backIcon = R.drawable.write_back
        options.photoPickThemeColor = R.color.img_color
        return options
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 请求用户信息
     */
    fun requestMember() {
        // With no saved token, no request is made, and isMember and the stored quotas keep their
        // current values.
        if (SaveUtil.getToken().isNotNull()) {
            val json = JSONObject()
            json.put("token", SaveUtil.getToken())
            //获取用户信息
            val mHeaderMaps:MutableMap<String, String> = HashMap()
            val authorization = SaveUtil.getToken()
            // The token is sent twice, in the JSON body and as a Bearer Authorization header.
            mHeaderMaps["Authorization"] = "Bearer $authorization"
            OkHttpUtils.getInstance().postJson(ApiConfig.requestUser, json.toString(), mHeaderMaps, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户信息 data:$data")
                    val userDetailBean = Gson().fromJson<UserDetailBean>(data.toString(), UserDetailBean::class.java)
                    // A response without data returns early, so none of the SaveUtil values below
                    // are touched.
                    if(userDetailBean.data == null){
                        return
                    }
                    // Any nonzero mbsId counts as a member: mbsId 3 gives true and mbsId 0 gives
                    // false, and the raw id is still saved on the next line.
                    isMember = userDetailBean.data.mbs.mbsId != 0
                    SaveUtil.setMember(userDetailBean.data.mbs.mbsId)
                    SaveUtil.setRemainNum(userDetailBean.data.mbs.remainNum)
                    SaveUtil.setRemainFileNum(userDetailBean.data.mbs.upfileNum)
                    SaveUtil.setRemainImageNum(userDetailBean.data.mbs.upimgNum)
                    SaveUtil.setRemainVideoNum(userDetailBean.data.mbs.upvideoNum)
                    // This only ever sets the flag to true, so an empty mobile leaves an earlier
                    // true value in place.
                    if(userDetailBean.data.user.mobile.isNotNull()){
                        SaveUtil.setBindPhone(true)
                    }
                    Logger.d("test", "用户信息 data:$isMember")
                }

                // Errors are only logged, so isMember and the saved quotas are left as they were.
                override fun onError(meg: String) {
                    Logger.d("test", "用户信息 meg:$meg")
                }
            })
        }
    }

    /**
     * By default isBack sets the black back icon and makes the back button call onBackPressed, a
     * custom lambda replaces that behaviour, and null leaves the button untouched. Every view
     * lookup is null-safe, so layouts without these ids are skipped silently.
     */
    open fun setTop(
            title: String,
            subTitle: Any? = null,
            isBack: (() -> Unit)? = {
                findViewById<ImageButton>(R.id.toolbar_left_image_back)?.apply {
                    setImageDrawable(
                            ContextCompat.getDrawable(
                                    this@BaseActivity,
                                    R.drawable.black_back
                            )
                    )
                }
                findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setOnClickListener { onBackPressed() }
            }
    ) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
        findViewById<TextView>(R.id.toolbar_title)?.isSelected = true
        if (!DensityUtil.isSmallWindow(this)) {
            val params = findViewById<View>(R.id.toolbar)?.layoutParams //取控件toolbar当前的布局参数
            // The toolbar is made to cover the status bar plus 44 dp: if the status bar is 72 px
            // and 44 dp converts to 132 px, the height becomes 204 px. Small windows keep their
            // layout height.
            params?.height =
                    StatusBarUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 44) // 控件的高强制设成状态栏高度加44dp
            findViewById<View>(R.id.toolbar)?.layoutParams = params
        }
        isBack?.invoke()
        // A String shows the text view, an Int is used as a drawable resource id for the image
        // view, and any other value, including null, hides both.
        when (subTitle) {
            //需要展示文字
            is String -> {
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
                findViewById<TextView>(R.id.toolbar_subtitle)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.toolbar_subtitle)?.text = subTitle
            }
            //需要展示图标
            is Int -> {
                findViewById<TextView>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.setImageResource(subTitle)
            }
            //什么都不展示
            else -> {
                findViewById<TextView>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
            }
        }
    }

    open fun bgAlpha(bgAlpha: Float) {
        // 此方法用来设置背景的亮度
        val lp = window.attributes
        lp.alpha = bgAlpha
        // Writing the attributes back to the window is what applies the new alpha, because
        // changing lp alone does not update the window. Values run from 0 (transparent) to 1
        // (opaque).
        window.attributes = lp
    }

    private var mmLoading: MMLoading? = null
    private var mmToast: MMToast? = null

    open fun showLoading() {
        // An existing dialog is dismissed and thrown away rather than reused, so repeated calls
        // leave only the newest dialog on screen, and it cannot be cancelled by back or an outside
        // touch.
        mmLoading = if (mmLoading == null) {
            MMLoading.Builder(this).setMessage("加载中...").setCancelable(false)
                    .setCancelOutside(false).create()
        } else {
            mmLoading!!.dismiss()
            MMLoading.Builder(this).setMessage("加载中...").setCancelable(false)
                    .setCancelOutside(false).create()
        }
        mmLoading!!.show()
    }

    /**
     * Works like showLoading() but uses the caller's message in place of the fixed text.
     */
    open fun showLoading(msg: String) {
        mmLoading = if (mmLoading == null) {
            MMLoading.Builder(this).setMessage(msg).setCancelable(false)
                    .setCancelOutside(false).create()
        } else {
            mmLoading!!.dismiss()
            MMLoading.Builder(this).setMessage(msg).setCancelable(false)
                    .setCancelOutside(false).create()
        }
        mmLoading!!.show()
    }

    open fun hideLoadings() {
            dialog.dismiss()
    }

    open fun hideLoading() {
        // Does nothing if no dialog was ever created or it is already hidden, and it keeps the
        // reference so the next showLoading dismisses it again.
        if (mmLoading != null) {
            if (mmLoading!!.isShowing) {
                mmLoading!!.dismiss()
            }
        }
    }

    open fun showToastSuccess(msg:String){
        // Any earlier toast is cancelled first, so a quick run of messages shows only the latest
        // one.
        mmToast = if (mmToast == null) {
            MMToast.Builder(this).setMessage(msg).setSuccess(true).create()
        } else {
            mmToast!!.cancel()
            MMToast.Builder(this).setMessage(msg).setSuccess(true).create()
        }
        mmToast?.show()
    }

    open fun showToastFailure(msg:String) {
        mmToast = if (mmToast == null) {
            MMToast.Builder(this).setMessage(msg).setSuccess(false).create()
        } else {
            mmToast!!.cancel()
            MMToast.Builder(this).setMessage(msg).setSuccess(false).create()
        }
        mmToast?.show()
    }

    open fun isLoading(): Boolean {
      // Reads the visibility of the toolbar_loading view, not the MMLoading dialog, and gives
      // false when the layout has no such view.
      return findViewById<ImageView>(R.id.toolbar_loading)?.visibility == View.VISIBLE
    }

}
