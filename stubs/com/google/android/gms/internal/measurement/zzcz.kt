// Stand-in for the measurement SDK's executor factory interface.
package com.google.android.gms.internal.measurement

import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory

interface zzcz {
    fun zza(threadFactory: ThreadFactory, priority: Int): ExecutorService
}
