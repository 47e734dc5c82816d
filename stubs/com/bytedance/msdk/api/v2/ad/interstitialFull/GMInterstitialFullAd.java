// Stand-in for the GroMore ad SDK (not served): a full-screen interstitial that never fills,
// so every load reports "no ad" and nothing is ever shown.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;

public class GMInterstitialFullAd {
    private static final int ERROR_NO_AD = 20001;

    private final String adUnitId;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMInterstitialFullAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInterstitialFullLoadFail(new AdError(ERROR_NO_AD, "no ad for " + adUnitId));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /**
     * The listener is dropped, so no show events ever fire.
     */
    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
    }

    /** Nothing to show: the ad is never ready. */
    public void showAd(Activity activity) {
    }
}
