package androidx.navigation

// Navigator names found so far, by navigator class
object b1_2 {
    @JvmField
    val b = HashMap<Class<*>, String?>()
}
