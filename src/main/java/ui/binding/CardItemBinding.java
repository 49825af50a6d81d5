/*
 * Holds the three views of a card item, a CardView with an image and a text view, each set once by
 * the constructor.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.ViewBindingHolder;

public final class CardItemBinding implements ViewBindingHolder {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView textView;

    public CardItemBinding(CardView cardView, ImageView imageView, TextView textView) {
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
