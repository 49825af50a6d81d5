// Stand-in for an ads SDK internal interscroller ad callback.
package com.google.android.gms.internal.ads;

public class zzbpd {
    public final zzbos callback;

    public zzbpd(zzbos callback) {
        this.callback = callback;
    }
}
