/*
 * Shows one product's details. initData sends the intent's id and productType to the presenter,
 * which delivers the result to updateProductDetails. That method fills an image banner (a tap
 * opens a full-screen preview), the name, five rich-text sections and the package list. Tapping a
 * package opens the hotel room screen when productType is "2", otherwise the set-meal screen.
 * Adding to an itinerary and adding to favorites both require login. Scrolling switches between
 * two toolbars, and TextHolder events show a success tip.
 */
package com.privera.app.modules.product.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chinalwb.are.AREditText;
import com.privera.app.R;
import com.privera.app.core.base.BaseActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DeviceUtils;
import com.privera.app.core.widget.LoadingDialog;
import com.privera.app.event.TextHolder;
import com.privera.app.modules.product.di.ProductDetailsComponentImpl;
import com.privera.app.modules.product.di.module.ProductDetailsModule;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.presentation.ProductDetailsContract;
import com.privera.app.modules.product.presenter.ProductDetailsPresenter;
import com.privera.app.modules.product.ui.adapter.BannerViewHolder;
import com.privera.app.modules.product.ui.adapter.ProductDetailsItemListAdapter;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.utils.UserHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the details component and injects this activity; the injector sets the public
        // mPresenter field.
        ProductDetailsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ProductDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_product_details;

    }

    @BindView(R.id.tv_productName)
    TextView tvProductName;

    @BindView(R.id.tv_productDesc)
    AREditText tvProductDesc;

    @BindView(R.id.tv_programDetail)
    AREditText tvProgramDetail;

    @BindView(R.id.tv_sysm)
    AREditText tvSysm;

    @BindView(R.id.tv_tgsm)
    AREditText tvTgsm;

    @BindView(R.id.tv_zysx)
    AREditText tvZysx;

    @BindView(R.id.ll_Toolbar)
    RelativeLayout llToolbar;
    @BindView(R.id.ll_Toolbar2)
    RelativeLayout llToolbar2;

    @BindView(R.id.container)
    NestedScrollView container;

    @BindView(R.id.banner)
    MZBannerView mMZBanner;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ProductDetailsItemListAdapter mItemAdapter;
    /**
     * The adapter holds this same list object, so updateProductDetails refills it in place and
     * does not replace it.
     */
    private List<ProductDetailsBean.TcListBean> mItemList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        productType = getIntent().getStringExtra("productType");
        // Relies on mPresenter having been injected already; the result arrives in
        // updateProductDetails.
        mPresenter.loadProductDetails(id, productType);
    }

    @Override
    public void initView() {
        int statusBarHeight = DeviceUtils.getStatusBarHeight(this);
        // Each toolbar's top padding and height both grow by the status bar height. For example, a
        // 24px status bar and a 56px toolbar dimension give an 80px toolbar with its content below
        // the status bar.
        llToolbar.setPadding(0, statusBarHeight, 0, 0);
        llToolbar.getLayoutParams().height = (int) getResources().getDimension(R.dimen.toolbar_height) + statusBarHeight;
        llToolbar2.setPadding(0, statusBarHeight, 0, 0);
        llToolbar2.getLayoutParams().height = statusBarHeight + (int) getResources().getDimension(R.dimen.toolbar_height);
        mItemAdapter = new ProductDetailsItemListAdapter(mItemList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mItemAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling lets the list move together with the NestedScrollView
        // instead of scrolling by itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                // Only productType "2" opens the room screen; any other value, including null,
                // opens the set-meal screen.
                if ("2".equals(productType)) {
                    intent = new Intent(getActivity(), ProductDetailsHotelRoomActivity.class);
                } else {
                    intent = new Intent(getActivity(), ProductDetailsSetMealActivity.class);
                }
                intent.putExtra("Item", mItemList.get(position));
                AppUtils.startActivity(getActivity(), intent);
            }
        });
        container.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                try {
                    // The first toolbar shows only while the view is scrolled to the very top
                    // (scrollY 0); any scroll down shows the second toolbar.
                    if (scrollY > 0) {
                        llToolbar.setVisibility(View.GONE);
                        llToolbar2.setVisibility(View.VISIBLE);
                    } else {
                        llToolbar.setVisibility(View.VISIBLE);
                        llToolbar2.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        EventBus.getDefault().register(this);

    }

    /**
     * Each of the two toolbars has its own back button, and both close the screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_back2})
    void onclickBack() {
        finish();
    }

    private String id;
    private String productType;

    @OnClick({R.id.txt_add, R.id.iv_add})
    void onclickAdd() {
        // A user who is not logged in is sent to login, and nothing is created; the user must tap
        // again after logging in.
        if (!UserHelper.isLogin(getActivity())) {
            AppUtils.startActivity(getActivity(), LoginPasswordActivity.class);
            return;
        }
        // The itinerary screen receives the product's id and its productType as the type.
        ItineraryCreateQo itineraryCreateQo = new ItineraryCreateQo();
        itineraryCreateQo.setType(productType);
        itineraryCreateQo.setProductId(id);
        Intent intent = new Intent(getActivity(), ItineraryActivity.class);
        intent.putExtra("ItineraryCreateQo", itineraryCreateQo);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.txt_favorite)
    void onclickFavorite() {
        if (!UserHelper.isLogin(getActivity())) {
            AppUtils.startActivity(getActivity(), LoginPasswordActivity.class);
            return;
        }
        mPresenter.addFavorite(id);
    }

    /**
     * The Handler is created when the activity is constructed and uses that thread's Looper.
     */
    private Handler handler = new Handler();

    @Override
    public void updateProductDetails(ProductDetailsBean data) {
        // A null result leaves the screen unchanged.
        if (data == null) {
            return;
        }
        final List<String> list = data.getImgList();
        if (list != null && list.size() > 0) {
            // The preview list is built in the same order as the image URLs, so a banner position
            // maps to the same image in the preview.
            final List<LocalMedia> medias = new ArrayList<>();
            String medium;
            for (int i = 0; i < list.size(); i++) {
                medium = list.get(i);
                medias.add(new LocalMedia(medium, 1, 1, null));
            }

            mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    PictureSelector.create(getActivity()).themeStyle(R.style.picture_default_style).openExternalPreview(position, medias);
                }
            });

            // setPages runs in a later message on the handler's looper, not inside this call.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mMZBanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });
                }
            });

        }


        tvProductName.setText(data.getProductName());
        // Size 14 matches the 14px font size that tohtml adds to the HTML sections.
        tvProductDesc.setTextSize(14);
        tvProgramDetail.setTextSize(14);
        tvSysm.setTextSize(14);
        tvTgsm.setTextSize(14);
        tvZysx.setTextSize(14);
        // The description is not passed through tohtml, only turned into an empty string when it
        // is null.
        tvProductDesc.fromHtml(data.getProductDesc() != null ? data.getProductDesc() : "");
        tvProgramDetail.fromHtml(tohtml(data.getProgramDetail()));
        tvSysm.fromHtml(tohtml(data.getSysm()));
        tvTgsm.fromHtml(tohtml(data.getTgsm()));
        tvZysx.fromHtml(tohtml(data.getZysx()));
        // The list is cleared even when the new result has no packages, so old packages do not
        // remain on screen.
        mItemList.clear();
        if (data.getTcList() != null && data.getTcList().size() > 0) {
            mItemList.addAll(data.getTcList());
        }
        mItemAdapter.notifyDataSetChanged();

    }

    /**
     * Returns "" for null. Otherwise it replaces every exact "<p>" with a styled span and every
     * "</p>" with "</span>". For example, "<p>A</p>" becomes "<span style=…>A</span>". A tag with
     * attributes, such as <p class="x">, is not matched.
     */
    private String tohtml(String html) {
        if (html == null) {
            return "";
        }
        html = html.replaceAll("<p>", "<span style=\"word-break: break-all;font-size:14px; text-align: justify;text-justify: inter-ideograph;/*IE*/\">");
        html = html.replaceAll("</p>", "</span>");
        return html;
    }

    @Inject
    @Nullable
    public ProductDetailsPresenter mPresenter;

    @Override
    public void showLoading() {
        LoadingDialog.showWaittingDialog(this, true);
    }

    @Override
    public void stopLoading() {
        LoadingDialog.closeWaittingDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Created on the first TextHolder event and reused for later events.
     */
    public TipLoadDialog tipLoadDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextHolder data) {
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
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
