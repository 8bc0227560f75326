/*
 * Fluent builder that forwards network extras and adapter or custom-event bundles into the zzaco
 * it owns, and stores one string. Each setter returns the same instance so calls can chain. The
 * static accessors a and b let other code read the stored string and the zzaco.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.internal.ads.zzaco;

public final class zzc {
    public final zzaco a = new zzaco();
    public String b;

    public final zzc zza(NetworkExtras networkExtras) {
        a.zzb(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> cls, Bundle bundle) {
        a.zzc(cls, bundle);
        return this;
    }

    public final zzc zzc(Class<? extends CustomEvent> cls, Bundle bundle) {
        a.zzd(cls, bundle);
        return this;
    }

    /**
     * Each call replaces the string from any earlier call.
     */
    public final zzc zzd(String str) {
        b = str;
        return this;
    }

    public static String a(zzc builder) {
        return builder.b;
    }

    public static zzaco b(zzc builder) {
        return builder.a;
    }
}
