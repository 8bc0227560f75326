package defpackage;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hk.calmebex.ads.internal.utils.KeyManager;
import com.hk.calmebex.ads.listeners.SmartAdListener;

/**
 * Loads an AdMob native ad for a group and puts it there on showNativeAd, at once or when the load
 * finishes.
 */
public class NativeAdHelper {

    private final Activity activity;
    private SmartAdListener listener;
    private ViewGroup group;
    private NativeAd nativeAd;
    private boolean showWhenLoaded;

    public NativeAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void setAdListener(SmartAdListener listener) {
        this.listener = listener;
    }

    public void loadNativeAd(ViewGroup group) {
        this.group = group;
        nativeAd = null;
        String key = KeyManager.getAdMobNativeKey();
        if (key.isEmpty()) {
            notFound();
            return;
        }
        new AdLoader.Builder(activity, key)
                .forNativeAd(ad -> {
                    nativeAd = ad;
                    if (showWhenLoaded) showNativeAd();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        notFound();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void showNativeAd() {
        if (nativeAd == null) {
            showWhenLoaded = true;
            return;
        }
        showWhenLoaded = false;
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd(nativeAd);
        group.removeAllViews();
        group.addView(adView);
    }

    /**
     * With onResume a fresh ad is loaded into the same group and shown once it arrives.
     */
    public void showNativeAd(boolean onResume) {
        if (onResume) {
            showWhenLoaded = true;
            loadNativeAd(group);
        } else {
            showNativeAd();
        }
    }

    private void notFound() {
        if (listener != null) listener.onAdNotFound();
    }
}
