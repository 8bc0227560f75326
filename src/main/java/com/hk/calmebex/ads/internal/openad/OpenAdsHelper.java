/*
 * Loads an AdMob app-open ad and shows it right away on the stored activity, but only when a
 * stored preference flag allows it, and reports the outcome to a caller's listener. showOpenAds
 * stores the listener and either calls fetchAd or reports that no ad was found. fetchAd's load
 * callback shows the ad and records it with its load time. Dismissal, show failure and load
 * failure all pass through forwardingListener. isAdAvailable pairs the stored ad with a four-hour
 * freshness check from isLoadedWithin.
 */
package com.hk.calmebex.ads.internal.openad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;
import com.hk.calmebex.tools.Prefs;

import java.util.Date;

public class OpenAdsHelper {

    public AppOpenAd mAppOpenAd = null;
    public long loadTime = 0;
    public Activity activity;
    public SmartAdListener mSmartAdListener;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Relays close and not-found events to whichever listener showOpenAds stored last; while that
     * field is null, events stop after the base call.
     */
    public SmartAdListener forwardingListener = new SmartAdListener() {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (mSmartAdListener != null) mSmartAdListener.onAdClosed();
        }

        @Override
        public void onAdNotFound() {
            super.onAdNotFound();
            if (mSmartAdListener != null) mSmartAdListener.onAdNotFound();
        }
    };


    public OpenAdsHelper(Activity activity) {
        this.activity = activity;
    }


    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Compares elapsed milliseconds against hours times 3,600,000, so 4 hours gives 14,400,000.
     * While loadTime is still 0, the difference is the whole current epoch time and the check is
     * false.
     */
    public final boolean isLoadedWithin(long hours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * hours));
    }

    public void fetchAd() {
        // An ad loaded within the last four hours was already shown on load, so there is none to
        // show now.
        if (isAdAvailable()) {
            forwardingListener.onAdNotFound();
            return;
        }

        FullScreenContentCallback fullScreenCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        forwardingListener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failure to show is reported the same way as a missing ad, so callers
                        // handle one outcome.
                        forwardingListener.onAdNotFound();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                };

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        super.onAdLoaded(ad);
                        ad.show(activity);
                        ad.setFullScreenContentCallback(fullScreenCallback);
                        // Setting the ad and its time here makes isAdAvailable true for four
                        // hours, so fetchAd calls in that window report not found instead of
                        // loading again.
                        mAppOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        super.onAdFailedToLoad(loadAdError);
                        forwardingListener.onAdNotFound();
                    }
                };
        AdRequest request = createAdRequest();
        // The ad unit id comes from the "AdmobOpenAds" preference, and the request asks for
        // portrait orientation.
        AppOpenAd.load(activity, Prefs.getString("AdmobOpenAds"), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        return mAppOpenAd != null && isLoadedWithin(4);
    }

    public void showOpenAds(SmartAdListener mSmartAdListener){
        this.mSmartAdListener = mSmartAdListener;

        // The flag defaults to false, so if it was never stored, no load happens.
        if(Prefs.getBoolean("splash_open_ad",false)){
            fetchAd();
        }else{
            // This path calls the argument directly, so the listener must be non-null when the
            // flag is off.
            mSmartAdListener.onAdNotFound();
        }
    }
}
