/*
 * One page of an MZBannerView. createView inflates item_banner and keeps its image view. onBind
 * then loads the given image address into that view with Glide, using the shared placeholder
 * options.
 */
package com.privera.app.modules.product.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privera.app.R;
import com.privera.app.constants.AppConstants;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 详情页轮播图的一页: 按图片地址加载
 */
public class BannerViewHolder implements MZViewHolder<String> {

    /**
     * Filled by createView and read by onBind, so createView has to run first.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        Glide.with(context).load(data).apply(AppConstants.PLACEHOLDER_BG_OPTIONS).into(mImageView);
    }
}
