/*
 * Runs a one-shot ad screen. onCreate starts the load, the load callback shows the ad once it is
 * ready, and every failure path, like the ad's close, ends in goHome. mAdManager is the handle
 * shared by the load callback and showAd.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.guide

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.config.AdInterstitialFullManager
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity
import com.mirodex.dr.sjsjhfw.utils.Logger

/**
 * Ad splash, opened by SplashActivity when the ad switch is on. It loads an interstitial-full ad;
 * a failed load, a failed show or the ad's close leads to HomeActivity.
 */
class HomeSplashActivity : AppCompatActivity() {
    private var mAdManager: AdInterstitialFullManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_splash)
        // The manager starts loading inside its constructor. If the callback arrived before this
        // assignment completed, showAd would find mAdManager null and go straight home.
        mAdManager = AdInterstitialFullManager(this, object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullLoadFail(adError: AdError) {
                Logger.d("HomeSplash", "load ad error: " + adError.code + ", " + adError.message)
                goHome()
            }

            override fun onInterstitialFullAdLoad() {
                showAd()
            }

            // Caching needs no action; showing is started from onInterstitialFullAdLoad.
            override fun onInterstitialFullCached() {}
        })
    }

    private fun showAd() {
        val ad = mAdManager?.getGMInterstitialFullAd()
        // Readiness is checked again before showing; a missing or unready ad goes straight to
        // HomeActivity.
        if (ad == null || !ad.isReady()) {
            goHome()
            return
        }
        // Only a show failure or the close moves on; clicks, video events and rewards are ignored.
        ad.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
            override fun onInterstitialFullShow() {}
            override fun onInterstitialFullShowFail(adError: AdError) = goHome()
            override fun onInterstitialFullClick() {}
            override fun onInterstitialFullClosed() = goHome()
            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onSkippedVideo() {}
            override fun onAdOpened() {}
            override fun onAdLeftApplication() {}
            override fun onRewardVerify(rewardItem: RewardItem) {}
        })
        ad.showAd(this)
    }

    private fun goHome() {
        // Guards against a second call, such as a close after a show failure, so HomeActivity is
        // started only once.
        if (isFinishing) return
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
