/*
 * Binds each area to a row with its name and a logo loaded by Glide into a rounded image view,
 * using the shared placeholder options while the image loads.
 */
package com.privera.app.modules.product.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.constants.AppConstants;
import com.privera.app.modules.product.entity.AreaBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 省市大洲带图list适配器
 */
public class AreaSelectionRightAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {


    public AreaSelectionRightAdapter(List<AreaBean> list) {
        super(R.layout.item_area_selection_right_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.txt_title,item.getAreaName());
        // Glide ties the request to mContext and clears any earlier load into this recycled view,
        // so a reused row does not keep the previous area's logo.
        Glide.with(mContext).load(item.getLogo())
                .apply(AppConstants.PLACEHOLDER_BG_OPTIONS)
                .into((RoundedImageView)helper.getView(R.id.imageView));
    }

}
