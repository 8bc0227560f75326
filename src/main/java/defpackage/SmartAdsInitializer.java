package defpackage;

import android.content.Context;

import com.hk.calmebex.ads.internal.utils.KeyManager;
import com.hk.calmebex.ads.listeners.InitializeListener;
import com.hk.calmebex.tools.Prefs;
import com.meltarex.runners.MyCricket_ApiClient;
import com.meltarex.runners.MyCricket_ApiInterface;
import com.meltarex.runners.modeal.AdNetwork;
import com.meltarex.runners.modeal.AppSetting;
import com.meltarex.runners.modeal.BannerAd;
import com.meltarex.runners.modeal.Example;
import com.meltarex.runners.modeal.InterstitialAd;
import com.meltarex.runners.modeal.NativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the app settings and ad networks, stores them through Prefs and KeyManager, then reports
 * to the listener on the main thread.
 */
public class SmartAdsInitializer {

    public static void initialize(Context context, InitializeListener listener) {
        MyCricket_ApiClient.getApiClient().create(MyCricket_ApiInterface.class).getModelData().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    listener.onSmartAdInitializeFailed(response.message());
                    return;
                }
                Example example = response.body();
                if (example.getAppSetting() != null) {
                    for (AppSetting setting : example.getAppSetting()) {
                        storeSetting(setting);
                    }
                }
                if (example.getAdNetworks() != null) {
                    storeAdNetworks(example.getAdNetworks());
                }
                listener.onSmartAdInitializeSuccess();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                listener.onSmartAdInitializeFailed(t.getMessage());
            }
        });
    }

    private static void storeSetting(AppSetting setting) {
        if ("boolean".equals(setting.getType())) {
            Prefs.putBoolean(setting.getKey(), Boolean.parseBoolean(setting.getValue()));
        } else if ("int".equals(setting.getType())) {
            Prefs.putInt(setting.getKey(), Integer.parseInt(setting.getValue()));
        } else {
            Prefs.putString(setting.getKey(), setting.getValue());
        }
    }

    private static void storeAdNetworks(List<AdNetwork> adNetworks) {
        List<AdNetwork> enabled = new ArrayList<>();
        for (AdNetwork network : adNetworks) {
            if (Boolean.TRUE.equals(network.getEnabled())) {
                enabled.add(network);
            }
        }
        Collections.sort(enabled, (a, b) -> a.getPriority().compareTo(b.getPriority()));

        for (AdNetwork network : enabled) {
            KeyManager.setAdNetworkPriority(network.getAdNetwork());
            if ("admob".equalsIgnoreCase(network.getAdNetwork())) {
                storeAdMobKeys(network);
            }
        }
    }

    // Each SIZE becomes the number of enabled units recorded for that format.
    private static void storeAdMobKeys(AdNetwork network) {
        int banners = 0;
        if (network.getBannerAds() != null) {
            for (BannerAd ad : network.getBannerAds()) {
                if (Boolean.TRUE.equals(ad.getEnabled())) {
                    KeyManager.setAdMobBannerKey(ad.getAdUnitId());
                    banners++;
                }
            }
        }
        KeyManager.AM_BANNER_SIZE = banners;

        int interstitials = 0;
        if (network.getInterstitialAds() != null) {
            for (InterstitialAd ad : network.getInterstitialAds()) {
                if (Boolean.TRUE.equals(ad.getEnabled())) {
                    KeyManager.setAdMobInterstitialKey(ad.getAdUnitId());
                    interstitials++;
                }
            }
        }
        KeyManager.AM_INTERSTITIAL_SIZE = interstitials;

        int natives = 0;
        if (network.getNativeAds() != null) {
            for (NativeAd ad : network.getNativeAds()) {
                if (Boolean.TRUE.equals(ad.getEnabled())) {
                    KeyManager.setAdMobNativeKey(ad.getAdUnitId());
                    natives++;
                }
            }
        }
        KeyManager.AM_NATIVE_SIZE = natives;
    }
}
