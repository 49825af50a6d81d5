/*
 * Pairs a CardView with its background and reaches the card's private delegate by reflection to
 * apply shadow padding.
 */
package app.util

import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView

// A CardView with its background drawable; shadow padding goes to the card's own delegate
class CardViewShadow(@JvmField val cardView: CardView, @JvmField val background: Drawable) {
    /**
     * Read once, at construction. A card whose delegate field is null throws NullPointerException
     * here.
     */
    private val delegate: Any = CardView::class.java.getDeclaredField("mCardViewDelegate")
        .apply { isAccessible = true }.get(cardView)!!

    fun preventsCornerOverlap(): Boolean = cardView.preventCornerOverlap

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The primitive int class matches the four int parameters. Looking up with the boxed
        // Integer class would not find the method.
        val type = Int::class.javaPrimitiveType
        delegate.javaClass.getDeclaredMethod("setShadowPadding", type, type, type, type)
            .apply { isAccessible = true }.invoke(delegate, left, top, right, bottom)
    }
}
