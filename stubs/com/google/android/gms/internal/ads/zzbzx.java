// Stand-in for an ads SDK internal success callback.
package com.google.android.gms.internal.ads;

public interface zzbzx<T> {
    void zza(T value);
}
