// Stand-in for an ads SDK internal session registry.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class zzfmb {
    public final HashMap<String, zzflq> c = new HashMap<>();

    public static void a(zzfmb registry, String adSessionId) {
        registry.c.put(adSessionId, new zzflq());
    }
}
