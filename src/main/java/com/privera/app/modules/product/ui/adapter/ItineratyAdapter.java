/*
 * Lists itinerary entries by title and description and gives each row a long-press context menu
 * with a single delete item. Opening the menu records that row's item in a shared field, and the
 * one shared menu listener later passes it to the registered OnItemChangeListener's onDel, so the
 * recording must happen before the click.
 */
package com.privera.app.modules.product.ui.adapter;

import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.ItineraryBean;

import java.util.List;

/**
 * 行程单适配器
 */
public class ItineratyAdapter extends BaseQuickAdapter<ItineraryBean, BaseViewHolder> {
    public ItineratyAdapter(List<ItineraryBean> list){
        super(R.layout.item_itinerary_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItineraryBean item) {

        helper.setText(R.id.tv_productName, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());

        helper.itemView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // Overwritten each time a menu opens, so it holds the last row whose menu was
                // shown.
                ItineratyAdapter.this.entity = item;//获得长按单项数据
                // Item id 1 is the id the listener's switch matches to call onDel.
                menu.add(Menu.NONE, 1, 1, "删除").setOnMenuItemClickListener(listener);
            }
        });
    }


    private ItineraryBean entity;
    MenuItem.OnMenuItemClickListener listener = new MenuItem.OnMenuItemClickListener(){
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (onItemChangeListener != null && entity != null) {
                switch (item.getItemId()) {
                    case 1:
                        onItemChangeListener.onDel(entity);
                        break;
                }
                return true;
            }
            // With no listener or no recorded entry the click is left unconsumed, so the menu's
            // normal handling goes on.
            return false;
        }
    };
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
        void onDel(ItineraryBean entity);


    }

}
