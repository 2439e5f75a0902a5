/*
 * Wires HomeFragment's four click targets with ButterKnife. The constructor looks up each view in
 * source, keeps it in a field and installs a debouncing listener that forwards to the matching
 * HomeFragment handler. unbind undoes this and may run only once, because a second call finds
 * target already null and throws.
 */
package com.privera.app.modules.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131296532;

  private View view2131296764;

  private View view2131296763;

  private View view2131296851;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the handler if the id is absent from
    // the inflated layout, so a layout missing any of the four ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClickSearch'");
    view2131296532 = view;
    // DebouncingOnClickListener ignores further taps, on this or any other such listener, until
    // the main thread has run its posted re-enable. A quick double tap therefore starts only one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Featured_day_trips, "method 'onClickFeaturedDayTrips'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeaturedDayTrips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Featured_Hotel, "method 'onClickFeaturedHotel'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeaturedHotel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommended_places, "method 'onClickRecommendedPlaces'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecommendedPlaces(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners means the views no longer hold references back to the fragment.
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
