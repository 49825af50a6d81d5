/*
 * Holds the eleven views of a screen under a ConstraintLayout root. They are a toolbar, a header
 * text, a RecyclerView list, two LinearLayout columns, two AppCompat icons, and count, label and
 * footer texts. The single constructor stores each one in its own field.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingHolder;

/**
 * View binding class that holds a layout with a toolbar and a list.
 */
public final class ToolbarListBinding implements ViewBindingHolder {
  public final ConstraintLayout rootLayout;

  public final TextView headerView;

  public final RecyclerView listView;

  public final LinearLayout leftColumn;

  public final TextView countView;

  public final AppCompatImageView leftIcon;

  public final LinearLayout rightColumn;

  public final TextView labelView;

  public final AppCompatImageView rightIcon;

  public final TextView footerView;

  public final Toolbar toolbar;

  /**
   * Stored strictly by position. The four TextViews, the two LinearLayouts and the two icons each
   * share a type, so misordered arguments of the same type compile and land in the wrong fields.
   */
  public ToolbarListBinding(ConstraintLayout rootLayout, TextView headerView, RecyclerView listView, LinearLayout leftColumn, TextView countView, AppCompatImageView leftIcon, LinearLayout rightColumn, TextView labelView, AppCompatImageView rightIcon, TextView footerView, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.listView = listView;
    this.leftColumn = leftColumn;
    this.countView = countView;
    this.leftIcon = leftIcon;
    this.rightColumn = rightColumn;
    this.labelView = labelView;
    this.rightIcon = rightIcon;
    this.footerView = footerView;
    this.toolbar = toolbar;
  }
}
