// Stand-in for Google Mobile Ads (AdMob), which is not served here: sizes are compared by identity only.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Stores no dimensions; the real AdSize reports width and height.
     */
    public static final AdSize BANNER = new AdSize();            // 320x50
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();  // 300x250

    private AdSize() {
    }
}
