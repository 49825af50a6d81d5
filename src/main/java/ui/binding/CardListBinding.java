/*
 * Holds the views of several list layouts that share a ConstraintLayout root, with variant
 * recording which constructor built the object. The first constructor takes the variant as a
 * number. The four typed constructors fix it at 6, 3, 4 or 0 and map their differently typed views
 * onto the same five view fields. getRootLayout returns the root cast to ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBindingHolder;

/**
 * View binding class shared by several layout variants with a common root.
 */
public final class CardListBinding implements ViewBindingHolder {
  public final ViewGroup rootView;

  public final int variant;

  public final TextView titleView;
  public final View contentView;
  public final View actionView;
  public final View iconView;
  public final View badgeView;

  /**
   * Takes the variant from index and accepts any ViewGroup root; getRootLayout throws
   * ClassCastException for a root that is not a ConstraintLayout.
   */
  public CardListBinding(ViewGroup rootView, TextView titleView, View contentView, View actionView, View iconView, View badgeView, int index) {
    this.variant = index;
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.actionView = actionView;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }

  public final ConstraintLayout getRootLayout() {
    // Every case, including default, returns the same cast, so the variant value never changes the
    // result; variant 6, set below, falls to default.
    switch (variant) {
      default:
      case 0: return (ConstraintLayout) rootView;
      case 1: return (ConstraintLayout) rootView;
      case 2: return (ConstraintLayout) rootView;
      case 3: return (ConstraintLayout) rootView;
      case 4: return (ConstraintLayout) rootView;

    }
  }

  /**
   * Chosen when the third argument is an ImageView; the other six-argument forms take a
   * RecyclerView there and are told apart by their later argument types.
   */
  public CardListBinding(ConstraintLayout rootView, View contentView, ImageView actionView, ImageView iconView, TextView titleView, ImageView badgeView) {
    this.variant = 6;
    this.rootView = rootView;
    this.contentView = contentView;
    this.actionView = actionView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.badgeView = badgeView;
  }

  public CardListBinding(ConstraintLayout rootView, ImageView iconView, RecyclerView actionView, ConstraintLayout contentView, TextView titleView, TextView badgeView) {
    this.variant = 3;
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionView = actionView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.badgeView = badgeView;
  }

  public CardListBinding(ConstraintLayout rootView, TextView titleView, RecyclerView actionView, NestedScrollView contentView, ImageView iconView, TextView badgeView) {
    this.variant = 4;
    this.rootView = rootView;
    this.titleView = titleView;
    this.actionView = actionView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }

  /**
   * The framework android.widget.Toolbar, not the AppCompat one, is stored as badgeView.
   */
  public CardListBinding(ConstraintLayout rootView, RecyclerView actionView, ConstraintLayout contentView, MaterialCardView iconView, TextView titleView, Toolbar badgeView) {
    this.variant = 0;
    this.rootView = rootView;
    this.actionView = actionView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.badgeView = badgeView;
  }
}
