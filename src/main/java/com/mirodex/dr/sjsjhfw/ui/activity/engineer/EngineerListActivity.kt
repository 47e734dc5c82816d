/*
 * Fetches the engineer list from the server and shows it in a RecyclerView; tapping a row records
 * an analytics event and opens the detail screen. initView wires the toolbar, layout manager and
 * adapter, then start shows the loading indicator and calls getList, whose callback hands the
 * parsed EngineersBean data to mAdapter. The chosen EngineerInfo travels to EngineerInfoActivity
 * as a JSON string in the info extra, which that screen parses back with Gson.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.engineer

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.EngineerInfo
import com.mirodex.dr.sjsjhfw.bean.EngineersBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.adapter.EngineerAdapter
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.toast
import com.mirodex.dr.sjsjhfw.utils.click
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject
import java.util.HashMap

class EngineerListActivity : BaseActivity() {

    /**
     * Created with the activity and attached in initView; getList replaces its contents once the
     * response arrives.
     */
    private var mAdapter = EngineerAdapter()

    override fun layoutId(): Int {
        return R.layout.activity_engineer_list
    }
    override fun start() {
        // The loading indicator stays up until getList returns.
        showLoading()
        getList()
    }

    public override fun initData() {

    }

    override fun initView() {
        this.setTop("工程师列表")

        (findViewById(R.id.toolbar_left_image_back) as ImageButton?)?.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.black_back2))
        (findViewById(R.id.toolbar) as Toolbar?)?.setBackgroundColor(ContextCompat.getColor(this,R.color.white))

        (findViewById(R.id.toolbar_left_image_back) as ImageButton?)?.visibility = View.VISIBLE

        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            // Back goes through onBackPressed instead of calling finish directly.
            onBackPressed()
        }

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter

        mAdapter.setOnItemClickListener(object :EngineerAdapter.OnItemClickListener{
            override fun onItemClick(pos: Int, item: EngineerInfo) {
                val map = HashMap<String, String>()
                // The event's name attribute is the item's position text followed by a fixed
                // suffix.
                map["name"] = item.position+"——发起求助"
                MobclickAgent.onEvent(this@EngineerListActivity, "engineer_click", map);
                val intent = Intent(this@EngineerListActivity,EngineerInfoActivity::class.java)
                // Serialised with Gson so EngineerInfoActivity can rebuild the same EngineerInfo
                // from the info extra.
                intent.putExtra("info",Gson().toJson(item))
                startActivity(intent)
            }
        })

    }

    private fun getList() {
        val json = JSONObject()
        // The token is the only field in the body and is also sent as a Bearer Authorization
        // header.
        json.put("token", SaveUtil.getToken())
        val tokens = SaveUtil.getToken()
        val headerMaps = HashMap<String, String>()
        headerMaps["Authorization"] = "Bearer " + tokens
        OkHttpUtils.getInstance().postJson(ApiConfig.engineerList, json.toString(), headerMaps, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test","工程师 +++++++++++++data:"+data)
                val bean = Gson().fromJson(data.toString(),EngineersBean::class.java)
                // Only code 200 fills the list; the loading indicator is hidden either way.
                if (bean.code == 200){
                    mAdapter.setList(bean.data)
                }
                hideLoading()
            }
            override fun onError(meg: String?) {
                Logger.d("test","工程师++++++++ meg:"+meg)
                // A null error message hides the loading indicator without showing a toast.
                meg?.let {
                    toast(this@EngineerListActivity,meg)
                }
                hideLoading()
            }
        })
    }


}
