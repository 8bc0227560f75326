/*
 * Holds a default zal logger and a volatile current one, which starts as the default; zaa returns
 * the current one.
 */
package com.google.android.gms.internal.base;

import defpackage.DefaultLogger;

public final class zao {
    public static final zal a = new DefaultLogger(null);
    public static volatile zal b = a;

    public static zal zaa() {
        return b;
    }
}
