/*
 * Before each test, takes the real Application, creates the manifest's content providers and
 * starts StandInApiServer on the port of api_base_url. Robolectric only records started activities
 * and runs the main looper on demand, so the helpers advance the looper, read the recorded intents
 * and open screens themselves.
 */
package com.meltarex.runners;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.runners.standin.AppHost;
import com.meltarex.runners.standin.StandInApiServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs each test in the real Application against the stand-in API server, the way AppHost does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.installProviders(app);
        // start returns at once if a server is already up, so one left running by an earlier test
        // is reused, and one stopped by a test comes back here.
        StandInApiServer.start(app.getString(R.string.api_base_url));
    }

    /** Runs the main looper, letting time and the network move on, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each sleeping 10 ms of real time for the server and network threads
        // and idling 100 ms of looper time, so at most about 3 s real and 30 s looper time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more, so a timeout fails the test instead of returning.
        assertTrue(condition.getAsBoolean());
    }

    protected Intent nextStarted() {
        // Removes the intent it returns from Robolectric's queue and gives null when nothing was
        // started.
        return shadowOf(app).getNextStartedActivity();
    }

    protected Intent waitForStarted(Class<? extends Activity> expected) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        waitFor(() -> {
            Intent intent = nextStarted();
            if (intent != null) started.add(intent);
            return !started.isEmpty();
        });
        // Only the first intent read is compared and returned.
        assertTrue(started.get(0).getComponent().getClassName().equals(expected.getName()));
        return started.get(0);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the match list and waits for the stand-in server's matches to be listed. */
    protected RecyclerView loadMatches() throws InterruptedException {
        // The field is static and outlives each activity, so it is cleared to keep a list from an
        // earlier test from carrying over.
        MyCricket_MatchListActivity.example = null;
        RecyclerView list = open(MyCricket_MatchListActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 3);
        return list;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static List<String> column(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView has children only for rows it has laid out, so this reads the rows on
        // screen, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }
}
