/*
 * With an ad unit stored, the first setup of the name screen must make the AdMobAppOpenManager
 * registered on the Application load an ad, and a stop and restart of that screen must show it and
 * load a new one. All of this is checked through the manager's own fields.
 */
package com.hk.calmebex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.hk.calmebex.tools.Prefs;
import com.meltarex.runners.AdMobAppOpenManager;
import com.meltarex.runners.AppTestBase;
import com.meltarex.runners.MyCricket_NameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** Alone in its class, so the process lifecycle starts in a fresh test JVM with no activity. */
public class AppOpenAdTest extends AppTestBase {

    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() throws Exception {
        // Must be stored before the screen is set up, so the manager has a unit to load for.
        Prefs.putString("AdmobOpenAds", "standin/app-open");
        AdMobAppOpenManager manager = null;
        // Finds the manager among the Application's registered lifecycle callbacks by reading its
        // private list; if none is registered, manager stays null and the waits below throw.
        for (Application.ActivityLifecycleCallbacks callbacks : ReflectionHelpers.<List<Application.ActivityLifecycleCallbacks>>getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AdMobAppOpenManager) manager = (AdMobAppOpenManager) callbacks;
        }
        // manager is assigned inside the loop, so the lambdas need this final copy.
        AdMobAppOpenManager openManager = manager;

        // The first start only loads an ad for the next return to the foreground.
        ActivityController<MyCricket_NameActivity> screen = Robolectric.buildActivity(MyCricket_NameActivity.class).setup();
        waitFor(() -> openManager.appOpenAd != null);
        // Kept so the wait below can tell the first ad from the one loaded after it is shown.
        AppOpenAd loaded = openManager.appOpenAd;

        screen.pause().stop();
        // Idles a second of looper time between stop and start, so work that the stop posted with
        // a delay runs while the app is in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        // Shown and dismissed, after which the next one is loaded.
        waitFor(() -> openManager.appOpenAd != null && openManager.appOpenAd != loaded);
        assertFalse(AdMobAppOpenManager.showingAd);
        assertNotNull(openManager.currentActivity);
    }
}
