/*
 * Drives the rider screens against the test server: the main screen's tabs and location, the order
 * hall with paging, grabbing and empty or offline states, the my-orders tabs and counts, and the
 * order detail screen. Order states are set and read straight through the server API with the
 * signed-in token. So each test arranges its orders before the screens load and checks the
 * server's status afterwards. Pauses of 600 ms keep taps apart, past the app's 500 ms click
 * window.
 */
package com.vallevan.intellcatering;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallevan.intellcatering.adapter.OrderHallAdapter;
import com.vallevan.intellcatering.base.AppConstants;
import com.vallevan.intellcatering.ui.MainActivity;
import com.vallevan.intellcatering.ui.OrderDetailActivity;
import com.vallevan.intellcatering.ui.fragment.MyorderFragment;
import com.vallevan.intellcatering.ui.fragment.OrderHallFragment;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestBase {

    /**
     * Posts a status change for one order as the signed-in rider, using the token that signIn
     * stored under "cookies".
     */
    private String setStatus(String orderId, String status) throws Exception {
        return post(ConfigProvider.getConfigUrl("editOrderStatus"), "orderId", orderId, "status", status,
                "token", SpUtil.getString("cookies"));
    }

    /**
     * Grabbing is status 10004, the value the hall's grab button leaves on an order.
     */
    private String grab(String orderId) throws Exception {
        return setStatus(orderId, "10004");
    }

    private String status(String orderId) throws Exception {
        String detail = post(ConfigProvider.getConfigUrl("orderDetail"), "orderId", orderId,
                "token", SpUtil.getString("cookies"));
        // Pulls CaterStatus out of the detail answer. When the pattern does not match, replaceAll
        // returns the whole answer, so a failed assertion shows it.
        return detail.replaceAll(".*\"CaterStatus\":\"(\\d+)\".*", "$1");
    }

    @Test
    public void mainHoldsThreeTabsAndKeepsThePosition() throws Exception {
        signIn();
        // AMap privacy consent is given before MainActivity builds its location client in
        // initData.
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // The coordinates are static and outlive earlier tests, so longitude is zeroed to let the
        // wait below notice the new fix.
        AppConstants.longitude = 0;
        MainActivity main = launch(MainActivity.class, null);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_viewpager)).getAdapter().getCount());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(113.94);
        fix.setLatitude(22.53);
        shadowOf((LocationManager) main.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        waitUntil(() -> AppConstants.longitude != 0);
        assertEquals(113.94, AppConstants.longitude, 1e-9);
        assertEquals(22.53, AppConstants.latitude, 1e-9);
    }

    @Test
    public void hallListsPagesAndGrabs() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        View hall = fragment(main, OrderHallFragment.class).getView();
        RecyclerView list = hall.findViewById(R.id.recycleview_list);
        // The first page holds 10 rows. The server has 12 open orders, so one load-more adds 2 and
        // the next finds none.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(text(row(list, 0), R.id.tv_order_hall_time).endsWith("送达"));

        ((SmartRefreshLayout) hall.findViewById(R.id.swipe_laout)).autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Row 11 is laid out before scrolling back. The 1000 ms settle lets the list finish before
        // the second load-more is asked for.
        list.scrollToPosition(11);
        row(list, 11);
        list.scrollToPosition(0);
        AppHost.settle(1000);
        ((SmartRefreshLayout) hall.findViewById(R.id.swipe_laout)).autoLoadMore();
        waitUntil(() -> ShadowToast.showedToast("没有更多数据"));

        // Grabbing row 0 (order 1001) reloads the hall to a fresh first page of 10 from the 11
        // still open. The grabbed order then appears in the my-orders list.
        row(list, 0).findViewById(R.id.btn_success).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(ShadowToast.showedToast("抢单成功"));
        assertEquals("10004", status("1001"));
        View myOrders = fragment(main, MyorderFragment.class).getView();
        // findViewById inside the ViewPager finds the first page's list, the all-orders page.
        RecyclerView all = ((View) myOrders.findViewById(R.id.viewpager)).findViewById(R.id.recycle_list);
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
    }

    @Test
    public void detailShowsTheOrderAndAdvancesItsStatus() throws Exception {
        signIn();
        // The order is grabbed first, so the pick-up button has a state to move from 10004 to
        // 10005.
        grab("1002");
        Intent intent = new Intent().putExtra("OrderId", "1002").putExtra("TitleName", "确认取货");
        OrderDetailActivity detail = launch(OrderDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tv_order_id).length() > 0);
        // The action button shows the TitleName extra as its label.
        assertEquals("确认取货", text(root, R.id.btn_deliver));
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.recycle_list)).getAdapter().getItemCount());

        root.findViewById(R.id.iv_give_detail_phone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        // The dial tap was just made, so the pause clears the 500 ms window before the next tap.
        Thread.sleep(600);
        root.findViewById(R.id.btn_deliver).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("取货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10005", status("1002"));
    }

    @Test
    public void myOrdersListATabAndPickUpThroughTheDialog() throws Exception {
        signIn();
        grab("1003");
        MainActivity main = launch(MainActivity.class, null);
        View mine = fragment(main, MyorderFragment.class).getView();
        // The first tab badge appears once the counts arrive: one grabbed order, none picked up
        // yet.
        waitUntil(() -> mine.findViewById(R.id.tablaout1).getVisibility() == View.VISIBLE);
        assertEquals("1", text(mine, R.id.tablaout1));
        assertEquals(View.GONE, mine.findViewById(R.id.tablaout2).getVisibility());

        RecyclerView all = ((View) mine.findViewById(R.id.viewpager)).findViewById(R.id.recycle_list);
        View order = row(all, 0);
        assertTrue(text(order, R.id.tv_order_top_time).startsWith("剩余"));
        Thread.sleep(600);
        order.findViewById(R.id.order_take).performClick();
        assertEquals("是否确定取餐？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_hint));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_msg_right_tv).performClick();
        // statusQuietly is used because a BooleanSupplier cannot throw checked exceptions.
        waitUntil(() -> "10005".equals(statusQuietly("1003")));
        waitUntil(() -> ShadowToast.showedToast("取餐成功"));
        // After pick-up, the count of 1 moves from the first badge to the second.
        waitUntil(() -> mine.findViewById(R.id.tablaout1).getVisibility() == View.GONE);
        assertEquals("1", text(mine, R.id.tablaout2));
    }

    /** A load-more that fails ends its spinner and keeps the page, so the next one loads it. */
    private void failedLoadMoreIsRetried(SmartRefreshLayout layout, RecyclerView list, int rows) throws Exception {
        // The valid tokens are copied, then cleared so the next request fails. They are restored
        // once the failed load-more has ended.
        List<String> tokens = new ArrayList<>(backend.tokens);
        backend.tokens.clear();
        layout.autoLoadMore();
        // Waiting for loading or LoadFinish first keeps a quick failure from being missed. None
        // then marks the spinner as gone.
        waitUntil(() -> layout.isLoading() || layout.getState() == RefreshState.LoadFinish);
        waitUntil(() -> layout.getState() == RefreshState.None);
        backend.tokens.addAll(tokens);
        layout.autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void hallRemovesARowAndRetriesAFailedPage() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        View hall = fragment(main, OrderHallFragment.class).getView();
        RecyclerView list = hall.findViewById(R.id.recycleview_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        row(list, 1);
        OrderHallAdapter adapter = (OrderHallAdapter) list.getAdapter();
        // Date label of the third row, which should appear on the second row once the first is
        // removed locally.
        String third = adapter.getDatas().get(2).getServeDate() + "送达";
        adapter.updateData(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null
                && third.equals(text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_order_hall_time)));

        // Nine rows remain after the local removal; the retried second page brings the 2 remaining
        // orders, giving 11.
        failedLoadMoreIsRetried(hall.findViewById(R.id.swipe_laout), list, 11);
    }

    @Test
    public void myOrdersRetryAFailedPageAndKeepTheirTabsWhenRecreated() throws Exception {
        signIn();
        // Eleven grabbed orders make the all tab one full page of 10 plus one on load-more. Moving
        // 1010 and 1011 to 10005 leaves 9 still to pick up.
        for (int id = 1001; id <= 1011; id++) {
            grab(String.valueOf(id));
        }
        setStatus("1010", "10005");
        setStatus("1011", "10005");
        // Built through a controller rather than launch so the activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.current = controller.get();
        View mine = fragment(controller.get(), MyorderFragment.class).getView();
        RecyclerView all = ((View) mine.findViewById(R.id.viewpager)).findViewById(R.id.recycle_list);
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        failedLoadMoreIsRetried((SmartRefreshLayout) all.getParent(), all, 11);

        controller.recreate();
        // After recreate, the tab pages are taken from the new activity's fragments, not from the
        // old one.
        List<Fragment> pages = fragment(controller.get(), MyorderFragment.class).getChildFragmentManager().getFragments();
        // The pages come back as 全部 (a page of 10) and 待取货 (9 to pick up).
        waitUntil(() -> rows(pages.get(0)) + rows(pages.get(1)) == 19);
    }

    private static int rows(Fragment page) {
        return ((RecyclerView) page.getView().findViewById(R.id.recycle_list)).getAdapter().getItemCount();
    }

    private String statusQuietly(String orderId) {
        try {
            return status(orderId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hallShowsEmptyAndNoNetworkViewsWithReload() throws Exception {
        signIn();
        // Grabbing all 12 open orders leaves the hall empty, so the empty view shows.
        for (int id = 1001; id <= 1012; id++) {
            grab(String.valueOf(id));
        }
        MainActivity main = launch(MainActivity.class, null);
        View hall = fragment(main, OrderHallFragment.class).getView();
        waitUntil(() -> "暂无订单~".equals(text(hall, R.id.tv_net_tips)));
        assertEquals(View.VISIBLE, hall.findViewById(R.id.net_laout).getVisibility());

        // With the server stopped, a reload turns the same view into the network-failure message.
        backend.stop();
        Thread.sleep(600);
        hall.findViewById(R.id.reload).performClick();
        waitUntil(() -> "加载失败,网络不给力".equals(text(hall, R.id.tv_net_tips)));
    }

    @Test
    public void detailButtonLabelsPickTheStatus() throws Exception {
        signIn();
        // TitleName chooses the action. Confirm-grab moves the order to 10004; once it is set to
        // 10005, confirm-delivery moves it to 10006.
        OrderDetailActivity grab = launch(OrderDetailActivity.class,
                new Intent().putExtra("OrderId", "1004").putExtra("TitleName", "确认抢单"));
        waitUntil(() -> text(grab.getWindow().getDecorView(), R.id.tv_order_id).length() > 0);
        Thread.sleep(600);
        grab.findViewById(R.id.btn_deliver).performClick();
        waitUntil(grab::isFinishing);
        assertEquals("10004", status("1004"));

        setStatus("1004", "10005");
        OrderDetailActivity deliver = launch(OrderDetailActivity.class,
                new Intent().putExtra("OrderId", "1004").putExtra("TitleName", "确认送达"));
        waitUntil(() -> text(deliver.getWindow().getDecorView(), R.id.tv_order_id).length() > 0);
        Thread.sleep(600);
        deliver.findViewById(R.id.btn_deliver).performClick();
        waitUntil(deliver::isFinishing);
        assertEquals("10006", status("1004"));
    }

    @Test
    public void lateOrderReadsOvertimeAndSwitchFollowsTheServer() throws Exception {
        signIn();
        grab("1001");
        MainActivity main = launch(MainActivity.class, null);
        View mine = fragment(main, MyorderFragment.class).getView();
        RecyclerView all = ((View) mine.findViewById(R.id.viewpager)).findViewById(R.id.recycle_list);
        // Order 1001's label reads as overtime rather than as time remaining.
        assertTrue(text(row(all, 0), R.id.tv_order_top_time).startsWith("超时1"));

        waitUntil(() -> mine.findViewById(R.id.my_order_true).getVisibility() == View.VISIBLE);
        // Tapping the switch flips the visible state and sets the rider's accept flag on the
        // server to "0".
        mine.findViewById(R.id.tool_switch).performClick();
        waitUntil(() -> mine.findViewById(R.id.my_order_false).getVisibility() == View.VISIBLE);
        assertEquals("0", backend.rider.get("AcceptOrderStatus"));

        mine.findViewById(R.id.message_tev).performClick();
        assertEquals(com.vallevan.intellcatering.ui.MessageNoticeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowPhonesDialButNotTheReceiverOfADeliveredOrder() throws Exception {
        signIn();
        // Order 1005 is walked through grab, pick-up and delivery to reach the state shown as
        // completed.
        grab("1005");
        setStatus("1005", "10005");
        setStatus("1005", "10006");
        MainActivity main = launch(MainActivity.class, null);
        View myOrders = fragment(main, MyorderFragment.class).getView();
        View order = row(((View) myOrders.findViewById(R.id.viewpager)).findViewById(R.id.recycle_list), 0);
        assertEquals("已完成", text(order, R.id.tv_order_top_time));

        // On this delivered order, iv_wai_phone only shows a delivered toast, while iv_get_phone
        // still starts a tel: dial intent.
        order.findViewById(R.id.iv_wai_phone).performClick();
        assertEquals("订单已送达", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        order.findViewById(R.id.iv_get_phone).performClick();
        assertEquals("tel:0755-86000001", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
