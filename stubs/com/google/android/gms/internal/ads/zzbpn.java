// Stand-in for an ads SDK internal interscroller adapter holder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

public class zzbpn {
    public MediationInterscrollerAd t;
}
