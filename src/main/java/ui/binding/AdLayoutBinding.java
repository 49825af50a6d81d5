/*
 * Holds the views of a screen that hosts an ad, filled from either of two view sets. The first
 * constructor takes views from the inflated recycle bin layout; the second takes the parts of a
 * native ad view. Both fill the same six fields: root, titleView, adContainer, mediaContainer,
 * tabsView and pagerView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.dradera.repair.view.NativeAdContainerView;

import binding.ViewBindingHolder;
import com.dradera.repair.R;

/**
 * View binding class shared by layouts that hold an ad container.
 */
public final class AdLayoutBinding implements ViewBindingHolder {

  public final View root;

  public final TextView titleView;

  public final FrameLayout adContainer;

  public final ViewGroup mediaContainer;

  public final View tabsView;

  public final View pagerView;

  /**
   * Stores the ViewPager2 as mediaContainer, the TabLayout as tabsView and the Toolbar as
   * pagerView.
   */
  public AdLayoutBinding(ConstraintLayout rootView, ImageFilterView imageView, TextView titleView, NativeAdContainerView adContainer, TextView subtitleView, ViewPager2 mediaContainer, TabLayout tabsView, Toolbar pagerView) {
    this.root = rootView;
    this.titleView = titleView;
    this.adContainer = adContainer;
    this.mediaContainer = mediaContainer;
    this.tabsView = tabsView;
    this.pagerView = pagerView;
  }

  /**
   * Here the NativeAdView becomes adContainer and the MediaView becomes mediaContainer, while two
   * plain TextViews fill tabsView and pagerView.
   */
  public AdLayoutBinding(NativeAdView adContainer, TextView titleView, TextView bodyView, ImageFilterView imageView, MediaView mediaContainer, ConstraintLayout rootView, TextView tabsView, TextView pagerView) {
    this.root = rootView;
    this.adContainer = adContainer;
    this.titleView = titleView;
    this.mediaContainer = mediaContainer;
    this.tabsView = tabsView;
    this.pagerView = pagerView;
  }

  /** Inflates the recycle bin screen (activity_recycler_bin) into the first form. */
  public static AdLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent; the cast below requires the layout's root to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_recycler_bin, null, false);
    // Arguments map by position: delete feeds titleView, ad_container feeds adContainer, tab_pager
    // feeds mediaContainer, tab_title feeds tabsView and toolbar feeds pagerView. An id that is
    // absent from the layout leaves null in its field.
    return new AdLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.image), root.findViewById(R.id.delete),
        root.findViewById(R.id.ad_container), root.findViewById(R.id.title), root.findViewById(R.id.tab_pager),
        root.findViewById(R.id.tab_title), root.findViewById(R.id.toolbar));
  }
}
