package com.hk.calmebex.ads.listeners;

/**
 * Ad outcome callbacks; callers override the ones they need.
 */
public class SmartAdListener {

    public void onAdClosed() {
    }

    public void onAdNotFound() {
    }
}
