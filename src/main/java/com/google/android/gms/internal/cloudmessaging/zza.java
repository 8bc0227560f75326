/*
 * Holds a volatile zzb, which starts as a DefaultTransport, and returns it from zza.
 */
package com.google.android.gms.internal.cloudmessaging;

import defpackage.DefaultTransport;

public final class zza {
    public static volatile zzb a = new DefaultTransport(null);

    public static zzb zza() {
        return a;
    }
}
