// Stand-in for an ads SDK internal tracking flow.
package com.google.android.gms.internal.ads;

public class zzfju {
    public void zzg(boolean success) {}
    public Object zzm() {
        return null;
    }
}
