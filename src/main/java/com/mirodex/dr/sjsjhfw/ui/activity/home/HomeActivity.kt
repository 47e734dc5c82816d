/*
 * Hosts the home screen as three fragments in a ViewPager driven by a bottom RadioGroup, and runs
 * a full-screen interstitial ad flow. Tab changes go from the RadioGroup listener to
 * viewPager.currentItem. Page changes come back by checking the RadioButton at the same index, so
 * the children of tabs_rg must line up with the fragments list. initView fills titleList and
 * fragments before the adapter is set, and the page listener indexes into both. For ads,
 * initAdLoader creates the manager, its cached callback calls showInterFullAd, and mLoadSuccess
 * allows one show per load.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.config.AdInterstitialFullManager
import com.mirodex.dr.sjsjhfw.ui.view.NoScrollViewPager
import kotlinx.android.synthetic.main.activity_home.*

/*********************************
 * 首页
 * RadioGroup与viewPager关联
 * RadioGroup的onCheckedChanged方法调用viewPager的setCurrentItem方法
 */
class HomeActivity : BaseActivity() {

    private var PERMISSION_STATUS = 0

    private var userId = 0

    override fun layoutId(): Int {
        return R.layout.activity_home
    }

    // Keeps the toolbar hidden with an empty title, then calls requestMember, which onResume also
    // calls.
    override fun initData() {
        toolbar_title.text = ""
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color))
        toolbar.visibility = View.GONE
        requestMember()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default window transition with a cross-fade as the activity opens.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    override fun start() {
    }


    // The three fragments are created once with the activity and handed out again by the adapter
    // on every lookup; home1Fragment also receives the forwarded activity results.
    private var home1Fragment = Home1Fragment.newInstance()
    private var home2Fragment = Home2Fragment.newInstance()
    private var home4Fragment = Home4Fragment.newInstance()

    // Holds the index of the page most recently selected, updated by the page listener.
    private var pos = 0

    private var permissionFlag: Boolean = true


    private lateinit var viewPager: ViewPager

    private lateinit var mTabRadioGroup: RadioGroup
    override fun initView() {

        // One empty title per fragment, so page changes keep the toolbar title blank; the list
        // needs as many entries as fragments, or titleList[position] throws.
        titleList = ArrayList()
        titleList.add("")
        titleList.add("")
        titleList.add("")

        fragments = ArrayList()
        fragments.add(home1Fragment)
        fragments.add(home2Fragment)
        fragments.add(home4Fragment)



        mTabRadioGroup = this.findViewById(R.id.tabs_rg)
        viewPager = this.findViewById(R.id.vp2_fragment)
        // The tab listener maps the checked child's index to a page.
        mTabRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener)

        // Sets noScroll through the view's NoScrollViewPager type, because the viewPager field is
        // typed as a plain ViewPager.
        findViewById<NoScrollViewPager>(R.id.vp2_fragment).noScroll = true

        viewPager.adapter = MainPagerAdapter()
        // The limit equals the page count (3), so once a page is created it stays attached, and
        // the no-op destroyItem below never removes it.
        viewPager.offscreenPageLimit = fragments.size
        //页面改变监听
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the bottom tabs in step with the page. Setting isChecked fires
            // mOnCheckedChangeListener, which sets currentItem to the index that is already
            // current. The cast assumes every child of the group is a RadioButton.
            override fun onPageSelected(position: Int) {
                pos = position
                toolbar_title.text = titleList[position]
                (mTabRadioGroup.getChildAt(position) as RadioButton).isChecked = true
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager.removeOnPageChangeListener(mPageChangeListener)
    }

    // Calls requestMember each time the activity comes back to the foreground, as well as the call
    // in initData.
    override fun onResume() {
        super.onResume()
        requestMember()
    }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the first fragment only, whichever tab is showing.
        home1Fragment.onActivityResult(requestCode, resultCode, data)
    }

    inner class MainPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {


        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the prebuilt instance for the position; any index past 2 falls back to
         * home1Fragment.
         */
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment
            when (position) {
                0 -> fragment = home1Fragment
                1 -> fragment = home2Fragment
                2 -> fragment = home4Fragment
                else -> fragment = home1Fragment
            }
            return fragment
        }

        /**
         * Left empty, so the base class never detaches a page's fragment while paging.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }

    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var titleList: MutableList<String>
    // Has the same page-sync body as the anonymous listener added in initView; onDestroy passes
    // this instance to removeOnPageChangeListener.
    private val mPageChangeListener = object : ViewPager.OnPageChangeListener {
        // 页面滑动监听
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
        // 页面选中监听
        override fun onPageSelected(position: Int) {
            pos = position
            toolbar_title.text = titleList[position]
            (mTabRadioGroup.getChildAt(position) as RadioButton).isChecked = true
        }
        // 页面滚动状态变更监听
        override fun onPageScrollStateChanged(state: Int) {
        }
    }
    // 底部导航的监听
    private val mOnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val count = group.childCount
        // Scans the children in order. The child's position, not its view id, picks the page, so
        // tabs_rg children must be ordered like the fragments list.
        for (i in 0 until count) {
            val child = group.getChildAt(i)
            if (child.id == checkedId) {
                viewPager.currentItem = i
                // All three branches keep the toolbar hidden and only change its colour:
                // app_colors for tabs 0 and 2, white for tab 1.
                when (i) {
                    0 -> {
                        toolbar.visibility = View.GONE
                        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_colors))
                    }
                    1 -> {
                        toolbar.visibility = View.GONE
                        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    }
                    2 -> {
                        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.app_colors))
                        toolbar.visibility = View.GONE
                    }
                }
                // Stops after the first match; a checkedId that matches no child leaves the page
                // unchanged.
                return@OnCheckedChangeListener
            }
        }
    }

//------------------------- 广告
        private var mAdInterstitialFullManager: AdInterstitialFullManager? = null
        // True between a load or cache callback and the next show. showInterFullAd refuses to show
        // while it is false and clears it after showing, so each loaded ad is shown at most once.
        private var mLoadSuccess = false
        private lateinit var mGMInterstitialFullAdListener : GMInterstitialFullAdListener

    // Builds the listener that showInterFullAd attaches. This must run before that attach happens,
    // since mGMInterstitialFullAdListener is lateinit.
    private fun initListener() {
        mGMInterstitialFullAdListener = object : GMInterstitialFullAdListener {
            override fun onInterstitialFullShow() {
                Log.d(TAG, "插全屏广告show")
            }

            override fun onInterstitialFullShowFail(adError: AdError) {
                Log.d(TAG, "插全屏广告展示失败")
                // A failed show starts a new load, and the cached callback of that load shows the
                // new ad once it is ready.
                initAdLoader()
            }

            override fun onInterstitialFullClick() {
                Log.d(TAG, "插全屏广告click")
            }

            override fun onInterstitialFullClosed() {
                Log.d(TAG, "插全屏广告close")
            }

            override fun onVideoComplete() {
                Log.d(TAG, "插全屏播放完成")
            }

            override fun onVideoError() {
                Log.d(TAG, "插全屏播放出错")
            }

            override fun onSkippedVideo() {
                Log.d(TAG, "插全屏跳过")
            }

            override fun onAdOpened() {
                Log.d(TAG, "插全屏广告onAdOpened")
            }

            override fun onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication")
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                val customData = rewardItem.customData
                if (customData != null) {
                    // When customData names the ad network as gdt, the transaction id is logged as
                    // well; every other reward gets only the generic log below.
                    if (customData.get("adnName") as String? == "gdt") {
                        Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"))
                    }
                }
                Log.d(TAG, "onRewardVerify")

            }
        }
    }
    /**
     * 加载GroMore插全屏广告
     */
    fun initAdLoader() {
        //创建插全屏加载管理工具类
        mAdInterstitialFullManager = AdInterstitialFullManager(this, object : GMInterstitialFullAdLoadCallback {


            // Clears the flag so an earlier, already used load cannot be shown, then logs which
            // networks failed.
            override fun onInterstitialFullLoadFail(adError: AdError) {
                mLoadSuccess = false
                Log.e(
                    TAG,
                    "load interaction ad error : " + adError.code + ", " + adError.message
                )
                //加载失败后同样可以调用，获取信息
                mAdInterstitialFullManager!!.printLoadFailAdnInfo()
            }

            // Marks the ad as loaded and logs both the load details and the networks that failed
            // to fill.
            override fun onInterstitialFullAdLoad(){
                mLoadSuccess = true
                Log.e(TAG, "load interaction ad success ! ")
                //加载成功后可以调用printLoadAdInfo，获取相关信息
                mAdInterstitialFullManager!!.printLoadAdInfo()
                mAdInterstitialFullManager!!.printLoadFailAdnInfo()
            }

            // Caching ends the load flow: the flag is set again and the ad is shown at once, with
            // no user action.
            override fun onInterstitialFullCached() {
                mLoadSuccess = true
                Log.d(TAG, "onFullVideoCached....缓存成功！")
                showInterFullAd()
            }
        })
    }
    /**
     * 显示GroMore插全屏广告
     */
    private fun showInterFullAd() {
        // Blocks a show before any load has succeeded or after the last loaded ad was already
        // shown.
        if (!mLoadSuccess||mAdInterstitialFullManager==null) {
            Log.d(TAG,"请先加载广告")
            return
        }
        // The ad must exist and be ready before the listener is attached and it is shown over this
        // activity.
        if (mAdInterstitialFullManager!!.getGMInterstitialFullAd() != null && mAdInterstitialFullManager!!.getGMInterstitialFullAd().isReady()) {
            mAdInterstitialFullManager!!.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener)
            mAdInterstitialFullManager!!.getGMInterstitialFullAd().showAd(this)
            mAdInterstitialFullManager!!.printSHowAdInfo()
            // Clearing the flag means a second call to showInterFullAd does nothing until another
            // load succeeds.
            mLoadSuccess = false
        } else {
            Log.d(TAG,"当前广告不满足show的条件")
        }
    }

}
