/*
 * Keeps two views of a layout as public final fields.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

/**
 * View binding class that holds two views.
 */
public final class ViewPairBinding implements ViewBindingHolder {
  public final View firstView;
  public final View secondView;

  public ViewPairBinding(ConstraintLayout rootView, View firstView, View secondView, int index) {
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
