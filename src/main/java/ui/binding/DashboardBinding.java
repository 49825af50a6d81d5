/*
 * Holds the thirteen views of a dashboard screen, set once by a single constructor: a root, an ad
 * frame, left and right panels, four rows, two images, a divider and two texts.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

/**
 * View binding class that holds a layout with panels and rows.
 */
public final class DashboardBinding implements ViewBindingHolder {
  public final ConstraintLayout rootLayout;

  public final FrameLayout adContainer;
  public final ConstraintLayout leftPanel;
  public final ConstraintLayout rightPanel;
  public final ImageView avatarView;
  public final LinearLayout statusRow;
  public final LinearLayout menuRow;
  public final LinearLayout footerRow;
  public final LinearLayout actionRow;
  public final ImageView closeIcon;
  public final View divider;
  public final TextView titleView;
  public final TextView subtitleView;

  /**
   * Arguments map to fields strictly by position. The two panels share a type, and so do the four
   * LinearLayout rows, so passing either group out of order compiles and mixes up the fields.
   */
  public DashboardBinding(ConstraintLayout rootLayout, FrameLayout adContainer, ConstraintLayout leftPanel, ConstraintLayout rightPanel, ImageView avatarView, LinearLayout statusRow, LinearLayout menuRow, LinearLayout footerRow, LinearLayout actionRow, ImageView closeIcon, View divider, TextView titleView, TextView subtitleView) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.avatarView = avatarView;
    this.statusRow = statusRow;
    this.menuRow = menuRow;
    this.footerRow = footerRow;
    this.actionRow = actionRow;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
