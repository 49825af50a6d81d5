/*
 * Holds four text labels of one layout.
 */
package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

public final class FourLabelBinding implements ViewBindingHolder {
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;

  public FourLabelBinding(ConstraintLayout rootView, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, int index) {
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * Both constructors assign the same four label fields; the extra int is the only difference, so
   * the argument count decides which one is called.
   */
  public FourLabelBinding(ConstraintLayout rootView, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, int index, int secondIndex) {
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
}
