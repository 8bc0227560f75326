/*
 * Static entry point that passes the caller's context and completion listener to
 * SmartAdsInitializer, with no instance ever needed.
 */
package com.hk.calmebex.ads;

import android.content.Context;

import com.hk.calmebex.ads.listeners.InitializeListener;

import defpackage.SmartAdsInitializer;

public abstract  class SmartAds {

    public static void initialize(Context context, InitializeListener initializeListener){
        SmartAdsInitializer.initialize( context, initializeListener );
    }

}
