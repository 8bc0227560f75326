package defpackage;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hk.calmebex.ads.internal.interstitial.CustomInterstialActivity;
import com.hk.calmebex.ads.internal.utils.KeyManager;
import com.hk.calmebex.ads.listeners.SmartAdListener;
import com.hk.calmebex.tools.Prefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows an AdMob interstitial, falling back to the house ad (CustomInterstialActivity) when there
 * is no key or the load fails.
 */
public class InterstitialAdHelper {

    private final Activity activity;

    public InterstitialAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void showInterstitial() {
        showInterstitial(null);
    }

    public void showInterstitial(SmartAdListener listener) {
        String key = KeyManager.getAdMobInterstitialKey();
        if (key.isEmpty()) {
            showHouseAd(listener);
            return;
        }
        InterstitialAd.load(activity, key, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (listener != null) listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (listener != null) listener.onAdNotFound();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                showHouseAd(listener);
            }
        });
    }

    private void showHouseAd(SmartAdListener listener) {
        if (Prefs.getString("ads_pkg").isEmpty()) {
            if (listener != null) listener.onAdNotFound();
            return;
        }
        EventBus.getDefault().register(new HouseAdSubscriber(listener));
        activity.startActivity(new Intent(activity, CustomInterstialActivity.class));
    }

    /**
     * Public so EventBus can invoke it by reflection. Ends on the house ad's close or download
     * click; a system back press posts nothing, so it then stays registered.
     */
    public static class HouseAdSubscriber {

        private final SmartAdListener listener;

        HouseAdSubscriber(SmartAdListener listener) {
            this.listener = listener;
        }

        @Subscribe
        public void onEvent(String event) {
            if ("onAdsClose".equals(event) || "onAdsClick".equals(event)) {
                EventBus.getDefault().unregister(this);
                if (listener != null) listener.onAdClosed();
            }
        }
    }
}
