// Stand-in for Google Mobile Ads (AdMob), which is not served here: the extras holder filled by search.zzc.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public final class zzaco {
    public final Map<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();
    public final Map<Class<? extends MediationAdapter>, Bundle> adapterExtras = new HashMap<>();
    public final Map<Class<? extends CustomEvent>, Bundle> customEventExtras = new HashMap<>();

    public final void zzb(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    public final void zzc(Class<? extends MediationAdapter> cls, Bundle bundle) {
        adapterExtras.put(cls, bundle);
    }

    public final void zzd(Class<? extends CustomEvent> cls, Bundle bundle) {
        customEventExtras.put(cls, bundle);
    }
}
