// Stand-in for a Google Play services type, which is not served here: the transport type zza hands out.
package com.google.android.gms.internal.cloudmessaging;

public interface zzb {
}
