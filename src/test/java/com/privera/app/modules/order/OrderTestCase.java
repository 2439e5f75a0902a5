package com.privera.app.modules.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.order.api.OrderApi;
import com.privera.app.modules.order.entity.OrderListBean;
import com.privera.app.modules.order.entity.qo.OrderCreateQo;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.order.ui.activity.OrderDetailActivity;
import com.privera.app.modules.order.ui.activity.OrderListActivity;
import com.privera.app.modules.order.ui.fragment.OrderListFragment;
import com.privera.app.testing.AppTestCase;
import com.tencent.mm.WeChatApp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order screens driven as a user does: open, type, tap, read the screen, the toast or the next screen;
 * WeChat is installed (its stand-in never pays).
 */
public abstract class OrderTestCase extends AppTestCase {
    // seed orders of 小旅 (MOBILE, userId 1001): 20240004 unused, 20240003 unpaid past its deadline, 20240002 cancelled,
    // 20240001 completed; Amy (AMY) has none

    protected WeChatApp wechat;

    /** What the app's answers let fall on the main thread (on a phone: a crash). */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void installWeChat() {
        // Installed before each test so the pay flow can hand off to WeChat.
        wechat = WeChatApp.install(app);
        // Every error RxJava sends to its global handler is collected instead of thrown, and
        // checked after the test.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        // Reset before the assertion, so the handler never carries into the next test even when
        // the assertion fails.
        RxJavaPlugins.reset();
        // Comparing with an empty list prints the collected throwables when it fails.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    protected static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and being made visible.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    protected static boolean visible(View parent, int id) {
        // Throws a NullPointerException when the id is not under parent.
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static boolean visible(Activity screen, int id) {
        return visible(screen.getWindow().getDecorView(), id);
    }

    /** Waits for the app's request to WeChat (sent once the pay parameters arrive). */
    protected void awaitWeChat() {
        idleMainUntil(() -> {
            // Peeks without taking the intent, so a later read of started activities still sees
            // it.
            Intent next = shadowOf(app).peekNextStartedActivity();
            // An implicit intent with no component never counts.
            return next != null && next.getComponent() != null && WeChatApp.PACKAGE.equals(next.getComponent().getPackageName());
        });
    }

    /** The app's own order API (with the stored login), to set up or change orders as another phone would. */
    protected OrderApi api() {
        // Goes through the app's own repository manager, so requests carry the stored login as the
        // app's do.
        return AppUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(OrderApi.class);
    }

    protected static OrderIdQo idQo(String orderId) {
        OrderIdQo qo = new OrderIdQo();
        qo.setOrderId(orderId);
        return qo;
    }

    /** The logged-in user orders count of this package (as the submit screen does): a new unpaid order's id. */
    protected String placeOrder(String productId, int count) {
        OrderCreateQo qo = new OrderCreateQo();
        qo.setProductId(productId);
        qo.setBuyCount(count);
        // Contact fields are fixed; only the product and the count vary.
        qo.setContactName("小旅");
        qo.setContactMobile(MOBILE);
        qo.setMobileArea("86");
        qo.setPayType("1");
        // Blocks until the server answers; the id returned is that of the new unpaid order.
        return api().createOrder(qo).blockingFirst().getData().getOrderId();
    }

    protected OrderListActivity openList() {
        return open(OrderListActivity.class, intent(OrderListActivity.class));
    }

    /** The user swipes to this status tab: its list. */
    protected static RecyclerView tab(OrderListActivity screen, int position) {
        // getView() is null until the fragment has created its view, which the idle in fragment
        // ensures.
        return fragment(screen, position).getView().findViewById(R.id.recyclerView);
    }

    protected static OrderListFragment fragment(OrderListActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // getPage only knows fragments the pager has instantiated, so the page is selected and the
        // main looper idled first.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderListFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
    }

    /** The detail of this order, loaded. */
    protected OrderDetailActivity openDetail(String orderId) {
        return loaded(open(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("OrderId", orderId)));
    }

    protected static OrderDetailActivity loaded(OrderDetailActivity detail) {
        // The state text fills in only once the detail has loaded.
        idleMainUntil(() -> !text(detail, R.id.tv_state).isEmpty());
        return detail;
    }

    /** The orders the list shows. */
    @SuppressWarnings("unchecked")
    protected static List<OrderListBean> orders(RecyclerView list) {
        // Unchecked: the list's adapter is taken to hold OrderListBean items.
        return (List<OrderListBean>) adapter(list).getData();
    }

    protected static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (OrderListBean order : orders(list)) {
            ids.add(order.getOrderId());
        }
        return ids;
    }
}
