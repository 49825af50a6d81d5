// Stand-in for an ads SDK internal tracker.
package com.google.android.gms.internal.ads;

public class zzfki {
    public void zzb(Object flow) {}
}
