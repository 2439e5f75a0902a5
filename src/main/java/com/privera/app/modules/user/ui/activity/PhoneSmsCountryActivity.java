/*
 * Lists the country codes for SMS login under floating section headers with a side index bar.
 * initData asks the presenter to load the groups, and updateData flattens them into itemList,
 * recording the position of each group's first item as a header and as an index entry. Touching a
 * letter on the index bar scrolls to the matching group, and tapping a country posts it as a
 * SmsCountryHolder and closes the screen, which is how the login screen learns the choice.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.base.ResultListData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.event.SmsCountryHolder;
import com.privera.app.modules.user.contract.SmsCountryContract;
import com.privera.app.modules.user.component.PhoneSmsCountryComponentImpl;
import com.privera.app.modules.user.di.PhoneSmsCountryModule;
import com.privera.app.modules.user.entity.SmsCountryEntity;
import com.privera.app.modules.user.presenter.PhoneSmsCountryPresenter;
import com.privera.app.modules.user.ui.adapter.SmsCountryListAdapter;
import com.privera.app.widget.FloatingBarItemDecoration;
import com.privera.app.widget.IndexBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneSmsCountryActivity extends BaseToolbarActivity<PhoneSmsCountryPresenter> implements SmsCountryContract.SmsCountryView {
    /**
     * 索引表
     */
    @BindView(R.id.share_add_contact_sidebar)
    IndexBar indexBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * 国家区号列表adapter
     */
    private SmsCountryListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * 表头容器
     */
    private LinkedHashMap<Integer, String> mHeaderList = new LinkedHashMap<>();
    /**
     * 附加条索引列表容器
     */
    private LinkedHashMap<Integer, String> mIndexBarList = new LinkedHashMap<>();
    /**
     * Groups as loaded, each with a first letter and its list of countries.
     */
    private List<SmsCountryEntity> list = new ArrayList<>();
    /**
     * Flat list handed to the adapter in initView; updateData clears and refills this same list
     * and then notifies the adapter.
     */
    private List<SmsCountryEntity.SmsCountryListBean> itemList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhoneSmsCountryComponentImpl.builder()
                .appComponent(appComponent)
                .module(new PhoneSmsCountryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mAdapter = new SmsCountryListAdapter(itemList);
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The decoration gets mHeaderList, which is only filled later in updateData.
        mRecyclerView.addItemDecoration(new FloatingBarItemDecoration(this, mHeaderList));
        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Walks the entries in insertion order, which is group order, and brings the first
                // group whose label equals the touched letter to the top; an unknown letter does
                // nothing.
                for (Integer key : mIndexBarList.keySet()) {
                    if (mIndexBarList.get(key).equals(s)) {
                        mLayoutManager.scrollToPositionWithOffset(key, 0);
                        return;
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes itemList, which holds the countries in the same flat order the
                // adapter shows.
                EventBus.getDefault().post(new SmsCountryHolder(itemList.get(position)));
                finish();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadCountries();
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

    /**
     * Rebuilds all three containers from scratch. The first group is labelled as commonly used
     * with an arrow index entry, and later groups use their first letter. Keys are positions in
     * itemList, e.g. groups of 3 and 2 countries give entries at 0 and 3.
     */
    @Override
    public void updateData(ResultListData<SmsCountryEntity> data) {
        list.clear();
        // A null list in the result is treated as an empty one.
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        mHeaderList.clear();
        mIndexBarList.clear();
        itemList.clear();
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                mHeaderList.put(position, getString(R.string.commonly_used));
                mIndexBarList.put(position, "↑");
            } else {
                mIndexBarList.put(position, list.get(i).getFirstLetter());
                mHeaderList.put(position, list.get(i).getFirstLetter());
            }
            for (SmsCountryEntity.SmsCountryListBean country : list.get(i).getSmsCountryList()) {
                position++;
                itemList.add(country);
            }
        }
        // The index labels come out in group order, matching the scroll lookup above.
        indexBar.setNavigators(new ArrayList<>(mIndexBarList.values()));
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().size() == 0) {
            noData();
        }

    }

    @OnClick(R.id.img_back)
    void onclickBack() {
        finish();
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_phone_sms_country;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void noData() {

    }
}
