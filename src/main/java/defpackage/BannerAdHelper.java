package defpackage;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.internal.utils.KeyManager;

public class BannerAdHelper {

    private final Activity activity;

    public BannerAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Without an AdMob banner key the group is left untouched.
     */
    public void loadBanner(ViewGroup group, BannerType type) {
        String key = KeyManager.getAdMobBannerKey();
        if (key.isEmpty()) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(type == BannerType.SMART_BANNER ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(key);
        group.removeAllViews();
        group.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
