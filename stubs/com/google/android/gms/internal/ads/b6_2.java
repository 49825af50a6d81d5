// Stand-in for an ads SDK internal app-open ad callback.
package com.google.android.gms.internal.ads;

public class b6_2 {
    public final zzbos callback;

    public b6_2(zzbos callback) {
        this.callback = callback;
    }
}
