// Stand-in for an ads SDK internal JavaScript session service.
package com.google.android.gms.internal.ads;

public class rd {
    public final Object d = new zzfmb();
}
