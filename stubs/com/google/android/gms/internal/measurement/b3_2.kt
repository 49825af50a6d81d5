// Stand-in for the measurement SDK's field access by offset (sun.misc.Unsafe).
package com.google.android.gms.internal.measurement

object b3_2 {
    private val unsafe: Any by lazy {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        field.isAccessible = true
        field.get(null)
    }

    @JvmStatic
    fun q(offset: Long, target: Any): Any? =
        unsafe.javaClass.getMethod("getObject", Any::class.java, Long::class.javaPrimitiveType).invoke(unsafe, target, offset)

    @JvmStatic
    fun d(offset: Long, target: Any, value: Any?) {
        unsafe.javaClass.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java)
            .invoke(unsafe, target, offset, value)
    }
}
