package androidx.appcompat.widget

interface s_2 {
    fun getSelf(): Any
}
