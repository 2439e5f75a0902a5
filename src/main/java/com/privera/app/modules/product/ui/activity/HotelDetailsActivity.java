/*
 * Shows one hotel. initData reads the id and product type from the Intent and asks the presenter
 * to load the hotel; updateHotelDetails then fills the banner, title, HTML description and room
 * list from the reply. Tapping a room opens ProductDetailsHotelRoomActivity with that TcListBean
 * as the extra "Item". The add button either sends a logged-out user to the login screen, or opens
 * ItineraryActivity with an ItineraryCreateQo carrying this hotel's id and type. The activity
 * registers with EventBus in initView and unregisters in onDestroy, so it can show the TextHolder
 * tip that is posted after the hotel joins an itinerary.
 */
package com.privera.app.modules.product.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chinalwb.are.AREditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.event.TextHolder;
import com.privera.app.modules.product.di.DaggerHotelDetailsComponent;
import com.privera.app.modules.product.di.module.HotelDetailsModule;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.presentation.HotelDetailsContract;
import com.privera.app.modules.product.presenter.HotelDetailsPresenter;
import com.privera.app.modules.product.ui.adapter.BannerViewHolder;
import com.privera.app.modules.product.ui.adapter.ProductHotelItemListAdapter;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.utils.UserHelper;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 酒店详情: 按 extra "id" 加载酒店 (轮播图, 名称, 介绍, 房型); 点房型进入房型详情, 登录后可加入行程单
 */
public class HotelDetailsActivity extends BaseToolbarActivity<HotelDetailsPresenter> implements HotelDetailsContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.banner)
    MZBannerView mMZBanner;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_productDesc)
    AREditText tvProductDesc;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ProductHotelItemListAdapter mItemAdapter;
    /**
     * Backing list shared with mItemAdapter. It is always cleared and refilled in place, never
     * replaced, so the adapter keeps pointing at the same object.
     */
    private List<HotelDetailsBean.TcListBean> mItemList = new ArrayList<>();
    /**
     * Hotel id from the extra "id". It is used both for the detail request and as the product id
     * when adding the hotel to an itinerary.
     */
    private String id;
    /**
     * Product type from the extra "productType". It is not sent with the detail request; it is
     * only passed on to the itinerary screen.
     */
    private String productType;
    /**
     * Created on the first success event and reused for every later one.
     */
    private TipLoadDialog tipLoadDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the hotel-detail component with this activity as the view, then injects the
        // presenter into it.
        DaggerHotelDetailsComponent
                .builder()
                .appComponent(appComponent)
                .presenterModule(new HotelDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hotel_details;
    }

    @Override
    public void initView() {
        mItemAdapter = new ProductHotelItemListAdapter(mItemList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mItemAdapter);
        // Turned off so that the list does not take part in nested scrolling with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsHotelRoomActivity.class);
                // The position indexes mItemList directly; this lines up with the adapter because
                // both share the same list.
                intent.putExtra("Item", mItemList.get(position));
                AppUtils.startActivity(getActivity(), intent);
            }
        });
        // Registered here and unregistered in onDestroy. onMessageEvent must stay public so that
        // EventBus can find it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        productType = getIntent().getStringExtra("productType");
        // A missing extra gives a null id, which is passed through to the presenter unchanged.
        mPresenter.loadHotelDetails(id);
    }

    @OnClick(R.id.txt_add)
    void onclickAdd() {
        // Only a logged-in user can add the hotel; otherwise the login screen opens and no
        // ItineraryCreateQo is built.
        if (!UserHelper.isLogin(getActivity())) {
            AppUtils.startActivity(getActivity(), LoginPasswordActivity.class);
            return;
        }
        // The name is left unset here. ItineraryActivity writes the name into this same object if
        // the user creates a new itinerary from it.
        ItineraryCreateQo itineraryCreateQo = new ItineraryCreateQo();
        itineraryCreateQo.setType(productType);
        itineraryCreateQo.setProductId(id);
        Intent intent = new Intent(getActivity(), ItineraryActivity.class);
        intent.putExtra("ItineraryCreateQo", itineraryCreateQo);
        AppUtils.startActivity(getActivity(), intent);
    }

    @Override
    public void updateHotelDetails(HotelDetailsBean data) {
        // A null reply leaves the screen exactly as it was.
        if (data == null) {
            return;
        }
        final List<String> list = data.getImgList();
        // With a null or empty image list, the banner's pages and click listener are left
        // untouched.
        if (list != null && list.size() > 0) {
            final List<LocalMedia> medias = new ArrayList<>();
            for (String img : list) {
                // Each URL is wrapped in a LocalMedia, so the previewer pages through the same
                // images as the banner, in the same order.
                medias.add(new LocalMedia(img, 1, 1, null));
            }
            mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    // Opens the picture preview at the tapped page. The position matches medias
                    // because both follow the order of list.
                    PictureSelector.create(getActivity()).themeStyle(R.style.picture_default_style).openExternalPreview(position, medias);
                }
            });
            mMZBanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
        }
        // The product name is shown both as the toolbar title and in the page body.
        toolbarTitle.setText(data.getProductName());
        tvProductName.setText(data.getProductName());
        // The description is HTML, rendered by the rich-text view. A null description becomes an
        // empty string before it reaches fromHtml.
        tvProductDesc.fromHtml(data.getProductDesc() != null ? data.getProductDesc() : "");
        // Clearing and then adding keeps mItemList the same object the adapter holds. A null
        // package list leaves the room list empty.
        mItemList.clear();
        if (data.getTcList() != null) {
            mItemList.addAll(data.getTcList());
        }
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * 加入行程单成功的提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextHolder data) {
        // Runs on the main thread, as the annotation requires, so touching the dialog here is
        // allowed. The dialog is built once and reused.
        if (tipLoadDialog == null) {
            tipLoadDialog = new TipLoadDialog(this);
        }
        tipLoadDialog
                .setNoShadowTheme()
                .setMsgAndType(data.getText(), TipLoadDialog.ICON_TYPE_SUCCESS)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, posted TextHolder events no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // Shows the base class progress dialog while a request is running.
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
        // Returns this activity itself, which the listeners above use as their context.
        return this;
    }
}
