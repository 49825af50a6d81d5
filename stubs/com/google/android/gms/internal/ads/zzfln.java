// Stand-in for an ads SDK internal session holder.
package com.google.android.gms.internal.ads;

public class zzfln {
    public static zzfln zza = new zzfln();
}
