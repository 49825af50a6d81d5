// Stand-in for an ads SDK internal flag registry: every flag is off.
package com.google.android.gms.internal.ads;

public class zzbdl {
    public static final Flag zzd = new Flag();

    public static class Flag {
        public Object zze() {
            return Boolean.FALSE;
        }
    }
}
