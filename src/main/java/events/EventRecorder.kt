package events

object EventRecorder {
    fun record(name: String) {
        com.bumptech.glide.d_2.Z0(name)
    }
}
