package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

/**
 * View binding class that holds a simple card with the following view types:
 * - TextView
 * - View
 */
public final class ItemCardBinding implements ViewBindingHolder {
  public final ConstraintLayout rootLayout;

  public final int variant;

  public final TextView titleView;
  public final View leftView;
  public final View rightView;

  /**
   * variant is copied from index unchecked. leftView and rightView are both View, so swapping them
   * compiles without error.
   */
  public ItemCardBinding(ConstraintLayout rootLayout, TextView titleView, View leftView, View rightView, int index) {
    this.variant = index;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.leftView = leftView;
    this.rightView = rightView;
  }
}
