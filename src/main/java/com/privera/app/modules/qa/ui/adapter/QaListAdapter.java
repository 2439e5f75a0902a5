/*
 * Renders one Q&A conversation as a multi-type list: plain text answers, horizontal image strips,
 * horizontal product cards, the user's quoted speech and the user's photos. Each QaVO's type picks
 * a layout registered in the constructor, and convert dispatches to the matching bind method.
 * Image and product rows host their own inner RecyclerView. Its adapter is created once and kept
 * as that view's tag, so rebinding a recycled row only replaces its data. The isChatHistory flag,
 * set before items are bound, switches text rows between the compact history style and the large
 * live style.
 */
package com.privera.app.modules.qa.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.qa.entity.ProductListBean;
import com.privera.app.modules.qa.entity.QaVO;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class QaListAdapter extends BaseMultiItemQuickAdapter<QaVO, BaseViewHolder> {

    /**
     * Used as the launch context for the image preview.
     */
    private Activity mActivity;
    public static final int TYPE_11 = 11; //文本
    public static final int TYPE_12 = 12; //图片
    public static final int TYPE_13 = 13; //图文列表
    public static final int TYPE_21 = 21; //我说
    public static final int TYPE_22 = 22; //我的照片
    /**
     * Read only by bindType11; ChatHistoryListAdapter sets it to true right after construction.
     */
    private boolean isChatHistory = false;

    public QaListAdapter(Activity activity,List<QaVO> data) {
        super(data);
        // Each type id maps to its own layout, and convert covers exactly these five ids.
        addItemType(TYPE_11, R.layout.item_qa_list_11);
        addItemType(TYPE_12, R.layout.item_qa_list_12);
        addItemType(TYPE_13, R.layout.item_qa_list_13);
        addItemType(TYPE_21, R.layout.item_qa_list_21);
        addItemType(TYPE_22, R.layout.item_qa_list_22);
        this.mActivity = activity;
    }

    public boolean isChatHistory() {
        return isChatHistory;
    }

    public void setChatHistory(boolean chatHistory) {
        isChatHistory = chatHistory;
    }

    @Override
    protected void convert(BaseViewHolder helper, QaVO item) {
        // The holder's view type selects the binder; a type outside these five falls through with
        // nothing bound.
        switch (helper.getItemViewType()) {
            case TYPE_11:
                bindType11(helper, item);
                break;
            case TYPE_12:
                bindType12(helper, item);
                break;
            case TYPE_13:
                bindType13(helper, item);
                break;
            case TYPE_21:
                bindType21(helper, item);
                break;
            case TYPE_22:
                bindType22(helper, item);
                break;
        }
    }

    private void bindType22(BaseViewHolder helper, QaVO item) {
        Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.imageView));
    }

    private void bindType21(BaseViewHolder helper, QaVO item) {
        // Wraps the spoken text in curly quotes, so hi shows as “hi”.
        helper.setText(R.id.textview, "“"+item.getContent()+"”");
    }

    private void bindType13(BaseViewHolder helper, QaVO item) {

        // An empty product list hides the whole row with GONE instead of showing an empty strip.
        if (item.getProductListBean().size() > 0) {
            helper.getConvertView().setVisibility(View.VISIBLE);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // Setup runs only for a view not yet tagged, so the layout manager, divider and click
            // listener are attached once per row view.
            if (helper.getView(R.id.recyclerView).getTag() == null) {
                QaListArticleAdapter itemAdapter = new QaListArticleAdapter(item.getProductListBean());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(itemAdapter);
                // The divider is passed a width of dip2px(0) and a transparent color.
                recyclerView.addItemDecoration(new RecycleViewDivider(mContext, RecyclerView.HORIZONTAL, ScreenUtils.dip2px(mContext, 0), ContextCompat.getColor(mContext, R.color.transparent)));
                // Set once per inner adapter; it reads the adapter's current data at click time,
                // so it stays correct after setNewData swaps in other products.
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent;
                        // productType "2" opens HotelDetailsActivity; any other value, including
                        // null, opens ProductDetailsActivity. Both receive the product's id and
                        // productType as extras.
                        if ("2".equals(((ProductListBean)adapter.getData().get(position)).getProductType())) {
                            intent = new Intent(mContext, HotelDetailsActivity.class);
                        } else {
                            intent = new Intent(mContext, ProductDetailsActivity.class);
                        }
                        intent.putExtra("id", ((ProductListBean)adapter.getData().get(position)).getId());
                        intent.putExtra("productType", ((ProductListBean)adapter.getData().get(position)).getProductType());
                        mContext.startActivity(intent);
                    }
                });
                helper.setTag(R.id.recyclerView, itemAdapter);
            } else {
                QaListArticleAdapter itemAdapter = (QaListArticleAdapter) helper.getView(R.id.recyclerView).getTag();
                itemAdapter.setNewData(item.getProductListBean());
            }
        } else {
            helper.getConvertView().setVisibility(View.GONE);
        }

    }

    private void bindType12(BaseViewHolder helper, QaVO item) {
        // Same rule as product rows: an empty list hides the row.
        if (item.getArray().size() > 0) {
            helper.getConvertView().setVisibility(View.VISIBLE);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            QaListImgAdapter itemAdapter;
            if (helper.getView(R.id.recyclerView).getTag() == null) {
                itemAdapter = new QaListImgAdapter(item.getArray());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(itemAdapter);
                recyclerView.addItemDecoration(new RecycleViewDivider(mContext, RecyclerView.HORIZONTAL, ScreenUtils.dip2px(mContext, 0), ContextCompat.getColor(mContext, R.color.transparent)));
                helper.setTag(R.id.recyclerView, itemAdapter);
            } else {
                itemAdapter = (QaListImgAdapter) helper.getView(R.id.recyclerView).getTag();
                itemAdapter.setNewData(item.getArray());
            }
            // Re-set on every bind, unlike the product listener, because it captures this item's
            // URL list; reattaching keeps the preview tied to the item now shown in the recycled
            // row.
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<LocalMedia> images = new ArrayList<>();
                    if (item.getArray() != null) {
                        for (String imageUrl : item.getArray()) {
                            // Each URL becomes a LocalMedia entry so PictureSelector can page
                            // through all of the item's images, starting at the tapped position.
                            images.add(new LocalMedia(imageUrl, 1, 1, null));
                        }
                        PictureSelector.create(mActivity)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(position, images);
                    }
                }
            });
        } else {
            helper.getConvertView().setVisibility(View.GONE);
        }
    }


    private void bindType11(BaseViewHolder helper, QaVO item) {
        // The row's layout params are changed in place; both branches set color, size and margins,
        // so a recycled view never keeps the other style.
        final RecyclerView.LayoutParams iparams = (RecyclerView.LayoutParams) helper.getConvertView()
                .getLayoutParams();
        int marginHor = AppUtils.dip2px(mContext, 20);
        int marginRightSize = AppUtils.dip2px(mContext, 80);
        helper.setText(R.id.textview, item.getContent());
        // History rows get 13sp dark text with dip2px(20) margins on both sides. Live rows get
        // 20sp black text with the right margin widened to dip2px(80).
        if (isChatHistory) {
            helper.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.color_22242A));
            ((TextView)helper.getView(R.id.textview)).setTextSize(13);
            iparams.setMargins(marginHor, 0, marginHor, 0);
        } else {
            ((TextView)helper.getView(R.id.textview)).setTextSize(20);
            helper.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.color_black));
            iparams.setMargins(marginHor, 0, marginRightSize, 0);
        }
    }

}
