package androidx.viewpager2.widget

// Page-aware accessibility provider of a ViewPager2
class k_2(pager: ViewPager2) {
    @JvmField
    val m = Host(pager)

    class Host(private val pager: ViewPager2) {
        val B: Boolean
            get() = pager.isUserInputEnabled

        fun d(item: Int, smooth: Boolean) = pager.setCurrentItem(item, smooth)
    }
}
