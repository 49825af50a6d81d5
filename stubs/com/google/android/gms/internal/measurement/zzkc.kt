// Stand-in for the measurement SDK's protobuf list interface.
package com.google.android.gms.internal.measurement

interface zzkc<E> {
    fun zza(capacity: Int): zzkc<E>

    fun zzb()

    fun zzc(): Boolean

    fun size(): Int
}
