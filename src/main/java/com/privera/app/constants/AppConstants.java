package com.privera.app.constants;

import com.bumptech.glide.request.RequestOptions;
import com.privera.app.R;

/**
 * 描述: 常量
 */
public class AppConstants {

    /**
     * 头像占位图
     */
    public static final RequestOptions PLACEHOLDER_HEAD_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head);

    /**
     * 图片占位图
     */
    public static final RequestOptions PLACEHOLDER_BG_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image);
}
