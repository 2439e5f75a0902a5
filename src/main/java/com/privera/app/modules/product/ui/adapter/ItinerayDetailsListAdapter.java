/*
 * Lists the items of one itinerary with a cover image, a name and a yen-prefixed price, and gives
 * each row a long-press context menu with a single delete item. Opening the menu stores that row's
 * item in entity; the shared listener then passes entity to OnItemChangeListener.onDel when item
 * id 1 is clicked.
 */
package com.privera.app.modules.product.ui.adapter;

import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.ItineraryDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 行程单详情适配器
 */
public class ItinerayDetailsListAdapter extends BaseQuickAdapter<ItineraryDetailsBean.ItemListBean, BaseViewHolder> {
        public ItinerayDetailsListAdapter(List<ItineraryDetailsBean.ItemListBean> list){
            super(R.layout.item_itineray_details_list,list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItineraryDetailsBean.ItemListBean item) {

            Glide.with(mContext).load(item.getCoverImg()).into((RoundedImageView)helper.getView(R.id.imageView));

            helper.setText(R.id.tv_productName, item.getName());
            // The leading space and yen sign are joined to the text form of getPrice, so a price
            // whose text is 99 shows as " ¥99".
            helper.setText(R.id.tv_price, " ¥"+item.getPrice());

            helper.itemView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // Each bind installs a new menu listener capturing this call's item, so a
                    // recycled row reports the item it now shows.
                    ItinerayDetailsListAdapter.this.entity = item;//获得长按单项数据
                    menu.add(Menu.NONE, 1, 1, "删除").setOnMenuItemClickListener(listener);
                }
            });
        }


        private ItineraryDetailsBean.ItemListBean entity;
        MenuItem.OnMenuItemClickListener listener = new MenuItem.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Both checks must pass; otherwise the click returns false and is left unconsumed.
                if (onItemChangeListener != null && entity != null) {
                    switch (item.getItemId()) {
                        case 1:
                            onItemChangeListener.onDel(entity);
                            break;
                    }
                    return true;
                }
                return false;
            }
        };
        /**
         * Set by the screen that owns the list; the adapter itself removes nothing from its data,
         * so this callback decides what deletion does.
         */
        private OnItemChangeListener onItemChangeListener;

        /**
         * 设置列表项的变化事件
         */
        public void setOnItemChangeListener(OnItemChangeListener listener) {
            this.onItemChangeListener = listener;
        }

        /**
         * 列表项目变化时的事件处理接口
         */
        public interface OnItemChangeListener {

            /**
             * 删除的处理
             */
            void onDel(ItineraryDetailsBean.ItemListBean entity);


        }

}
