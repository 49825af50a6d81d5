package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import binding.ViewBindingHolder;

/**
 * View binding class that holds a linear progress indicator (progress bar).
 */
public final class ProgressBinding implements ViewBindingHolder {
  public final LinearProgressIndicator progressIndicator;

  /**
   * The indicator is kept in a final field, so it stays fixed for the life of the binding.
   */
  public ProgressBinding(ConstraintLayout rootView, LinearProgressIndicator progressIndicator, int index) {
    this.progressIndicator = progressIndicator;
  }
}
