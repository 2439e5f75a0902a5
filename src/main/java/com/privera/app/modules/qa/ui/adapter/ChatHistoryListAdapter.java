/*
 * Shows a list of past Q&A entries, each as a header with avatar, nickname and date above a nested
 * list of that entry's content. For every row, getList turns the entry's QaContentBean into QaVO
 * items typed for QaListAdapter, which renders them in the row's inner RecyclerView. The inner
 * adapter is created once per row view and flagged as chat history so text uses the compact style.
 * It is stored as the RecyclerView's tag, so recycled rows only swap data.
 */
package com.privera.app.modules.qa.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.constants.AppConstants;
import com.privera.app.modules.qa.entity.QaContentBean;
import com.privera.app.modules.qa.entity.QaHistoryBean;
import com.privera.app.modules.qa.entity.QaVO;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryListAdapter extends BaseQuickAdapter<QaHistoryBean, BaseViewHolder> {

    /**
     * Passed on to each inner QaListAdapter, which uses it to open image previews.
     */
    private Activity mActivity;

    public ChatHistoryListAdapter(Activity activity, List<QaHistoryBean> data) {
        super(R.layout.item_chat_history_list, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, QaHistoryBean item) {
        Glide.with(mContext).load(item.getAvatar())
                .apply(AppConstants.PLACEHOLDER_HEAD_OPTIONS)
                .into((RoundedImageView) helper.getView(R.id.user_avatar));
        // Nickname and date are joined by two spaces, so nickname "A" and date "D" give "A  D".
        String name = item.getNickName() + "  " + item.getCreateDate();
        helper.setText(R.id.tv_title, name);
        List<QaVO> dataList = getList(item.getContent());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A null tag means this row view has never been set up; repeating setup on a recycled view
        // would stack another divider decoration.
        if (helper.getView(R.id.recyclerView).getTag() == null) {
            QaListAdapter qaListAdapter = new QaListAdapter(mActivity, dataList);
            qaListAdapter.setChatHistory(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(qaListAdapter);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.transparent)
                    .showLastDivider()
                    .size(mContext.getResources().getDimensionPixelSize(R.dimen.divider_item_height_10dp))
                    .build());
            // Stores the inner adapter on the RecyclerView so the else branch can fetch it on
            // later binds.
            helper.setTag(R.id.recyclerView, qaListAdapter);
        } else {
            QaListAdapter qaListAdapter = (QaListAdapter) helper.getView(R.id.recyclerView).getTag();
            qaListAdapter.setNewData(dataList);
        }
    }

    /**
     * Returns a list in fixed order: one text item, then at most one image group, then at most one
     * product group. A null bean gives an empty list. For example, text plus two image URLs and an
     * empty product list yields [TYPE_11, TYPE_12].
     */
    public List<QaVO> getList(QaContentBean contentBean) {
        List<QaVO> data = new ArrayList<>();

        if (contentBean == null) {
            return data;
        }

        // The text item is added even when the bean's text is null.
        QaVO qa11 = new QaVO();
        qa11.setType(QaListAdapter.TYPE_11);
        qa11.setContent(contentBean.getText());
        data.add(qa11);

        if (contentBean.getImageList() != null) {
            QaVO qa12 = new QaVO();
            qa12.setType(QaListAdapter.TYPE_12);
            qa12.getArray().addAll(contentBean.getImageList());
            // An image list that is present but empty adds nothing, so no blank image row appears.
            if (qa12.getArray().size() > 0) {
                data.add(qa12);
            }
        }

        if (contentBean.getProductList() != null) {
            QaVO qa13 = new QaVO();
            qa13.setType(QaListAdapter.TYPE_13);
            qa13.getProductListBean().addAll(contentBean.getProductList());
            if (qa13.getProductListBean().size() > 0) {
                data.add(qa13);
            }
        }

        return data;
    }

}
