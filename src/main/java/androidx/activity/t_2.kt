package androidx.activity

object t_2 {
    @JvmStatic
    fun a(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
