// Stand-in for a Google Play services type, which is not served here: the default transport (zzb) that zza starts with; it sends nothing.
package defpackage;

import android.content.Context;

import com.google.android.gms.internal.cloudmessaging.zzb;

public class DefaultTransport implements zzb {

    public final Context context;

    public DefaultTransport(Context context) {
        this.context = context;
    }
}
