// Stand-in for an ads SDK internal app-open adapter holder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;

public class zzbqy {
    public MediationAppOpenAd i;
}
