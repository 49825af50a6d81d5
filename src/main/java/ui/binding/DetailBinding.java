/*
 * Binds a folder item view. bind looks up a name text, a count text, three photo images and a line
 * under a ConstraintLayout root, and getRoot exposes that root through the AndroidX ViewBinding
 * interface.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingHolder;

/**
 * View binding class that holds an item view with the following view types:
 * - TextView
 * - TextView
 * - ImageView
 * - ImageView
 * - ImageView
 * - View
 */
public final class DetailBinding implements ViewBindingHolder, androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final View dividerView;

  public DetailBinding(ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, ImageView firstImage, ImageView secondImage, ImageView thirdImage, View dividerView, int index) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.dividerView = dividerView;
  }

  /**
   * Satisfies ViewBinding by returning the same root the constructor received.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Casts the given view to ConstraintLayout, so it must be the item's root view. folder_name
   * fills titleView, count fills subtitleView, photo_1 to photo_3 fill the images and line fills
   * dividerView; any id that is not found leaves null.
   */
  public static DetailBinding bind(View view) {
    return new DetailBinding((ConstraintLayout) view, view.findViewById(com.dradera.repair.R.id.folder_name),
        view.findViewById(com.dradera.repair.R.id.count), view.findViewById(com.dradera.repair.R.id.photo_1),
        view.findViewById(com.dradera.repair.R.id.photo_2), view.findViewById(com.dradera.repair.R.id.photo_3),
        view.findViewById(com.dradera.repair.R.id.line), 0);
  }



}
