/*
 * Keeps just the frame layout from the views its constructor receives.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

/**
 * View binding class that holds a frame layout.
 */
public final class FrameBinding implements ViewBindingHolder {
  public final FrameLayout frameView;

  public FrameBinding(ConstraintLayout rootView, TextView titleView, TextView subtitleView, TextView footerView, FrameLayout frameView) {
    this.frameView = frameView;
  }
}
