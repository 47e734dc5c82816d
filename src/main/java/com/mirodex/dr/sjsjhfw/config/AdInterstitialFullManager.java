/*
 * Creates one interstitial-full ad object for a fixed unit id and starts loading it during
 * construction, passing load results to the caller's callback. The getter hands out the ad so the
 * caller can set its show listener and show it. The print methods only log the unit and whether
 * the ad is ready.
 */
package com.mirodex.dr.sjsjhfw.config;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Loads one GroMore interstitial-full ad and reports it to the callback.
 */
public class AdInterstitialFullManager {
    private static final String TAG = "AdInterstitialFull";
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    private final GMInterstitialFullAd mGMInterstitialFullAd;

    /**
     * Loading starts before the constructor returns, so the callback must not rely on the caller
     * having stored this instance yet.
     */
    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        mGMInterstitialFullAd = new GMInterstitialFullAd(activity, AD_UNIT_ID);
        mGMInterstitialFullAd.loadAd(callback);
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mGMInterstitialFullAd;
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "load failed, unit " + AD_UNIT_ID + ", ready: " + mGMInterstitialFullAd.isReady());
    }

    public void printLoadAdInfo() {
        Log.d(TAG, "loaded, unit " + AD_UNIT_ID + ", ready: " + mGMInterstitialFullAd.isReady());
    }

    public void printSHowAdInfo() {
        Log.d(TAG, "shown, unit " + AD_UNIT_ID);
    }
}
