// Stand-in for an ads SDK internal mediation callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public class zzbos {
    public void zzg(int code) {}
    public void zzh(AdError error) {}
    public void zzi(int code, String message) {}
    public void zzo() {}
}
