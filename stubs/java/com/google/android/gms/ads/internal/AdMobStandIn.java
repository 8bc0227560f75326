// Stand-in for Google Mobile Ads (AdMob), which is not served here: the load and show behaviour
// shared by the stand-in formats. Results arrive on the main looper.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Any non-empty id loads without a fetch, and show draws nothing and reports dismissal at once;
 * the real SDK fetches ads, may find none, and dismisses only when the user closes the ad.
 */
public final class AdMobStandIn {

    public interface LoadFailure {
        void onFailed(LoadAdError error);
    }

    public interface CallbackSource {
        FullScreenContentCallback get();
    }

    private AdMobStandIn() {
    }

    // A non-empty ad unit id loads; an empty or null one fails.
    public static void load(String adUnitId, Runnable onLoaded, LoadFailure onFailed) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            LoadAdError error = new LoadAdError("The ad unit id is empty.");
            post(() -> onFailed.onFailed(error));
        } else {
            post(onLoaded);
        }
    }

    // Posts "shown" then "dismissed", or "failed to show" on a missing or finishing activity. The
    // callback is read at delivery, so one set right after show() still hears them.
    public static void show(Activity activity, CallbackSource source) {
        if (activity == null || activity.isFinishing()) {
            post(() -> {
                FullScreenContentCallback callback = source.get();
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError("The activity is finishing."));
            });
            return;
        }
        post(() -> {
            FullScreenContentCallback callback = source.get();
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        post(() -> {
            FullScreenContentCallback callback = source.get();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
