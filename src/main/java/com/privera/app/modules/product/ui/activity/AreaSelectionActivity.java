/*
 * Two-pane area picker. updateAreaResultVO fills the left type list with an "All" row, an optional
 * "Recommend" row of type "1" and the server's area types. Tapping a left row after the first
 * copies that type's areas into the shared right list. It also swaps rvRight to a two-column grid
 * for type "1" or to a tag list otherwise. Any pick posts an AreaHolder on EventBus: row 0, a grid
 * item, the saved location, or a result from the search screen. This activity's own subscriber
 * then finishes it. Registration happens in initView and is undone in onDestroy.
 */
package com.privera.app.modules.product.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.base.ResultData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.event.AreaHolder;
import com.privera.app.modules.product.di.DaggerAreaSelectionComponent;
import com.privera.app.modules.product.di.module.AreaSelectionModule;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.AreaResultVO;
import com.privera.app.modules.product.presentation.AreaTypeContract;
import com.privera.app.modules.product.presenter.AreaSelectionPresenter;
import com.privera.app.modules.product.ui.adapter.AreaSelectionLeftAdapter;
import com.privera.app.modules.product.ui.adapter.AreaSelectionRightAdapter;
import com.privera.app.modules.product.ui.adapter.AreaSelectionRightTagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 区域类型选择页面
 */
public class AreaSelectionActivity extends BaseToolbarActivity<AreaSelectionPresenter> implements AreaTypeContract.View {

    /**
     * Backs leftAdapter. After data loads, index 0 is the "All" entry.
     */
    private List<AreaResultVO.AreaTypeListBean> left = new ArrayList<>();
    /**
     * Shared by both right adapters, so refilling it changes whichever one is attached to rvRight.
     */
    private List<AreaBean> right = new ArrayList<>();

    private AreaSelectionLeftAdapter leftAdapter;
    private AreaSelectionRightAdapter rightAdapter;
    private AreaSelectionRightTagAdapter rightTagAdapter;

    /**
     * Both managers are created once and swapped onto rvRight on each left click.
     */
    private GridLayoutManager rightManager;
    private LinearLayoutManager rightManagerTag;

    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.ll_Location)
    View llLocation;
    @BindView(R.id.tv_Location_name)
    TextView tvLocationName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to AreaSelectionModule as the view and injects the presenter used
        // in initData.
        DaggerAreaSelectionComponent.builder()
                .appComponent(appComponent)
                .presenterModule(new AreaSelectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_area_selection;
    }

    @Override
    public void initView() {
        initLeft();
        initRight();
        initRightTag();

        // Needed for onMessageEvent to receive AreaHolder posts; onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads an AreaBean saved under this key. When there is none, the location row keeps its
        // layout visibility and gets no listener.
        AreaBean areaBean = DataHelper.getDeviceData(getActivity(),
                "KEY_LOCATION_AREA_BEAN");
        if (null != areaBean) {
            llLocation.setVisibility(View.VISIBLE);
            tvLocationName.setText(areaBean.getAreaName());
            llLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This post also reaches this activity's own subscriber, which closes the
                    // screen.
                    AreaHolder areaHolder = new AreaHolder(areaBean);
                    EventBus.getDefault().post(areaHolder);
                }
            });
        }

        // The response comes back through updateAreaResultVO.
        mPresenter.loadAreaTypes();
    }

    private void initLeft() {
        leftAdapter = new AreaSelectionLeftAdapter(left);
        rvLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_content) {
                    // Row 0 is the "All" entry. It posts an AreaHolder holding null and does not
                    // change the right pane.
                    if (position == 0){
                        AreaHolder areaHolder = new AreaHolder(null);
                        EventBus.getDefault().post(areaHolder);
                    }else {
                        leftAdapter.selectItem((LinearLayout) view, position);

                        // left and leftAdapter share the list, so position maps directly to the
                        // clicked type.
                        AreaResultVO.AreaTypeListBean currentClick = left.get(position);
                        // Cleared even when the type's area list is null, so the right pane is
                        // left empty in that case.
                        right.clear();
                        if (null != currentClick.getAreaList()) {
                            right.addAll(currentClick.getAreaList());
                        }

                        // Comparing in this order is null-safe. The "Recommend" row, for example,
                        // is type "1" and gets the grid; a server type with null or any other type
                        // gets the tag list.
                        if ("1".equals(currentClick.getType())) {
                            rvRight.setLayoutManager(rightManager);
                            rvRight.setAdapter(rightAdapter);
                        } else {
                            rvRight.setLayoutManager(rightManagerTag);
                            rvRight.setAdapter(rightTagAdapter);
                        }

                    }
                }
            }
        });
    }

    private void initRight() {
        // Two columns per row.
        rightManager = new GridLayoutManager(this, 2);
        rightAdapter = new AreaSelectionRightAdapter(right);

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posting the tapped area also finishes this activity through onMessageEvent.
                AreaHolder areaHolder = new AreaHolder(right.get(position));
                EventBus.getDefault().post(areaHolder);
            }
        });
    }

    private void initRightTag() {
        rightManagerTag = new LinearLayoutManager(this);
        rightTagAdapter = new AreaSelectionRightTagAdapter(right);
    }

    @OnClick(R.id.search_edit)
    void onclickSearchEdit() {
        // A pick on the search screen posts an AreaHolder. This activity is still registered, so
        // it receives the post and closes too.
        AppUtils.startActivity(this, AreaSearchActivity.class);
    }

    @OnClick(R.id.tv_cancel)
    void onClick() {
        finish();
    }

    @Override
    public void updateAreaResultVO(ResultData<AreaResultVO> data) {
        // Cleared before the null check, so a response with no data discards the previous entries.
        left.clear();
        if (null == data || null == data.getData()) {
            return;
        }

        // 构造一个“全部”条目
        AreaResultVO.AreaTypeListBean all = new AreaResultVO.AreaTypeListBean();
        // The "All" row has only a display name and no type or area list.
        all.setTypeName(getString(R.string.all));
        left.add(all);

        /*“推荐”条目，取自 tuijianList*/
        if (null != data.getData().getTuijianList()) {
            // Built only when the server sent a recommendation list.
            AreaResultVO.AreaTypeListBean recommended = new AreaResultVO.AreaTypeListBean();
            recommended.setType("1");
            recommended.setTypeName(getString(R.string.Recommend));
            recommended.setAreaList(data.getData().getTuijianList());
            left.add(recommended);
        }

        /*从区域中 areaTypeList 读取数据*/
        if (null != data.getData().getAreaTypeList()) {
            // Server types follow the synthetic rows. For example, a recommendation list plus 3
            // types gives 5 left entries.
            for (AreaResultVO.AreaTypeListBean areaType : data.getData().getAreaTypeList()) {
                left.add(areaType);
            }
        }

        // Called only on the path where data arrived.
        leftAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaHolder areaHolder) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
