/*
 * Holds the views of the access guide, passed in once through the constructor and never
 * reassigned.
 */
package ui.binding;

import android.view.View;

import binding.ViewBindingHolder;

/**
 * View binding of the all-files-access guide: the toggle track, its knob and the hand that slides it.
 */
public final class AccessGuideBinding implements ViewBindingHolder {
  public final View contentLayout;
  public final View rootLayout;
  public final View filterView;
  public final View thumb;
  public final View close;

  /**
   * The arguments are stored exactly as given, with no null checks, so callers must pass them in
   * the declared order.
   */
  public AccessGuideBinding(View contentLayout, View rootLayout, View filterView, View thumb, View close) {
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.filterView = filterView;
    this.thumb = thumb;
    this.close = close;
  }
}
