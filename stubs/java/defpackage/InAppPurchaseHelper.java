// Stand-in for the Google Play Billing purchase flow, which is not served here: the user is
// always reported as not having purchased.
package defpackage;

import android.app.Activity;

import com.hk.calmebex.ads.listeners.InAppListeners;

public class InAppPurchaseHelper {

    public InAppPurchaseHelper(Activity activity) {
    }

    public void showInAppPurchase(InAppListeners listener) {
        listener.onInAppPurchaseResult(false);
    }
}
