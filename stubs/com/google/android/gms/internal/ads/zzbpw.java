// Stand-in for an ads SDK internal app-open mediation callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public class zzbpw {
    public void zze(String message) {}
    public void zzf(AdError error) {}
    public void zzg() {}
}
