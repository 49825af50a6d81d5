// Stand-in for an ads SDK internal JavaScript engine reference.
package com.google.android.gms.internal.ads;

public class zzbmz {
    public void zzb() {}
}
