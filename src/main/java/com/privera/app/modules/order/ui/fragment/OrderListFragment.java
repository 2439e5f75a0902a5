/*
 * Shows one tab of the order list, filtered by the "Status" argument, with null meaning all
 * orders. Pages are loaded through the presenter. initData builds the adapter over the list field,
 * wires row and button clicks, and starts the first load. Pull-to-refresh and load-more call the
 * same loader with different flags, and updateData merges each page into the list and turns
 * load-more on or off. A successful delete or cancel posts an OrderChangedEvent, which makes every
 * registered tab reload. Payments go to WeChat carrying a per-request token, and only the fragment
 * holding the matching token shows the success dialog.
 */
package com.privera.app.modules.order.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.event.WxPaySuccessEvent;
import com.privera.app.event.OrderChangedEvent;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.base.BaseFragment;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.order.contract.ListContract;
import com.privera.app.modules.order.di.component.DaggerOrderListComponent;
import com.privera.app.modules.order.di.module.OrderListModule;
import com.privera.app.modules.order.entity.OrderListBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.presenter.OrderListPresenter;
import com.privera.app.modules.order.ui.activity.OrderDetailActivity;
import com.privera.app.modules.order.ui.adapter.OrderListAdapter;
import com.privera.app.wxapi.WeChatConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<OrderListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Built over list, so updateData changes the adapter's contents by mutating list in place and
     * then notifying.
     */
    private OrderListAdapter mAdapter = null;
    /**
     * The row click handlers read list.get(position), which depends on list being the same object
     * the adapter displays.
     */
    private List<OrderListBean> list = new ArrayList<>();

    /**
     * Null selects all orders, both for the presenter query and for the empty-view text in noData.
     */
    private String status = null;
    private String transaction;//事务处理，回调

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Supplies mPresenter, which initData and every load or action call below dereference.
        DaggerOrderListComponent.builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so a tab the pager has taken down (its
        // views unbound) gets no reload event; initView runs again when the pager re-creates it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);//注册EventBus
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments, status stays null and the tab lists all orders.
        if (getArguments() != null) {
            status = getArguments().getString("Status");
        }
        /*初始化list和适配器*/
        mAdapter = new OrderListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //设置Item点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("OrderId", list.get(position).getOrderId());
                AppUtils.startActivity(getActivity(), intent);
            }
        });

        /*设置Item内部点击*/
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's data at the tapped position, then
                // dispatched by which button was hit.
                OrderListBean item = (OrderListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_del:
                        mPresenter.deleteOrder(item.getOrderId());
                        break;
                    case R.id.tv_cancel_order:
                        mPresenter.cancelOrder(item.getOrderId());
                        break;
                    case R.id.tv_Refund_details:
                        showMessage("退款明细？？？");
                        break;
                    case R.id.tv_To_pay:
                        // Starts the pay flow: the presenter fetches the payment parameters and
                        // hands them back through updateWxPayInfoBean.
                        mPresenter.loadWxPayInfo(item.getOrderId());
                        break;
                    case R.id.tv_To_use:
                        // The use button opens the same detail screen as a tap on the row.
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("OrderId", list.get(position).getOrderId());
                        AppUtils.startActivity(getActivity(), intent);
                        break;
                }

            }
        });

        //初始化
        mPresenter.loadOrderList(true, true, status);
    }


    //下拉刷新
    @Override
    public void onRefresh() {
        // The arguments are (show dialog, replace list): refresh replaces, load-more appends.
        mPresenter.loadOrderList(false, true, status);
    }

    //上拉加载
    @Override
    public void onLoadMoreRequested() {
        // Load-more shows no dialog and appends the next page instead of replacing the list.
        mPresenter.loadOrderList(false, false, status);
    }

    /*显示加载框*/
    @Override
    public void showLoading() {
        startProgressDialog();
    }

    /*加载完成*/
    @Override
    public void stopLoading() {
        // A pull-to-refresh shows the swipe spinner instead of the dialog, so whichever indicator
        // is active is the one stopped.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    /*显示信息*/
    @Override
    public void showMessage(String msg) {
        AppUtils.makeText(getActivity(), msg);
    }

    /**
     * Deleting does not edit the list directly; the posted event makes this tab and any other
     * registered tab reload from page one.
     */
    @Override
    public void orderDelSuccess() {
        //发送事件
        EventBus.getDefault().post(new OrderChangedEvent());
    }

    @Override
    public void orderCancelSuccess() {
        //发送事件
        EventBus.getDefault().post(new OrderChangedEvent());

    }

    /*获取微信支付*/
    @Override
    public void updateWxPayInfoBean(WxPayInfoBean wxPayInfoBean) {
        // With no pay info, no request is sent and transaction keeps its previous value.
        if (wxPayInfoBean == null) return;
        PayReq req = new PayReq();
        req.appId = wxPayInfoBean.getAppId();
        req.partnerId = wxPayInfoBean.getPartnerId();
        req.prepayId = wxPayInfoBean.getPrepayId();
        req.packageValue = wxPayInfoBean.getPackageValue();
        req.nonceStr = wxPayInfoBean.getNonceStr();
        req.timeStamp = wxPayInfoBean.getTimeStamp();
        req.sign = wxPayInfoBean.getSign();
        // The token is the current time in milliseconds. A later pay request overwrites it, so
        // only the callback for the most recent request is matched.
        transaction = String.valueOf(System.currentTimeMillis()); //用于匹配支付回调
        req.extData = transaction;
        // The WeChat client opens the payment; the result comes back later as a WxPaySuccessEvent
        // carrying extData.
        WeChatConfig.api.sendReq(req);
    }

    /*更新UI*/
    @Override
    public void updateData(boolean isRefresh, ResultPageData.DataBean<OrderListBean> pageData) {
        //判断是否清空
        if (isRefresh) {
            // Only a refresh clears the list; load-more keeps the earlier rows.
            list.clear();
        }

        // 判断是否有有效数据
        if (pageData.getRecords() != null && pageData.getRecords().size() > 0)
            list.addAll(pageData.getRecords());

        //判断是否能继续加载
        if (pageData.getCurrent() < pageData.getPages()) {
            // For example, on page 2 of 5 load-more stays on and the footer is reset for the next
            // pull; on page 5 of 5 it is switched off.
            mAdapter.setEnableLoadMore(true);
            //开启加载
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);

            //加载完成，将上拉等设置为false
            mAdapter.loadMoreComplete();
        } else {
            //加载关闭
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }

        //刷新列表
        mAdapter.notifyDataSetChanged();

        //判断列表是否为空，显示无数据界面
        if (mAdapter.getData().size() == 0) {
            // Checked after merging, so the empty view appears only when the whole list, not just
            // this page, is empty.
            noData();
        }
    }


    private void noData() {
        // The parent is passed so layout params are created, but the view is not attached here;
        // the adapter attaches it as the empty view.
        View view = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        // The empty view fills the list area.
        linearLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;//占满全屏
        TextView tvTitle = view.findViewById(R.id.tv_title);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        // A negative top margin of 80dp moves the title up inside the full-height empty view.
        params.setMargins(0, -AppUtils.dip2px(getActivity(), 80), 0, 0);


        // The all-orders tab and the filtered tabs show different empty texts.
        if (status == null) {
            //全部订单
            tvTitle.setText(R.string.all_order_empty_title);
            ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.all_order_empty_content);
        } else {
            tvTitle.setText(R.string.Other_order_empty_title);
            ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.Other_order_empty_content);
        }
        // Removes any footer, installs the empty view and then attaches the adapter to the
        // RecyclerView again.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Any order change reloads this tab from page one, replacing the list, without the loading
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderChangedEvent event) {
        //更新
        mPresenter.loadOrderList(false, true, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPaySuccessEvent event) {
        // Only a callback whose transaction matches this fragment's last pay token shows the dialog;
        // other fragments ignore it.
        if (event.getTransaction() != null && event.getTransaction().equals(transaction)) {
            // 支付成功弹框
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The dialog is built only when the event's token equals this fragment's last pay
            // token.
            builder.setTitle(R.string.Order_paid_successfully_title);
            builder.setMessage(R.string.Order_paid_successfully_content);

            // Confirming reloads the list so the order shows its paid status, then closes the
            // dialog.
            builder.setPositiveButton(R.string.Need_your_authorization_btn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //重新获取
                    mPresenter.loadOrderList(false, true, status);
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            // The positive button exists only after the dialog is shown, so its color is set after
            // show().
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initView, so a destroyed view receives no more events.
        super.onDestroyView();
        //解绑
        EventBus.getDefault().unregister(this);
    }
}
