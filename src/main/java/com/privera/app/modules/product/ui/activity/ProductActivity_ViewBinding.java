/*
 * Binds ProductActivity's views and click handlers. The constructor looks up the three required
 * fields and sets click listeners on the toolbar and the back text. unbind reverses all of this
 * and can run only once.
 */
package com.privera.app.modules.product.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131296743;

  private View view2131296878;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // Binding against the window's decor view lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws at once and names the field in the
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onClickToolbar'");
    view2131296743 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onClickBack'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // A second call to unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.toolbarTitle = null;

    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
  }
}
