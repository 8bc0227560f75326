// Stand-in for a Google Play services type, which is not served here: the logger type zao hands out.
package com.google.android.gms.internal.base;

public interface zal {
}
