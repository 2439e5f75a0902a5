/*
 * Shows the user's orders as six swipeable tabs. Each tab is an OrderListFragment that gets a
 * "Status" string in its argument Bundle: OrderStatus.ALL for the first tab, then the literal
 * codes "1", "3", "4", "5" and "0" for the tabs titled unpaid, unused, completed, cancelled and
 * expired. Tabs appear in the order they are added. The pages go through a
 * FragmentPagerItemAdapter into the ViewPager, and the SmartTabLayout then takes its tab titles
 * from that pager. Nothing is injected and no data is loaded by the activity itself.
 */
package com.privera.app.modules.order.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.modules.order.constant.OrderStatus;
import com.privera.app.modules.order.ui.fragment.OrderListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class OrderListActivity extends BaseToolbarActivity {
  /**
   * Pager that holds the six fragments; the tab strip below follows its position.
   */
  @BindView(R.id.viewpager)
  ViewPager                mViewPager;
  @BindView(R.id.viewpager_tab)
  SmartTabLayout           mTabLayout;


  /**
   * Left empty: this screen needs no injected dependencies.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public void initView() {
    // Each FragmentPagerItem pairs a tab title with the fragment class and the Bundle the fragment
    // gets as its arguments.
    FragmentPagerItems pages = new FragmentPagerItems(this);
    Bundle argumentsAll = new Bundle();
    argumentsAll.putString("Status", OrderStatus.ALL);
    pages.add(FragmentPagerItem.of(getString(R.string.Order_status_all), OrderListFragment.class, argumentsAll));
    Bundle argumentsUnPaid = new Bundle();
    // Code "1" belongs to the tab titled as unpaid orders; each tab needs its own Bundle so the
    // codes do not overwrite each other.
    argumentsUnPaid.putString("Status", "1");
    pages.add(FragmentPagerItem
                  .of(getString(R.string.Order_status_Unpaid), OrderListFragment.class,
                      argumentsUnPaid));
    Bundle argumentsSuccess = new Bundle();
    argumentsSuccess.putString("Status", "3");
    pages.add(FragmentPagerItem
                  .of(getString(R.string.Order_status_Unused), OrderListFragment.class,
                      argumentsSuccess));
    Bundle argumentsConsumed = new Bundle();
    argumentsConsumed.putString("Status", "4");
    pages.add(FragmentPagerItem.of(getString(R.string.Order_status_completed), OrderListFragment.class,
        argumentsConsumed));

    Bundle argumentsCancel = new Bundle();
    argumentsCancel.putString("Status", "5");
    pages.add(FragmentPagerItem.of(getString(R.string.Order_status_Cancelled), OrderListFragment.class,
        argumentsCancel));

    Bundle argumentsEnded = new Bundle();
    argumentsEnded.putString("Status", "0");
    pages.add(FragmentPagerItem.of(getString(R.string.expired), OrderListFragment.class,
        argumentsEnded));


    // The adapter creates each OrderListFragment from its class and arguments through the support
    // FragmentManager.
    FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
    mViewPager.setAdapter(pagerAdapter);
    // This must come after setAdapter, because the tab layout builds its tabs from the pager's
    // adapter.
    mTabLayout.setViewPager(mViewPager);

  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_order_list;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }
}
