package androidx.appcompat.widget

import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView

// A CardView with its background drawable; shadow padding goes to the card's own delegate
class d0_2(@JvmField val e: CardView, @JvmField val d: Drawable) {
    private val delegate: Any = CardView::class.java.getDeclaredField("mCardViewDelegate")
        .apply { isAccessible = true }.get(e)!!

    fun G(): Boolean = e.preventCornerOverlap

    fun Q(left: Int, top: Int, right: Int, bottom: Int) {
        val type = Int::class.javaPrimitiveType
        delegate.javaClass.getDeclaredMethod("setShadowPadding", type, type, type, type)
            .apply { isAccessible = true }.invoke(delegate, left, top, right, bottom)
    }
}
