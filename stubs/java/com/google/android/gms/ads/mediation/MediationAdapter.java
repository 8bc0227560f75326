// Stand-in for Google Mobile Ads (AdMob), which is not served here: marker type only.
package com.google.android.gms.ads.mediation;

/**
 * No methods here, unlike the real interface, which declares onDestroy, onPause and onResume.
 */
public interface MediationAdapter {
}
