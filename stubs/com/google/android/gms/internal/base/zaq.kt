// Stand-in for the play services executor factory interface.
package com.google.android.gms.internal.base

import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory

interface zaq {
    fun zaa(threadFactory: ThreadFactory, priority: Int): ExecutorService

    fun zab(threadCount: Int, priority: Int): ExecutorService

    fun zac(threadCount: Int, threadFactory: ThreadFactory, priority: Int): ExecutorService
}
