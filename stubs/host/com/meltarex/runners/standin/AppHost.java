// Stand-in for the phone that hosts the app: brings up the stand-in API server on this machine,
// then, in Robolectric with the real Application, creates the manifest's content providers,
// launches its launcher activity, runs the main looper until it settles, opens each activity and
// service the app starts, and prints each screen that opens. Run by the start command: mvn -q test-compile exec:exec@start
package com.meltarex.runners.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.meltarex.runners.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Creates the manifest's content providers, as a phone does when it starts the app. */
    public static void installProviders(Application app) throws Exception {
        // Providers are created after Application.onCreate has already run, unlike Android, which
        // creates them before it.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        StandInApiServer.start(app.getString(R.string.api_base_url));
        try {
            ShadowApplication device = shadowOf(app);
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Settled once nothing new has opened for two seconds.
            for (int quiet = 0; quiet < 20; quiet = next == null ? quiet + 1 : 0) {
                if (next != null) {
                    Class<?> screen = Class.forName(next.getComponent().getClassName());
                    // The previous screen is never paused or stopped, unlike Android, which pauses
                    // it when a new activity comes to the front.
                    Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup();
                    System.out.println("Screen opened: " + screen.getSimpleName());
                }
                Intent service;
                while ((service = device.getNextStartedService()) != null) {
                    Class<?> cls = Class.forName(service.getComponent().getClassName());
                    // Every service gets start id 1, where Android numbers each start of a running
                    // service upward.
                    Robolectric.buildService(cls.asSubclass(Service.class), service).create().startCommand(0, 1);
                }
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = device.getNextStartedActivity();
            }
        } finally {
            StandInApiServer.stop();
        }
    }
}
