/*
 * Shows three tabs of product lists: day trips, hotels and recommended places. Each tab is a
 * ProductListFragment that gets the same areaId and keyword plus its own productType. In browse
 * mode the area starts from the area saved on the device and a location lookup runs through the
 * presenter. The presenter answers in updateGpsArea, which saves the area and posts an AreaHolder
 * event. onMessageEvent receives AreaHolder events on the main thread and updates areaId and the
 * title. initLocationArea must run before the tab arguments are built, because it assigns the
 * areaId they copy.
 */
package com.privera.app.modules.product.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.event.AreaHolder;
import com.privera.app.modules.product.di.ProductComponentImpl;
import com.privera.app.modules.product.di.module.ProductModule;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.BaiduGpsLocationBean;
import com.privera.app.modules.product.presentation.AreaGpsContract;
import com.privera.app.modules.product.presenter.ProductPresenter;
import com.privera.app.modules.product.ui.fragment.ProductListFragment;
import com.privera.app.utils.LocationTools;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductActivity extends BaseToolbarActivity<ProductPresenter> implements AreaGpsContract.View {

    /**
     * 设置: 逆地理编码服务地址 (系统属性, 没有时为资源 geocoder_base_url)
     */
    public static final String KEY_GEOCODER_BASE_URL = "privera.geocoder.base_url";

    /**
     * Index of the tab to open first, read from the "type" extra and passed to setCurrentItem.
     */
    private int type;
    /**
     * Search text from the "searchTemp" extra; it is null or empty in browse mode.
     */
    private String keyword;

    /**
     * Builds the product component with a module that wraps this view, then injects this activity,
     * which sets mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ProductComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_product;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * These are page indices that follow the order the tabs are added in initView: 0 day trips, 1
     * hotel, 2 recommended places.
     */
    public static int type_Featured_Hotel = 1;
    public static int type_Featured_day_trips = 0;
    public static int type_recommended_places = 2;

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private RxPermissions rxPermissions;

    @Override
    public void initView() {
        // A non-empty keyword puts the screen in search mode: the title shows the keyword,
        // there is no dropdown arrow, and no location lookup runs.
        keyword = getIntent().getStringExtra("searchTemp");
        // With no "type" extra, the day trips tab (index 0) opens.
        type = getIntent().getIntExtra("type", type_Featured_day_trips);

        if (TextUtils.isEmpty(keyword)) {
            Drawable drawable = getResources().getDrawable(R.drawable.nav_down, null);
            // setCompoundDrawables draws only drawables whose bounds are already set, so the
            // bounds are set to the drawable's intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            toolbarTitle.setCompoundDrawables(null, null, drawable, null);
            toolbarTitle.setCompoundDrawablePadding(AppUtils.dip2px(this, 5));
        }
        // Assigns areaId, which the three Bundles below read, so it must run before them.
        initLocationArea();
        FragmentPagerItems pages = new FragmentPagerItems(this);

        Bundle dayTripsArgs = new Bundle();
        dayTripsArgs.putString("areaId", areaId);
        dayTripsArgs.putString("keyword", keyword);
        // productType is not the tab index: the tab at index 0 sends "1", index 1 sends "2" and
        // index 2 sends "3".
        dayTripsArgs.putString("productType", "1");
        pages.add(FragmentPagerItem.of(getString(R.string.Featured_day_trips), ProductListFragment.class, dayTripsArgs));

        Bundle hotelArgs = new Bundle();
        hotelArgs.putString("areaId", areaId);
        hotelArgs.putString("keyword", keyword);
        hotelArgs.putString("productType", "2");
        pages.add(FragmentPagerItem.of(getString(R.string.Featured_Hotel), ProductListFragment.class, hotelArgs));

        Bundle placesArgs = new Bundle();
        placesArgs.putString("areaId", areaId);
        placesArgs.putString("keyword", keyword);
        placesArgs.putString("productType", "3");
        pages.add(FragmentPagerItem.of(getString(R.string.recommended_places), ProductListFragment.class, placesArgs));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        // For example, type 1 opens the hotel tab, whose fragment was given productType "2".
        mViewPager.setCurrentItem(type);
        // A limit of 2 keeps both other pages alive from any tab, so all three fragments stay in
        // memory and switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(2);

        // Registered after the views are bound because events write to toolbarTitle; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

    }

    /**
     * 设置地区并获取地址
     */
    private void initLocationArea() {
        if (TextUtils.isEmpty(keyword)) {
            // This is the area stored by updateGpsArea, possibly on an earlier launch.
            final AreaBean locationAreaBean = DataHelper.getDeviceData(this, "KEY_LOCATION_AREA_BEAN");
            if (locationAreaBean != null && !TextUtils.isEmpty(locationAreaBean.getAreaName())) {
                areaId = locationAreaBean.getId();
                // The title is set on the first layout pass, and the listener removes itself.
                // Without the removal, every later layout would reset the title and undo changes
                // made by onMessageEvent.
                toolbarTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        toolbarTitle.setText(locationAreaBean.getAreaName());
                        toolbarTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                // A null areaId means no area filter, and the title shows the "all" string.
                areaId = null;
                toolbarTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        toolbarTitle.setText(R.string.all);
                        toolbarTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            // The location lookup runs in browse mode even when a saved area was found, so the
            // saved area can be replaced.
            initLoaction();
        } else {
            toolbarTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    toolbarTitle.setText(keyword);
                    toolbarTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Asks for fine location. When it is granted and a location string is available, the position
     * is reverse-geocoded to a city name off the main thread and its area is looked up with
     * mPresenter.loadAreaByName(city). Every failure path falls back to mPresenter.loadCurrentCity().
     * When the permission is denied, nothing is looked up.
     */
    private void initLoaction() {
        rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // A denied permission does nothing, and onError is empty, so the title
                        // keeps the saved area or "all".
                        if (granted) {
                            LocationTools locationTools = new LocationTools();

                            final String location = locationTools.getLocations(ProductActivity.this);

                            if (TextUtils.isEmpty(location)) {
                                mPresenter.loadCurrentCity();
                            } else {
                                // OkHttp's execute() blocks until the response arrives, so the
                                // request runs on a new thread and not on the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String city = null;
                                        try {
                                            // The base URL comes from the system property when it
                                            // is set, otherwise from the geocoder_base_url
                                            // resource. The location string is appended as is,
                                            // without encoding.
                                            String url = System.getProperty(KEY_GEOCODER_BASE_URL, getString(R.string.geocoder_base_url)) + "geocoder?location=" + location + "&output=json&key=YOUR_BAIDU_MAP_KEY";
                                            OkHttpClient okHttpClient = new OkHttpClient();
                                            Request request = new Request.Builder().url(url).build();
                                            Response response = okHttpClient.newCall(request).execute();
                                            String json = response.body().string();
                                            BaiduGpsLocationBean bean = new Gson().fromJson(json, BaiduGpsLocationBean.class);
                                            // Every level of the parsed response is checked, so a
                                            // missing field leaves city null instead of throwing.
                                            if (bean != null && bean.getResult() != null && bean.getResult().getAddressComponent() != null && bean.getResult().getAddressComponent().getCity() != null) {
                                                city = bean.getResult().getAddressComponent().getCity();
                                                // Drops the last character of the city name: a
                                                // three-character name becomes two characters, and a
                                                // one-character name is kept unchanged.
                                                if (city.length() > 1) {
                                                    city = city.substring(0, city.length() - 1);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (!TextUtils.isEmpty(city)) {
                                            mPresenter.loadAreaByName(city);
                                        } else {
                                            mPresenter.loadCurrentCity();
                                        }
                                    }
                                }).start();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.toolbar)
    void onClickToolbar() {
        AppUtils.startActivity(this, AreaSelectionActivity.class);
    }

    @OnClick(R.id.txt_back)
    void onClickBack() {
        finish();
        // In search mode the screen closes with no exit animation.
        if (!TextUtils.isEmpty(keyword)) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The hardware back key goes through onClickBack, so search mode also closes without
     * animation. Returning true consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The area filter currently shown; it is null for all areas. It is copied into the fragment
     * arguments only once, in initView; later events change only this field and the title.
     */
    private String areaId;

    /**
     * Posts the area so this activity and any other subscriber update. It also saves the area so
     * that initLocationArea uses it on the next launch.
     */
    @Override
    public void updateGpsArea(AreaBean areaBean) {
        EventBus.getDefault().post(new AreaHolder(areaBean));
        DataHelper.saveDeviceData(getActivity(), "KEY_LOCATION_AREA_BEAN", areaBean);

    }

    /**
     * An event whose area id equals areaId is ignored. An event with a null area resets to "all",
     * unless areaId is already null. For example, with areaId "5", an event with id "5" changes
     * nothing, and an event with a null bean sets areaId to null. A bean with a null id always
     * sets areaId to null but shows the bean's area name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaHolder areaHolder) {
        if (areaHolder == null) {
            return;
        }
        if (areaHolder.getAreaBean() != null) {
            if (areaHolder.getAreaBean().getId() != null && areaHolder.getAreaBean().getId().equals(areaId)) {
                return;
            }
            areaId = areaHolder.getAreaBean().getId();
            toolbarTitle.setText(areaHolder.getAreaBean().getAreaName());
        } else {
            if (areaId == null) {
                return;
            }
            areaId = null;
            toolbarTitle.setText(R.string.all);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
