/*
 * Shows one itinerary. initData reads the extra "travelId" and asks the presenter for the details,
 * and updateData then sets the toolbar title and the product list. Every later action reuses the
 * travelId field, so rename, delete and product removal all target the itinerary loaded here. Each
 * change first goes through a confirm or edit dialog. The presenter then calls back editSuccess,
 * delSuccess or delItemSuccess, which change the screen locally instead of reloading it.
 */
package com.privera.app.modules.product.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.base.ResultData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.product.di.ItineraryDetailsComponentImpl;
import com.privera.app.modules.product.di.module.ItineraryDetailsModule;
import com.privera.app.modules.product.entity.ItineraryDetailsBean;
import com.privera.app.modules.product.presentation.ItineraryDetailsContract;
import com.privera.app.modules.product.presenter.ItineraryDetailsPresenter;
import com.privera.app.modules.product.ui.adapter.ItinerayDetailsListAdapter;
import com.privera.app.modules.product.ui.dialog.DelItineraryDialog;
import com.privera.app.modules.product.ui.dialog.EditItineraryDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程单详情 (extra "travelId"): 名称与其中的产品; 修改名称, 删除行程单, 长按移除产品
 */
public class ItineraryDetailsActivity extends BaseToolbarActivity<ItineraryDetailsPresenter> implements ItineraryDetailsContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ItinerayDetailsListAdapter mAdapter;
    /**
     * Shared with mAdapter; updateData and delItemSuccess change it in place.
     */
    private List<ItineraryDetailsBean.ItemListBean> list = new ArrayList<>();
    private EditItineraryDialog editItineraryDialog;
    /**
     * Set in initData and read by every dialog callback. It is null if the extra is absent.
     */
    private String travelId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the detail component with this activity as the view, then injects the presenter.
        ItineraryDetailsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ItineraryDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_itinerary_details;
    }

    @Override
    public void initView() {
        mAdapter = new ItinerayDetailsListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChangeListener(new ItinerayDetailsListAdapter.OnItemChangeListener() {
            @Override
            public void onDel(final ItineraryDetailsBean.ItemListBean entity) {
                DelItineraryDialog delItineraryDialog = new DelItineraryDialog(getActivity());
                delItineraryDialog.setOnDialogOnConfirmListener(new DelItineraryDialog.DialogOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the product together with its type and the current itinerary id.
                        // The list changes only when delItemSuccess is called.
                        mPresenter.removeProduct(entity, travelId, entity.getType());
                    }
                });
                delItineraryDialog.show();
            }
        });
        editItineraryDialog = new EditItineraryDialog(this);
        editItineraryDialog.setOnDialogOnConfirmListener(new EditItineraryDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String name) {
                // Only the presenter is called here. The title changes when editSuccess reports
                // the name back.
                mPresenter.updateItinerary(travelId, name);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        travelId = getIntent().getStringExtra("travelId");
        mPresenter.loadItineraryDetails(travelId);
    }

    @OnClick(R.id.tv_edit)
    void onClickEdit() {
        // Opens the shared dialog in edit mode; confirming it leads to updateItinerary for
        // travelId.
        editItineraryDialog.showEdit();
    }

    @OnClick(R.id.tv_delete)
    void onClickDelete() {
        DelItineraryDialog delItineraryDialog = new DelItineraryDialog(this);
        delItineraryDialog.setOnDialogOnConfirmListener(new DelItineraryDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes the whole itinerary, not a single product. On success, delSuccess closes
                // this screen.
                mPresenter.deleteItinerary(travelId);
            }
        });
        delItineraryDialog.show();
    }

    @Override
    public void updateData(ResultData<ItineraryDetailsBean> result) {
        // A reply without data leaves the title and the list unchanged.
        if (result.getData() == null) {
            return;
        }
        toolbarTitle.setText(result.getData().getTitle());
        // Clearing and then refilling keeps the adapter's list object. A null item list leaves the
        // screen with no products.
        list.clear();
        if (result.getData().getItemList() != null) {
            list.addAll(result.getData().getItemList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void delItemSuccess(ItineraryDetailsBean.ItemListBean itemListBean, String type) {
        // Removal uses equals, which ItemListBean does not override, so only the very instance
        // held in the list is removed.
        list.remove(itemListBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void editSuccess(String name) {
        toolbarTitle.setText(name);
    }

    @Override
    public void delSuccess() {
        // When ItineraryActivity opened this screen, closing returns there, and its onRestart
        // reloads the list without the deleted itinerary.
        finish();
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
