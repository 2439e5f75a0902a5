/*
 * Home screen fragment that only inflates its layout and turns taps into navigation. The search
 * row opens HomeSearchActivity with no transition animation, and each of three featured-entry
 * labels opens ProductActivity with a different type constant. It injects nothing and loads no
 * data, so its setup hooks are left empty.
 */
package com.privera.app.modules.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseFragment;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.home.ui.activity.HomeSearchActivity;
import com.privera.app.modules.product.ui.activity.ProductActivity;

public class HomeFragment extends BaseFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing container still lets the layout root's params resolve.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.ll_search)
    void onClickSearch(View view) {
        Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
        AppUtils.startActivity(getActivity(), intent);
        // This has to come right after the start call: overriding with 0, 0 replaces the default
        // window transition with none.
        getActivity().overridePendingTransition(0, 0);
    }

    @OnClick(R.id.tv_Featured_day_trips)
    void onClickFeaturedDayTrips(View view) {
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        // The three product handlers differ only in the ProductActivity constant put under the
        // "type" key.
        intent.putExtra("type", ProductActivity.type_Featured_day_trips);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.tv_Featured_Hotel)
    void onClickFeaturedHotel(View view) {
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        intent.putExtra("type", ProductActivity.type_Featured_Hotel);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.tv_recommended_places)
    void onClickRecommendedPlaces(View view) {
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        intent.putExtra("type", ProductActivity.type_recommended_places);
        AppUtils.startActivity(getActivity(), intent);
    }

}
