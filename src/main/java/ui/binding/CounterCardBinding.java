/*
 * Holds the views of a counter card under a ConstraintLayout root: title and subtitle texts, an
 * icon, a progress bar and two dividers. The constructor's last argument is kept as variant
 * alongside the views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

/**
 * View binding class that holds a card with the following view types:
 * - TextView
 * - ImageView
 * - ProgressBar
 */
public final class CounterCardBinding implements ViewBindingHolder {
  public final ConstraintLayout rootLayout;

  public final int variant;

  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final ProgressBar progressBar;
  public final View topDivider;
  public final View bottomDivider;

  /**
   * Fields are assigned by position, so swapping the two TextViews or the two divider Views would
   * compile and silently exchange them.
   */
  public CounterCardBinding(ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, ImageView iconView, ProgressBar progressBar, View topDivider, View bottomDivider, int index) {
    this.variant = index;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
