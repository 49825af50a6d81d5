/*
 * Holds the views of two different layouts in one type. One constructor fills the pager layout's
 * dots, pager, next and skip views and ad container, and the other fills the toolbar layout's
 * back, continue, count, icon and text views. Each constructor sets the other layout's fields to
 * null, so code reading a holder must know which constructor built it. Only root is set by both.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.ViewBindingHolder;

/**
 * View binding class shared by the guide screen and the recover-complete screen.
 */
public final class GuideViewHolder implements ViewBindingHolder {
  public final ConstraintLayout root;

  /**
   * These eight fields are null when the second constructor built the holder.
   */
  public final ImageView dot0;
  public final ImageView dot1;
  public final ImageView dot2;
  public final ConstraintLayout container;
  public final FrameLayout nativeAdContainer;
  public final TextView next;
  public final ViewPager2 pager;
  public final TextView skip;

  /**
   * These eight fields are null when the first constructor built the holder.
   */
  public final ImageView back;
  public final TextView btnContinue;
  public final ConstraintLayout clToolbar;
  public final TextView count;
  public final ImageFilterView goMain;
  public final ImageView icon;
  public final TextView type;
  public final TextView view;

  public GuideViewHolder(ConstraintLayout root, ImageView dot0, ImageView dot1, ImageView dot2, ConstraintLayout container, FrameLayout nativeAdContainer, TextView next, ViewPager2 pager, TextView skip) {
    this.root = root;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.container = container;
    this.nativeAdContainer = nativeAdContainer;
    this.next = next;
    this.pager = pager;
    this.skip = skip;
    this.back = null;
    this.btnContinue = null;
    this.clToolbar = null;
    this.count = null;
    this.goMain = null;
    this.icon = null;
    this.type = null;
    this.view = null;
  }

  /**
   * Both overloads take nine views beginning with the root, so the compiler tells them apart only
   * by their parameter types.
   */
  public GuideViewHolder(ConstraintLayout root, ImageView back, TextView btnContinue, ConstraintLayout clToolbar, TextView count, ImageFilterView goMain, ImageView icon, TextView type, TextView view) {
    this.root = root;
    this.back = back;
    this.btnContinue = btnContinue;
    this.clToolbar = clToolbar;
    this.count = count;
    this.goMain = goMain;
    this.icon = icon;
    this.type = type;
    this.view = view;
    this.dot0 = null;
    this.dot1 = null;
    this.dot2 = null;
    this.container = null;
    this.nativeAdContainer = null;
    this.next = null;
    this.pager = null;
    this.skip = null;
  }
}
