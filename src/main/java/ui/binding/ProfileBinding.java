/*
 * Holds an item with a name text, two images and a divider under a ConstraintLayout root. Any of
 * three constructors can fill it, each taking the same views in a different order.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

/**
 * View binding class that holds an item with two images and two text views.
 */
public final class ProfileBinding implements ViewBindingHolder {
  public final ConstraintLayout rootLayout;

  public final View dividerView;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final TextView nameView;

  /**
   * The trailing int sets this form apart from the other two; here the divider must be a TextView.
   */
  public ProfileBinding(
      ConstraintLayout rootView,
      TextView nameView,
      TextView dividerView,
      ImageView firstImage,
      ImageView secondImage, int index) {
    this.rootLayout = rootView;
      this.nameView = nameView;
      this.dividerView = dividerView;
      this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * The two five-argument forms differ by argument type: this one takes an ImageView second and a
   * TextView divider last.
   */
  public ProfileBinding(
      ConstraintLayout rootView,
      ImageView firstImage,
      TextView nameView,
      ImageView secondImage,
      TextView dividerView) {
    this.rootLayout = rootView;
    this.firstImage = firstImage;
      this.nameView = nameView;
      this.secondImage = secondImage;
 this.dividerView= dividerView;

  }
  /**
   * Accepts any View as the divider. A call with a TextView second, images third and fourth, and a
   * TextView last cannot match the form above, so it resolves here.
   */
  public ProfileBinding(
      ConstraintLayout rootView,
      View dividerView,
      ImageView firstImage,
      ImageView secondImage,
      TextView nameView) {
    this.rootLayout = rootView;
    this.dividerView = dividerView;
    this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.nameView = nameView;
  }


}
