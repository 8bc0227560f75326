// Stand-in for a Google Play services type, which is not served here: the default logger (zal) that zao starts with; it logs nothing.
package defpackage;

import com.google.android.gms.internal.base.zal;

public class DefaultLogger implements zal {

    public final String tag;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }
}
