// Stand-in for an ads SDK internal ad session.
package com.google.android.gms.internal.ads;

public class zzflq {
    public void zzc() {}
}
