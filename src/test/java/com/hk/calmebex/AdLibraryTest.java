package com.hk.calmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hk.calmebex.ads.InAppPurchase;
import com.hk.calmebex.ads.SmartAds;
import com.hk.calmebex.ads.SmartNativeAd;
import com.hk.calmebex.ads.internal.interstitial.CustomInterstialActivity;
import com.hk.calmebex.ads.internal.openad.OpenAdsHelper;
import com.hk.calmebex.ads.internal.utils.KeyManager;
import com.hk.calmebex.ads.listeners.InitializeListener;
import com.hk.calmebex.ads.listeners.SmartAdListener;
import com.hk.calmebex.tools.Prefs;
import com.meltarex.runners.AppTestBase;
import com.meltarex.runners.MyCricket_GenderActivity;
import com.meltarex.runners.MyCricket_NameActivity;
import com.meltarex.runners.standin.StandInApiServer;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdLibraryTest extends AppTestBase {

    /** Records what an ad listener hears. */
    static class Heard extends SmartAdListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdNotFound() {
            events.add("not found");
        }
    }

    private String initialise() throws InterruptedException {
        String[] result = new String[1];
        SmartAds.initialize(app, new InitializeListener() {
            @Override
            public void onSmartAdInitializeSuccess() {
                result[0] = "success";
            }

            @Override
            public void onSmartAdInitializeFailed(String error) {
                result[0] = "failed: " + error;
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void initializerStoresSettingsByTypeAndTheEnabledAdMobUnits() throws Exception {
        assertEquals("success", initialise());
        assertTrue(Prefs.getBoolean("splash_open_ad"));
        assertEquals(5, Prefs.getInt("ads_time_skip"));
        assertEquals(-16744448, Prefs.getInt("Download_btn_color"));
        assertEquals("market://details?id=com.example.houseapp", Prefs.getString("ads_pkg"));
        assertEquals(Collections.singletonList("admob"), KeyManager.getAdNetworkPriority());
        assertEquals("standin/banner", KeyManager.getAdMobBannerKey());
        assertEquals("standin/interstitial", KeyManager.getAdMobInterstitialKey());
        assertEquals("standin/native", KeyManager.getAdMobNativeKey());
    }

    @Test
    public void initializerReportsTheFailureWhenTheServerIsDown() throws Exception {
        StandInApiServer.stop();
        assertTrue(initialise().startsWith("failed: "));
    }

    @Test
    public void nextWithAnAdMobUnitMovesOnOnceTheAdIsDismissed() throws Exception {
        initialise();
        open(MyCricket_NameActivity.class).findViewById(R.id.btn).performClick();
        assertNull(nextStarted());
        waitForStarted(MyCricket_GenderActivity.class);

        // Left before the ad could be shown, it still moves on.
        Activity name = open(MyCricket_NameActivity.class);
        name.findViewById(R.id.btn).performClick();
        name.finish();
        waitForStarted(MyCricket_GenderActivity.class);
    }

    @Test
    public void backLeavesOnlyOnceTheInterstitialIsDismissed() throws Exception {
        initialise();
        Activity name = open(MyCricket_NameActivity.class);
        name.onBackPressed();
        assertFalse(name.isFinishing());
        waitFor(name::isFinishing);
    }

    private CustomInterstialActivity openHouseAd() throws InterruptedException {
        KeyManager.AM_INTERSTITIAL_SIZE = 0;
        Prefs.putString("ads_pkg", "market://details?id=com.example.houseapp");
        Prefs.putInt("ads_time_skip", 3);
        open(MyCricket_NameActivity.class).findViewById(R.id.btn).performClick();
        return open(CustomInterstialActivity.class, waitForStarted(CustomInterstialActivity.class));
    }

    @Test
    public void houseAdCountsDownToItsCloseButtonWhichMovesOn() throws Exception {
        CustomInterstialActivity houseAd = openHouseAd();
        View close = houseAd.findViewById(R.id.iv_close_btn);
        assertFalse(close.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(close.isShown());
        assertEquals(View.GONE, houseAd.findViewById(R.id.iv_count_down_timer).getVisibility());
        assertNull(nextStarted());

        close.performClick();
        assertEquals(MyCricket_GenderActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(houseAd.isFinishing());
    }

    @Test
    public void houseAdDownloadOpensItsPackageAndMovesOn() throws Exception {
        openHouseAd().findViewById(R.id.iv_btn_download).performClick();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.houseapp"), download.getData());
        assertEquals(MyCricket_GenderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withNeitherAdNextMovesOnAtOnce() {
        KeyManager.AM_INTERSTITIAL_SIZE = 0;
        open(MyCricket_NameActivity.class).findViewById(R.id.btn).performClick();
        assertEquals(MyCricket_GenderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerAndNativeAdsLandInTheirContainers() throws Exception {
        initialise();
        Activity name = open(MyCricket_NameActivity.class);
        ViewGroup banner = name.findViewById(R.id.bannerad);
        ViewGroup nativeAd = name.findViewById(R.id.nativead);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        waitFor(() -> nativeAd.getChildCount() == 1);
        assertTrue(nativeAd.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void withoutUnitsTheContainersStayEmptyAndTheNativeListenerHears() throws Exception {
        KeyManager.AM_BANNER_SIZE = 0;
        KeyManager.AM_NATIVE_SIZE = 0;
        Activity name = open(MyCricket_NameActivity.class);
        waitFor(() -> true);
        assertEquals(0, ((ViewGroup) name.findViewById(R.id.bannerad)).getChildCount());
        assertEquals(0, ((ViewGroup) name.findViewById(R.id.nativead)).getChildCount());

        Heard heard = new Heard();
        SmartNativeAd nativeAd = new SmartNativeAd(name);
        nativeAd.setAdListener(heard);
        nativeAd.loadNativeAd(name.findViewById(R.id.nativead));
        assertEquals(Collections.singletonList("not found"), heard.events);
    }

    @Test
    public void openAdFollowsTheSplashSettingAndItsUnit() throws Exception {
        Activity splash = open(MyCricket_NameActivity.class);
        Heard off = new Heard();
        new OpenAdsHelper(splash).showOpenAds(off);
        assertEquals(Collections.singletonList("not found"), off.events);

        Prefs.putBoolean("splash_open_ad", true);
        Heard noUnit = new Heard();
        new OpenAdsHelper(splash).showOpenAds(noUnit);
        waitFor(() -> !noUnit.events.isEmpty());
        assertEquals(Collections.singletonList("not found"), noUnit.events);

        Prefs.putString("AdmobOpenAds", "standin/app-open");
        Heard shown = new Heard();
        OpenAdsHelper helper = new OpenAdsHelper(splash);
        helper.showOpenAds(shown);
        waitFor(() -> !shown.events.isEmpty());
        assertEquals(Collections.singletonList("closed"), shown.events);

        // Within four hours of that load the same helper has no ad left to show.
        Heard again = new Heard();
        helper.showOpenAds(again);
        assertEquals(Collections.singletonList("not found"), again.events);

        splash.finish();
        Heard notShown = new Heard();
        new OpenAdsHelper(splash).showOpenAds(notShown);
        waitFor(() -> !notShown.events.isEmpty());
        assertEquals(Collections.singletonList("not found"), notShown.events);
    }

    @Test
    public void inAppPurchaseAnswersUnpaid() {
        Boolean[] purchased = new Boolean[1];
        new InAppPurchase(open(MyCricket_NameActivity.class)).ShowInAppPurchase(result -> purchased[0] = result);
        assertEquals(Boolean.FALSE, purchased[0]);
    }

    @Test
    public void keyManagerPicksWithinSizeFallsBackToTheFirstKeyAndOtherwiseGivesEmpty() {
        Prefs.putList("LIVE_AM_BANNER", Arrays.asList("k0", "k1", "k2"));
        KeyManager.AM_BANNER_SIZE = 2;
        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            picked.add(KeyManager.getAdMobBannerKey());
        }
        assertEquals(new HashSet<>(Arrays.asList("k0", "k1")), picked);

        Prefs.putList("LIVE_AM_NATIVE", Collections.singletonList("only"));
        KeyManager.AM_NATIVE_SIZE = 5;
        for (int i = 0; i < 50; i++) {
            assertEquals("only", KeyManager.getAdMobNativeKey());
        }

        KeyManager.AM_BANNER_SIZE = 0;
        assertEquals("", KeyManager.getAdMobBannerKey());
        KeyManager.AM_INTERSTITIAL_SIZE = 3;
        assertEquals("", KeyManager.getAdMobInterstitialKey());
        KeyManager.FB_NATIVE_SIZE = 2;
        assertEquals("", KeyManager.getFbNativeKey());
        KeyManager.FB_INTERSTITIAL_SIZE = 2;
        assertEquals("", KeyManager.getFbInterstitialKey());
    }
}
