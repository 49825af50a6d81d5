package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import binding.ViewBindingHolder;

/**
 * View binding class that holds a container and a single inner view.
 */
public final class ContainerBinding implements ViewBindingHolder {

  public final ViewGroup container;
  public final View innerView;

  /**
   * The inner view comes first and the container second, the reverse of the field order.
   */
  public ContainerBinding(View innerView, ViewGroup container) {
    this.container = container;
    this.innerView = innerView;
  }
}
