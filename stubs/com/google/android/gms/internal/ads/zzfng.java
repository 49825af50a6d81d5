// Stand-in for an ads SDK internal error logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzfng {
    public static void zza(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
