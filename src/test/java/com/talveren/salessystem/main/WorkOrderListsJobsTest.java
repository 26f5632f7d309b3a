/*
 * Robolectric tests drive the order-status lists of MainActivity's work tab against a local test
 * server. Each test seeds or edits the server's store, opens the main screen logged in, and
 * selects one tab through its TabLayout so that this list loads. It then taps views in rows or
 * dialogs and checks adapter data, started intents, opened Flutter Boost routes or the server
 * store. Shared helpers do the repeated steps: tab and list select a tab and wait, tapRow lays out
 * the RecyclerView and clicks a view in a bound holder, rowOf and receiptRow turn a record id into
 * an adapter position, and dialogButton finds a button in a dialog window by its question text. A
 * new server is started before each test and stopped, together with Koin, after it, so tests share
 * no server state.
 */
package com.talveren.salessystem.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ItemWorkOrderTabBinding;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.activity.InOutStockOrderScanActivity;
import com.talveren.salessystem.ui.instock.activity.SelectReturnInCustomerActivity;
import com.talveren.salessystem.ui.main.fragment.workorder.BaseWorkOrderListFragment;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderInstallNoOutFragment;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderTabs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.kv.AppStorage;
import app.server.ServerPaths;
import standin.server.StandInServer;

/**
 * The order-status lists of the work tab, opened as MainActivity opens them after login,
 * against the stand-in (zhangsan, 店长 of org 1001: 待接单 1 order, 待收讫 2, 待送货 1, 待安装 1,
 * 待开单 2 carts; out-stock receipts 7001/7002/7005 and in-stock receipt 7101 waiting). Each row action
 * is tapped on the row as the user does.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListsJobsTest {
    /**
     * Server of the current test; its store() holds the JSON collections that tests edit before
     * opening the screen. It stays null if startup threw, which stop() checks.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Starts a fresh server with the account logged in. Tests that change the store do so
        // after this runs and before opening the screen, so the screen's first loads already see
        // their changes.
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        // The null check keeps teardown from throwing a NullPointerException, which would hide the
        // real error when start() failed before assigning the field.
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // each test builds a new Application, which starts Koin again
    }

    /** Selects the order tab as the user does (only the shown list is resumed and loads), then returns its list. */
    private static Fragment tab(MainActivity a, String title) throws InterruptedException {
        // The fragment comes from the map in WorkOrderTabs, keyed by tab title, so the same
        // instance is returned whether or not a tab matches. The loop below only changes which tab
        // is shown.
        Fragment f = WorkOrderTabs.INSTANCE.getFragmentMap().get(title);
        assertNotNull("tab " + title, f);
        // Tabs are matched by the title bound into each custom view's data binding rather than by
        // index, because the set and order of tabs depend on the user's post and receipt mode.
        for (int i = 0; i < a.workFragment.binding.tlOrder.getTabCount(); i++) {
            ItemWorkOrderTabBinding b = androidx.databinding.DataBindingUtil.getBinding(
                    a.workFragment.binding.tlOrder.getTabAt(i).getCustomView());
            // There is no break, so if two tabs shared a title each would be selected in turn and
            // the last one would stay selected.
            if (title.equals(b.getTitle())) a.workFragment.binding.tlOrder.selectTab(a.workFragment.binding.tlOrder.getTabAt(i));
        }
        // Waits on the screen so that the newly selected fragment can resume and finish its load
        // before callers read its adapter.
        MainScreenJobsTest.idle(1500);
        return f;
    }

    private static BaseWorkOrderListFragment<?> list(MainActivity a, String title) throws InterruptedException {
        // The cast fails for a tab whose fragment is of another type; the installed-not-out tests
        // therefore go through tab() and cast to their own fragment class.
        return (BaseWorkOrderListFragment<?>) tab(a, title);
    }

    private static String tabCount(MainActivity a, int index) {
        // Reads the count bound to the tab at this index, which can exceed the rows loaded: with
        // eleven orders to take, the count reads "11" while the first page holds 10 rows.
        ItemWorkOrderTabBinding b = androidx.databinding.DataBindingUtil.getBinding(
                a.workFragment.binding.tlOrder.getTabAt(index).getCustomView());
        return b.getCount();
    }

    /** Taps the view with this id (0: the row itself) in the row at this adapter position. */
    private static void tapRow(RecyclerView rv, int position, int id) throws InterruptedException {
        // a moment passes since the last tap (the lists drop taps closer than 600 ms)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Scrolls, then forces a measure and a layout at 1080 x 4000 px, so that the holder for
        // the position is bound now and not on a later frame. Without this,
        // findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // Resource ids are never 0, so 0 works as the sign for the row itself; any other id is
        // searched inside the row's view.
        View v = id == 0 ? holder.itemView : holder.itemView.findViewById(id);
        assertNotNull("view in row " + position, v);
        // performClick runs the listener at once; the idle after it lets posted work, such as
        // started screens and requests, go ahead.
        v.performClick();
        MainScreenJobsTest.idle(300);
    }

    /** The position of the order with this id in a list of OrderManagerApi rows. */
    private static int rowOf(BaseWorkOrderListFragment<?> list, String id) {
        // Adapter data leaves out header views, while RecyclerView positions count them, so the
        // header count is added: with one header, data index 0 becomes position 1.
        List<?> data = list.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Casts every row to OrderManagerApi.Bean, so this only serves order lists. Receipt
            // lists wrap their beans and use receiptRow instead.
            if (id.equals(((OrderManagerApi.Bean) data.get(i)).getId())) return i + list.adapter.getHeaderLayoutCount();
        }
        // An id missing from the loaded page fails the test here, not later as a wrong position.
        throw new AssertionError("no row of order " + id);
    }

    /** The button with this id of the shown dialog that asks this question. */
    @SuppressWarnings("unchecked")
    private static View dialogButton(String question, int id) {
        try {
            // Dialogs live in their own windows outside the activity's view tree, so the window
            // roots are read through reflection from WindowManagerGlobal's mViews list.
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            // Iterates over a copy, so a window that is added or removed during the search does
            // not break the loop.
            for (View root : new java.util.ArrayList<>((List<View>) views.get(global))) {
                View text = withText(root, question);
                // Walks up from the question's text view through its parents and searches each
                // ancestor for the id. The nearest container of the question that holds a shown
                // button wins. When the question is not in this window, text is null and the loop
                // is skipped.
                for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    View button = v.findViewById(id);
                    // isShown skips a hidden view that carries the same id, so only a button the
                    // user could tap is returned.
                    if (button != null && button.isShown()) return button;
                }
            }
            // Null means no dialog shows the question yet; callers poll with Screen.idleUntil
            // until a button appears.
            return null;
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes a test failure, not a checked exception callers must
            // handle.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search that prunes hidden subtrees, so text in a gone or dismissed view is never
     * matched. contentEquals compares against any CharSequence, including styled text.
     */
    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static FlutterBoostRouteOptions lastRoute() {
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedRoutes();
        // An empty list fails with a clear message here rather than with an index error on the
        // next line.
        assertTrue("no Flutter page opened", !opened.isEmpty());
        // The route opened last is taken as the newest, so callers read it right after the tap
        // that opened it.
        return opened.get(opened.size() - 1);
    }

    private static Intent started(MainActivity a) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call returns the
        // next started screen, and null when none was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return i;
    }

    @Test
    public void waitTakeListsTheOrderToTake() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        assertEquals(1, take.adapter.getData().size());
        // Index 0 is the to-take tab in the default tab set; its count "1" agrees with the single
        // loaded row.
        assertEquals("1", tabCount(a, 0));
        android.view.View row = take.binding.rvOrder.getLayoutManager().findViewByPosition(rowOf(take, "4003"));
        assertEquals("TP202612050003", ((android.widget.TextView) row.findViewById(R.id.tvCode)).getText().toString()); // 订单编号: the platform's number
    }

    /**
     * The order's line made a set (paired product) of two lines; the row bound again (a notify, as a refresh or a
     * scroll back binds it) still shows the set's two lines.
     */
    private static void aSetShowsItsLinesEachBind(BaseWorkOrderListFragment<?> list, String id,
                                                  java.util.function.Function<View, View> firstSlotLines) {
        int position = rowOf(list, id);
        // The row position minus the header count gives the data index; the order's first item is
        // the one turned into a set.
        OrderManagerApi.Bean.OrderItemVOSDTO set = ((OrderManagerApi.Bean) list.adapter.getData()
                .get(position - list.adapter.getHeaderLayoutCount())).getOrderItemVOS().get(0);
        List<OrderManagerApi.Bean.OrderItemVOSDTO> lines = new java.util.ArrayList<>();
        // Builds two child lines with a quantity of 1 each, so the set's line container should
        // hold exactly 2 views.
        for (String name : new String[]{"室内机", "室外机"}) {
            OrderManagerApi.Bean.OrderItemVOSDTO line = new OrderManagerApi.Bean.OrderItemVOSDTO();
            line.setSkuName(name);
            line.setNum("1");
            lines.add(line);
        }
        // Sets all three fields that describe a set on the first item: the paired flag, the group
        // info and the child lines.
        set.setIsPairedProduct(1);
        set.setFixedGroupInfo(new com.talveren.salessystem.bean.SalesFixedGroupInfo());
        set.setChildOrderItemVOS(lines);
        RecyclerView rv = list.binding.rvOrder;
        // Binds twice. If views were appended on each bind, the second pass would show 4 children,
        // so asserting 2 on both passes checks that the lines are replaced, not added.
        for (int bind = 1; bind <= 2; bind++) {
            // notifyDataSetChanged followed by a forced measure and layout rebinds the visible
            // rows at once instead of on a later frame.
            list.adapter.notifyDataSetChanged();
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            View row = rv.findViewHolderForAdapterPosition(position).itemView;
            // The caller's function picks the first product slot's line container from the row,
            // since each list binds its rows with its own binding class.
            assertEquals("bind " + bind, 2, ((android.view.ViewGroup) firstSlotLines.apply(row)).getChildCount());
        }
    }

    @Test
    public void aSetToTakeShowsItsLinesWhenBoundAgain() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        // To-take rows bind through AdapterHomeOrderWaitTakeBinding; the set is shown in its first
        // product slot.
        aSetShowsItsLinesEachBind(list(a, WorkOrderTabs.TAB_WAIT_TAKE), "4003", row ->
                ((com.talveren.salessystem.databinding.AdapterHomeOrderWaitTakeBinding) androidx.databinding.DataBindingUtil.getBinding(row))
                        .firstProduct.mainProductList);
    }

    @Test
    public void aSetToCollectShowsItsLinesWhenBoundAgain() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        // Rows of the balance-collection list bind through AdapterWaitPayBinding, whose first
        // product slot has the same line container.
        aSetShowsItsLinesEachBind(list(a, WorkOrderTabs.TAB_WAIT_PAY), "4002", row ->
                ((com.talveren.salessystem.databinding.AdapterWaitPayBinding) androidx.databinding.DataBindingUtil.getBinding(row))
                        .firstProduct.mainProductList);
    }

    @Test
    public void takeOpensTheTakeConfirmPageOfTheOrder() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        // Counts the routes before the tap, so the test checks that exactly one new route came
        // from it.
        int before = FlutterBoost.instance().getOpenedRoutes().size();
        tapRow(take.binding.rvOrder, rowOf(take, "4003"), R.id.view_right);
        assertEquals(before + 1, FlutterBoost.instance().getOpenedRoutes().size());
        assertEquals("takeOrdersConfirmPage", lastRoute().pageName());
        // The take page receives the id under "orderId", held as a number or a string, so it is
        // compared by its text; the detail page below gets it under "id" instead.
        assertEquals("4003", String.valueOf(lastRoute().arguments().get("orderId")));
    }

    @Test
    public void aRowOpensTheOrderDetail() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        int before = FlutterBoost.instance().getOpenedRoutes().size();
        // Id 0 taps the row itself, which opens the order detail rather than the take page.
        tapRow(take.binding.rvOrder, rowOf(take, "4003"), 0);
        assertEquals(before + 1, FlutterBoost.instance().getOpenedRoutes().size());
        assertEquals("orderDetail", lastRoute().pageName());
        assertEquals("4003", lastRoute().arguments().get("id"));
    }

    /** An installation engineer (post name) gets the installed-not-out tab with the installed orders. */
    private MainActivity openAsInstaller() throws Exception {
        // Sets the installer post both in the server's user record and in local storage before the
        // screen opens, so whichever of the two the tab set is built from shows the
        // installed-not-out tab.
        server.store().userByAccount("zhangsan").postName = "安装工程师";
        AppStorage.setUserType("安装工程师"); // as the login stores the user's post
        return MainScreenJobsTest.open(true);
    }

    @Test
    public void installedNotOutListsTheInstalledOrders() throws Exception {
        MainActivity a = openAsInstaller();
        // This tab's adapter wraps each bean, so rows are read through getData() twice.
        WorkOrderInstallNoOutFragment f = (WorkOrderInstallNoOutFragment) tab(a, WorkOrderTabs.TAB_INSTALLED_NOT_OUT);
        assertEquals(1, f.getAdapter().getData().size());
        assertEquals("SO20261208006", f.getAdapter().getData().get(0).getData().getPunishmentNum());
        // With the installer post this tab sits at index 1, and its count "1" agrees with the
        // single row.
        assertEquals("1", tabCount(a, 1));
    }

    /**
     * An installed order's scan loads the out receipt that carries its number (7005: 1 x KH312000200, whose code
     * AC31200010021 is in stock at 2001); the scanned code sends it out.
     */
    @Test
    public void installedNotOutScansAgainstTheOrder() throws Exception {
        // The camera permission is granted up front, so the scan screen does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity a = openAsInstaller();
        WorkOrderInstallNoOutFragment f = (WorkOrderInstallNoOutFragment) tab(a, WorkOrderTabs.TAB_INSTALLED_NOT_OUT);
        // The header count is the position of the first data row.
        tapRow(f.binding.rvList, f.getAdapter().getHeaderLayoutCount(), R.id.fl_hot_area_scan);
        Intent started = started(a);
        assertEquals(InOutStockOrderScanActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SO20261208006", started.getStringExtra(InOutStockOrderScanActivity.EXTRA_PUNISHMENT_NUM));
        // Screen.open builds the scan activity from the intent the tap started, since Robolectric
        // does not launch started screens by itself.
        InOutStockOrderScanActivity scan = Screen.open(InOutStockOrderScanActivity.class, started);
        com.talveren.salessystem.ui.instock.fragment.InOutStockOrderScanFragment fragment =
                Screen.fragment(scan, com.talveren.salessystem.ui.instock.fragment.InOutStockOrderScanFragment.class);
        com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel match = fragment.getProductMatchViewModel();
        // Feeds a code as the camera would, without a real scan.
        match.onScanResult("AC31200010021");
        // Polls for up to 10000 of idle time until the scan log holds one entry; the screen's text
        // is the failure message.
        assertTrue(Screen.text(), Screen.idleUntil(() -> match.getProductMatchUtil().getScanLogList().size() == 1, 10000));
        // Log code 0 marks an accepted scan; a later test counts nonzero codes as refused.
        assertEquals(0, match.getProductMatchUtil().getScanLogList().get(0).getCode());
        confirmScannedOut(scan, fragment);
        // Keeps the receipt's JsonObject from the server store, so the poll below sees its status
        // change to "1" once it has gone out.
        JsonObject receipt = server.store().stockq("receipts").stream().filter(r -> r.get("id").getAsInt() == 7005).findFirst().get();
        assertTrue("out " + Screen.text(), Screen.idleUntil(() -> "1".equals(receipt.get("status").getAsString()), 15000));
    }

    /**
     * Two more installed orders: 4201's out receipt is fully out (not listed); 4202 carries an earlier cancelled out
     * receipt before the one still waiting, which its scan loads.
     */
    @Test
    public void installedNotOutListsTheOrdersWhoseOutReceiptWaitsAndScansThatReceipt() throws Exception {
        // Orders 4201 and 4202 are copies of order 4006. Their orderNo is built from the id, so
        // 4202 becomes "SO20261213004202", the same string the receipts below use as their
        // punishmentNum.
        JsonObject order = server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4006).findFirst().get();
        JsonObject receipt = server.store().stockq("receipts").stream().filter(r -> r.get("id").getAsInt() == 7005).findFirst().get();
        for (int id : new int[]{4201, 4202}) {
            JsonObject o = order.deepCopy();
            o.addProperty("id", id);
            o.addProperty("orderNo", "SO2026121300" + id);
            server.store().orders().add(o);
        }
        // Each row gives the receipt id, its order and its status: 7201 for 4201 with status 1,
        // and 7202 (status 2) followed by 7203 (status 0) for 4202.
        String[][] receipts = {{"7201", "4201", "1"}, {"7202", "4202", "2"}, {"7203", "4202", "0"}}; // id, order, status
        for (String[] x : receipts) {
            JsonObject r = receipt.deepCopy();
            r.addProperty("id", Integer.parseInt(x[0]));
            r.addProperty("code", "CK2026121300" + x[0]);
            r.addProperty("punishmentNum", "SO2026121300" + x[1]);
            r.addProperty("status", x[2]);
            server.store().stockq("receipts").add(r);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity a = openAsInstaller();
        WorkOrderInstallNoOutFragment f = (WorkOrderInstallNoOutFragment) tab(a, WorkOrderTabs.TAB_INSTALLED_NOT_OUT);
        // Two rows: the seeded installed order at index 0 and 4202 at index 1. 4201 is left out
        // because its only receipt has status 1.
        assertEquals(2, f.getAdapter().getData().size());
        assertEquals("SO20261213004202", f.getAdapter().getData().get(1).getData().getPunishmentNum());
        // The row's type is read from the copied receipt.
        assertEquals("4", f.getAdapter().getData().get(1).getData().getType()); // a retail order's row binds (a row without type stays blank)
        // The header count plus 1 is the position of the second data row, the one for order 4202.
        tapRow(f.binding.rvList, f.getAdapter().getHeaderLayoutCount() + 1, R.id.fl_hot_area_scan);
        InOutStockOrderScanActivity scan = Screen.open(InOutStockOrderScanActivity.class, started(a));
        com.talveren.salessystem.ui.instock.viewmodel.InOutStockOrderScanViewModel match = (com.talveren.salessystem.ui.instock.viewmodel.InOutStockOrderScanViewModel)
                Screen.fragment(scan, com.talveren.salessystem.ui.instock.fragment.InOutStockOrderScanFragment.class).getProductMatchViewModel();
        // The scan loads 7203, the waiting receipt, whose code ends with its id, and not the
        // earlier receipt 7202 of the same order.
        assertEquals("CK20261213007203", match.getOrderDetail().getCode());
    }

    @Test
    public void installedNotOutPlansTheRouteToTheOrder() throws Exception {
        // Both location permissions are granted, so tapping the address goes on to locate the
        // device without a prompt.
        shadowOf((android.app.Application) RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity a = openAsInstaller();
        WorkOrderInstallNoOutFragment f = (WorkOrderInstallNoOutFragment) tab(a, WorkOrderTabs.TAB_INSTALLED_NOT_OUT);
        tapRow(f.binding.rvList, f.getAdapter().getHeaderLayoutCount(), R.id.ll_address);
        // The route's order stop is compared as "longitude,latitude".
        assertEquals("113.3401,23.1302", routeTo(a));
    }

    /** The device's fix (the AMap stand-in reports what it is handed); answers the location of the route screen's order. */
    private static String routeTo(MainActivity a) throws Exception {
        // The location fragment is found by its tag on MainActivity, and its private
        // locationClient field is read through reflection.
        Object locating = a.getSupportFragmentManager().findFragmentByTag(com.talveren.salessystem.ui.map.utils.AMapLocationFragment.TAG);
        java.lang.reflect.Field client = locating.getClass().getDeclaredField("locationClient");
        client.setAccessible(true);
        // Builds a GPS fix near the order, with latitude, longitude and address set, to hand to
        // the client.
        com.amap.api.location.AMapLocation here = new com.amap.api.location.AMapLocation("gps");
        here.setLatitude(23.1190);
        here.setLongitude(113.3300);
        here.setAddress("广州市天河区体育西路1号");
        ((com.amap.api.location.AMapLocationClient) client.get(locating)).setMockLocation(here);
        // A one-element array lets the polling lambda keep the intent it took from the queue.
        Intent[] route = new Intent[1];
        // Polls for up to 10000 until a screen is started, because the route screen only opens
        // after the fix arrives.
        assertTrue("route screen: " + Screen.text(), Screen.idleUntil(() -> (route[0] = shadowOf(a).getNextStartedActivity()) != null, 10000));
        assertEquals(com.talveren.salessystem.ui.map.activity.RoutePlanActivity.class.getName(), route[0].getComponent().getClassName());
        List<com.talveren.salessystem.bean.OrderLocation> stops = route[0].getParcelableArrayListExtra(
                com.talveren.salessystem.ui.map.activity.RoutePlanActivity.EXTRA_DATA_LIST_KEY);
        // Index 1 is the stop that the tests compare with the order's location; it is returned as
        // "longitude,latitude".
        return stops.get(1).getLocation();
    }

    /** A new order's out receipt waiting in 待出库: the touch on its address plans the route to the order. */
    @Test
    public void anOutStockRowPlansTheRouteToItsOrder() throws Exception {
        shadowOf((android.app.Application) RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Adds order 4971 with its own location and an orderNo that the receipt below uses as its
        // punishmentNum.
        server.store().orders().add(com.google.gson.JsonParser.parseString("{\"id\":4971,\"orderNo\":\"SO20261214971\",\"orderType\":\"40\",\"orgId\":1001,"
                + "\"status\":510,\"customerName\":\"柯先生\",\"address\":\"广州市天河区天河东路7号\",\"location\":\"113.3355,23.1377\",\"items\":[]}").getAsJsonObject());
        // Receipt 7971 waits with status "0" and has no location of its own, so the route asserted
        // below must come from the order with the matching number.
        server.store().stockq("receipts").add(com.google.gson.JsonParser.parseString("{\"id\":7971,\"orgId\":1001,\"outOrIn\":1,\"code\":\"CK202612140971\","
                + "\"type\":\"4\",\"status\":\"0\",\"storeId\":\"2001\",\"storeName\":\"天河店主仓\",\"receiverName\":\"柯先生\",\"receiverAddress\":"
                + "\"广州市天河区天河东路7号\",\"punishmentNum\":\"SO20261214971\",\"createTime\":\"2026-12-14 10:30:00\",\"number\":\"1\","
                + "\"historyProductDetailVOList\":[{\"id\":1,\"historyProductId\":\"3002\",\"skuCode\":\"KH312000200\",\"name\":\"柜式空调 3匹\",\"number\":\"1\"}]}").getAsJsonObject());
        MainActivity a = openWithReceipts();
        BaseWorkOrderListFragment<?> out = list(a, WorkOrderTabs.TAB_WAIT_OUTBOUND);
        // receiptRow finds 7971 among the wrapped receipt rows, and the tap goes to its address
        // view.
        tapRow(out.binding.rvOrder, receiptRow(out, "7971"), R.id.ll_address);
        assertEquals("113.3355,23.1377", routeTo(a));
    }

    @Test
    public void waitPayShowsSeveralRowsWithTheCount() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        // Two orders wait for their balance, so the list shows 2 rows.
        assertEquals(2, list(a, WorkOrderTabs.TAB_WAIT_PAY).adapter.getData().size());
    }

    @Test
    public void collectingTheWholeBalanceFinishesTheOrder() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> pay = list(a, WorkOrderTabs.TAB_WAIT_PAY);
        // The tap goes to the row's receive view of order 4002.
        tapRow(pay.binding.rvOrder, rowOf(pay, "4002"), R.id.view_receive);
        // CollectBalanceWindow: the amount is the order's whole balance (not a project order)
        assertTrue("collect window", Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) != null, 5000));
        Screen.view(R.id.btn_confirm).performClick();
        // paid: the window closes (it stays open on a failure) and the list drops the order
        assertTrue("window closed", Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) == null, 10000));
        // The list goes from 2 rows to 1 once 4002 is paid.
        assertTrue(Screen.idleUntil(() -> pay.adapter.getData().size() == 1, 10000));
        // The server now holds status 5 for order 4002.
        assertEquals(5, server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4002)
                .findFirst().get().get("status").getAsInt());
    }

    @Test
    public void waitBillListsTheCarts() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        // The two carts waiting to be billed fill the list.
        assertEquals(2, list(a, WorkOrderTabs.TAB_WAIT_BILL).adapter.getData().size());
    }

    @Test
    public void cancellingACartRemovesIt() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> bill = list(a, WorkOrderTabs.TAB_WAIT_BILL);
        // The header count is the first cart's position.
        tapRow(bill.binding.rvOrder, bill.adapter.getHeaderLayoutCount(), R.id.view_cancle_order);
        // Reads the question from resources, so dialogButton matches the exact text shown in the
        // dialog.
        String ask = a.getString(R.string.tips_if_cancel_order);
        assertTrue("confirm dialog", Screen.idleUntil(() -> dialogButton(ask, R.id.tv_confirm) != null, 5000));
        dialogButton(ask, R.id.tv_confirm).performClick();
        // The result is kept in a variable so the failure message can report the server's cart
        // count and the shown rows.
        boolean gone = Screen.idleUntil(() -> bill.adapter.getData().size() == 1, 10000);
        assertTrue("carts " + server.store().main("carts").size() + " shown " + bill.adapter.getData().size() + " " + Screen.text(), gone);
        // Cancelling removes the cart on the server too: 2 carts become 1.
        assertEquals(1, server.store().main("carts").size());
    }

    /** A cart the shop added after the server started (not one of the seed's) is cancelled as well. */
    @Test
    public void aCartAddedLaterCanBeCancelled() throws Exception {
        // Copies the first seed cart with the new id 5003 and inserts it at index 0, so the list
        // shows it as the first row, the one tapped below.
        JsonObject added = server.store().main("carts").get(0).deepCopy();
        added.addProperty("id", "5003");
        added.addProperty("customName", "周先生");
        server.store().main("carts").add(0, added);
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> bill = list(a, WorkOrderTabs.TAB_WAIT_BILL);
        // 3 rows: the 2 seed carts plus the added one.
        assertEquals(3, bill.adapter.getData().size());
        tapRow(bill.binding.rvOrder, bill.adapter.getHeaderLayoutCount(), R.id.view_cancle_order);
        String ask = a.getString(R.string.tips_if_cancel_order);
        assertTrue("confirm dialog", Screen.idleUntil(() -> dialogButton(ask, R.id.tv_confirm) != null, 5000));
        dialogButton(ask, R.id.tv_confirm).performClick();
        assertTrue(Screen.text(), Screen.idleUntil(() -> bill.adapter.getData().size() == 2, 10000));
        // None of the server's carts has id 5003 afterwards.
        assertTrue(server.store().main("carts").stream().noneMatch(c -> "5003".equals(c.get("id").getAsString())));
    }

    @Test
    public void confirmingACartOpensTheOrderOnceTheShopMayTakeOrders() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> bill = list(a, WorkOrderTabs.TAB_WAIT_BILL);
        // Counts the opened routes before the tap; the poll then waits until this count grows.
        int before = FlutterBoost.instance().getOpenedRoutes().size();
        tapRow(bill.binding.rvOrder, bill.adapter.getHeaderLayoutCount(), R.id.view_confirm);
        // Polls rather than checking right after the tap, so the route can open after later work
        // finishes.
        assertTrue(Screen.idleUntil(() -> FlutterBoost.instance().getOpenedRoutes().size() > before, 5000));
        assertEquals("openOrder", lastRoute().pageName());
    }

    @Test
    public void aRestrictedShopGetsTheWarningInsteadOfTheOrder() throws Exception {
        // Edits the shop's warning info in the store: submitStatus "3" and a release time are set
        // before the screen opens.
        JsonObject warn = server.store().main("warnInfo").get(0).getAsJsonObject("shopWarnInfoVO");
        warn.addProperty("submitStatus", "3");
        warn.addProperty("releaseTime", "2026-12-15 10:00:00");
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> bill = list(a, WorkOrderTabs.TAB_WAIT_BILL);
        int before = FlutterBoost.instance().getOpenedRoutes().size();
        tapRow(bill.binding.rvOrder, bill.adapter.getHeaderLayoutCount(), R.id.view_confirm);
        Intent[] page = new Intent[1];
        assertTrue("warning page", Screen.idleUntil(() -> (page[0] = shadowOf(a).getNextStartedActivity()) != null, 5000));
        // The warning opens as a FlutterBoostActivity whose URL extra names the page, not as a
        // Flutter Boost route.
        assertEquals("BillingWarnDialogEmojiPage", page[0].getStringExtra(FlutterBoostActivity.EXTRA_URL));
        // The route count is unchanged, so the order page was not opened.
        assertEquals(before, FlutterBoost.instance().getOpenedRoutes().size());
    }

    @Test
    public void deliveryAndInstallListTheirStatuses() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        // Each of the two lists holds one order.
        assertEquals(1, list(a, WorkOrderTabs.TAB_WAIT_DELIVERY).adapter.getData().size());
        assertEquals(1, list(a, WorkOrderTabs.TAB_WAIT_INSTALL).adapter.getData().size());
    }

    @Test
    public void aDeliveryRowCollectsItsBalance() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> delivery = list(a, WorkOrderTabs.TAB_WAIT_DELIVERY);
        // The tap goes to the row's right-hand action of order 4001.
        tapRow(delivery.binding.rvOrder, rowOf(delivery, "4001"), R.id.view_right);
        assertTrue("collect window", Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) != null, 5000));
        // The collect window's text includes the balance of order 4001.
        assertTrue(Screen.text(), Screen.text().contains("6598"));
    }

    @Test
    public void aDeliveryRowOpensItsDetail() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> delivery = list(a, WorkOrderTabs.TAB_WAIT_DELIVERY);
        int before = FlutterBoost.instance().getOpenedRoutes().size();
        // Id 0 taps the whole row of order 4001.
        tapRow(delivery.binding.rvOrder, rowOf(delivery, "4001"), 0);
        assertEquals(before + 1, FlutterBoost.instance().getOpenedRoutes().size());
        assertEquals("orderDetail", lastRoute().pageName());
        assertEquals("4001", lastRoute().arguments().get("id"));
    }

    @Test
    public void anInstallRowOpensTheOrderEditPage() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> install = list(a, WorkOrderTabs.TAB_WAIT_INSTALL);
        tapRow(install.binding.rvOrder, rowOf(install, "4004"), R.id.view_modify);
        Intent edit = started(a);
        // The edit page opens as a FlutterBoostActivity whose URL extra names it.
        assertEquals("orderInfoModifyDialogPage", edit.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        // The page's parameters come as a serialized map, which holds the order id under "id".
        assertEquals("4004", ((Map<?, ?>) edit.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM)).get("id"));
    }

    /** The receipt lists show once the dealer's receipt mode is stored (as the dealer-config load stores it). */
    private MainActivity openWithReceipts() throws Exception {
        // The flag is stored before the screen opens, since the receipt tabs are only shown with
        // it set.
        AppStorage.setOpenReceipt(true);
        return MainScreenJobsTest.open(true);
    }

    private static int receiptRow(BaseWorkOrderListFragment<?> list, String id) {
        List<?> data = list.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Receipt list rows are ItemWrapper objects; only rows wrapping a StockBean are
            // compared, and any other row is skipped.
            Object bean = ((com.talveren.salessystem.base.ItemWrapper<?>) data.get(i)).getData();
            if (bean instanceof com.talveren.salessystem.bean.api.StockBean
                    && id.equals(((com.talveren.salessystem.bean.api.StockBean) bean).getId())) {
                // As in rowOf, the header count turns the data index into an adapter position.
                return i + list.adapter.getHeaderLayoutCount();
            }
        }
        throw new AssertionError("no row of receipt " + id);
    }

    @Test
    public void outStockWaitListsTheWaitingReceipts() throws Exception {
        MainActivity a = openWithReceipts();
        BaseWorkOrderListFragment<?> out = list(a, WorkOrderTabs.TAB_WAIT_OUTBOUND);
        // Three out receipts wait: 7001, 7002 and 7005.
        assertEquals(3, out.adapter.getData().size());
    }

    @Test
    public void anOutStockReceiptIsScannedAgainstItsOrder() throws Exception {
        MainActivity a = openWithReceipts();
        BaseWorkOrderListFragment<?> out = list(a, WorkOrderTabs.TAB_WAIT_OUTBOUND);
        // The tap goes to the scan hot area of receipt 7001.
        tapRow(out.binding.rvOrder, receiptRow(out, "7001"), R.id.fl_hot_area_scan);
        Intent scan = started(a);
        assertEquals(InOutStockOrderScanActivity.class.getName(), scan.getComponent().getClassName());
        // From this list, the scan gets the receipt id under EXTRA_ID, while the installed-not-out
        // row passes the order's punishment number.
        assertEquals("7001", scan.getStringExtra(InOutStockOrderScanActivity.EXTRA_ID));
    }

    /**
     * Receipt 7001 (its lines made 1 x KH312000200 and 1 x XH100200300, both sold alone, with codes in stock at 2001) scanned
     * out from the 待出库 tab: the goods library is updated, the order loads (by its id, no punishment number), a code
     * gone out already is refused, the two codes of its lines are matched and the confirm sends them out.
     */
    @Test
    public void anOutStockReceiptOfTwoLinesGoesOutByItsScannedCodes() throws Exception {
        // The receipt is edited in place before the screen opens: its first line becomes 1 of
        // KH312000200, and the receipt's number becomes 2 to cover both lines.
        JsonObject receipt = server.store().stockq("receipts").stream().filter(r -> r.get("id").getAsInt() == 7001).findFirst().get();
        JsonObject first = receipt.getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject();
        first.addProperty("skuCode", "KH312000200");
        first.addProperty("historyProductId", "3002");
        first.addProperty("number", "1");
        first.addProperty("groupedNum", "1");
        receipt.addProperty("number", "2");
        // the dehumidifier sold on its own (the seed has it only within a set)
        server.store().products().stream().filter(p -> p.get("id").getAsInt() == 3003).findFirst().get().addProperty("isSaleProduct", true);
        // its category under barcode control, so that it goes out by its codes
        server.store().stockq("categories").forEach(c -> c.addProperty("barcodeControl", true));
        // Camera permission is granted here as in the other scan tests.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity a = openWithReceipts();
        BaseWorkOrderListFragment<?> out = list(a, WorkOrderTabs.TAB_WAIT_OUTBOUND);
        tapRow(out.binding.rvOrder, receiptRow(out, "7001"), R.id.fl_hot_area_scan);
        InOutStockOrderScanActivity scan = Screen.open(InOutStockOrderScanActivity.class, started(a));
        com.talveren.salessystem.ui.instock.fragment.InOutStockOrderScanFragment fragment =
                Screen.fragment(scan, com.talveren.salessystem.ui.instock.fragment.InOutStockOrderScanFragment.class);
        // A null fragment means the scan did not open; the screen's text is the failure message.
        assertNotNull("the scan opens once the goods library and the order are in " + Screen.text(), fragment);
        com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel match = fragment.getProductMatchViewModel();
        // Three codes for two lines: the first one is expected to be refused, and the other two
        // match the two lines.
        String[] codes = {"XH10020030008", "AC31200010021", "XH10020030002"};
        for (int i = 0; i < codes.length; i++) {
            match.onScanResult(codes[i]);
            // Copied to an effectively final local so the lambda can compare against it; after the
            // i-th scan the log should hold i + 1 entries.
            int scanned = i + 1;
            assertTrue(codes[i], Screen.idleUntil(() -> match.getProductMatchUtil().getScanLogList().size() == scanned, 10000));
        }
        List<com.talveren.salessystem.bean.product.ProductScanLog> logs = match.getProductMatchUtil().getScanLogList();
        int refused = 0;
        // Counts log entries with a nonzero code, that is, refused scans; exactly 1 of the 3 is
        // expected.
        for (com.talveren.salessystem.bean.product.ProductScanLog log : logs) if (log.getCode() != 0) refused++;
        assertEquals(logs.toString(), 1, refused);
        confirmScannedOut(scan, fragment);
        // The receipt's status in the store turns "1" once the confirm sends it out; the wait is
        // up to 15000.
        assertTrue("out " + Screen.text(), Screen.idleUntil(() -> "1".equals(receipt.get("status").getAsString()), 15000));
        // Both accepted codes have status "out" in the server's code table.
        for (String code : new String[]{"AC31200010021", "XH10020030002"}) {
            assertEquals(code, "out", server.store().stockq("codes").stream().filter(x -> code.equals(x.get("barcode").getAsString()))
                    .findFirst().get().get("status").getAsString());
        }
    }

    /** The scan's confirm, then on the confirm page the warehouse 2001 chosen and the goods sent out. */
    private static void confirmScannedOut(InOutStockOrderScanActivity scan,
                                          com.talveren.salessystem.ui.instock.fragment.InOutStockOrderScanFragment fragment) {
        // The scan's confirm starts the confirm screen; peekNextStartedActivity leaves the intent
        // queued so that getNextStartedActivity can take it next.
        fragment.requireView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(Screen.idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null, 5000));
        com.talveren.salessystem.ui.scan.confirm.ProInOutStockOrderConfirmActivity confirm =
                Screen.open(com.talveren.salessystem.ui.scan.confirm.ProInOutStockOrderConfirmActivity.class, shadowOf(scan).getNextStartedActivity());
        // the stand-in does not take the receipt's warehouse as the user's own (no ownStoreFlag): the warehouse is chosen
        confirm.findViewById(R.id.tv_top_store).performClick();
        // The warehouse picker is started for a result; the test answers it directly with a map of
        // storeId and storeName under the "ActivityResult" extra.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(confirm).getNextStartedActivityForResult();
        java.util.HashMap<String, Object> store = new java.util.HashMap<>();
        store.put("storeId", "2001");
        store.put("storeName", "天河店主仓");
        shadowOf(confirm).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("ActivityResult", store));
        View own = confirm.findViewById(R.id.tv_confirm);
        // The confirm button only becomes enabled once a warehouse is set, so the test waits for
        // it.
        assertTrue(Screen.text(), Screen.idleUntil(own::isEnabled, 5000));
        own.performClick();
        // Screen.view finds a tv_confirm other than the page's own button once the confirm dialog
        // shows; that button is then clicked.
        assertTrue("confirm dialog", Screen.idleUntil(() -> Screen.view(R.id.tv_confirm) != own, 5000));
        Screen.view(R.id.tv_confirm).performClick();
    }

    @Test
    public void aReceiptWithoutScanningShipsOnConfirm() throws Exception {
        // receipt 7004 (type 6: goes out without scanning) waiting again
        server.store().stockq("receipts").stream().filter(r -> r.get("id").getAsInt() == 7004)
                .findFirst().get().addProperty("status", "0");
        MainActivity a = openWithReceipts();
        BaseWorkOrderListFragment<?> out = list(a, WorkOrderTabs.TAB_WAIT_OUTBOUND);
        // 4 rows: the 3 seeded waiting receipts plus 7004.
        assertEquals(4, out.adapter.getData().size());
        tapRow(out.binding.rvOrder, receiptRow(out, "7004"), R.id.fl_hot_area_scan);
        // This receipt asks for confirmation in a dialog instead of opening the scan screen.
        String ask = a.getString(R.string.sure_out_stock);
        assertTrue("confirm dialog", Screen.idleUntil(() -> dialogButton(ask, R.id.tv_confirm) != null, 5000));
        dialogButton(ask, R.id.tv_confirm).performClick();
        // The list drops back to 3 rows once 7004 has gone out.
        boolean shipped = Screen.idleUntil(() -> out.adapter.getData().size() == 3, 10000);
        assertTrue("shown " + out.adapter.getData().size() + " " + Screen.text(), shipped);
        // Any status other than "0" means the receipt no longer waits.
        assertTrue(!"0".equals(server.store().stockq("receipts").stream().filter(r -> r.get("id").getAsInt() == 7004)
                .findFirst().get().get("status").getAsString()));
    }

    /**
     * 待入库 lists the goods still to come in, by product with the kind and the number; the tab counts the receipts,
     * a purchase received in part among them.
     */
    @Test
    public void inStockWaitListsTheGoodsToComeIn() throws Exception {
        // receipt 7101 as a purchase received in part (status 3): its 1 of KH312000200 in, 2 of KH312000100 still to come
        JsonObject purchase = server.store().stockq("receipts").stream().filter(r -> r.get("id").getAsInt() == 7101).findFirst().get();
        // The receipt becomes a purchase (type "0") with status "3"; the second line's
        // ensureNumber of 1 marks one unit as already received.
        purchase.addProperty("type", "0");
        purchase.addProperty("status", "3");
        purchase.getAsJsonArray("historyProductDetailVOList").get(1).getAsJsonObject().addProperty("ensureNumber", "1");
        MainActivity a = openWithReceipts();
        BaseWorkOrderListFragment<?> in = list(a, WorkOrderTabs.TAB_WAIT_INBOUND);
        // The list shows the goods to come, one row per product: 2 rows.
        assertEquals(2, in.adapter.getData().size());
        RecyclerView rv = in.binding.rvOrder;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // The first data row, at the header count, after a forced layout binds it.
        View row = rv.findViewHolderForAdapterPosition(in.adapter.getHeaderLayoutCount()).itemView;
        assertEquals("分体挂壁式空调 1.5匹", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("采购2套", ((android.widget.TextView) row.findViewById(R.id.tv_cg)).getText().toString());
        // The tv_th view stays hidden on this row.
        assertEquals(View.GONE, row.findViewById(R.id.tv_th).getVisibility());
        // The row shows the number still to come, 2.
        assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.tv_count)).getText().toString());
        // The tab counts receipts, not products, so 2 receipts give "2".
        assertEquals("7101 and 陈先生's return 7103", "2", Screen.tabCount(a, WorkOrderTabs.TAB_WAIT_INBOUND));
    }

    /** The receipt tabs count their waiting receipts before they are opened (7001, 7002 and 7005 out, 7101 and 7103 in). */
    @Test
    public void receiptTabsShowTheirCountsBeforeTheyAreOpened() throws Exception {
        MainActivity a = openWithReceipts();
        // Polls for up to 15000 until both counts read 3 and 2, without selecting either receipt
        // tab.
        assertTrue(Screen.idleUntil(() -> "3".equals(Screen.tabCount(a, WorkOrderTabs.TAB_WAIT_OUTBOUND))
                && "2".equals(Screen.tabCount(a, WorkOrderTabs.TAB_WAIT_INBOUND)), 15000));
        // Neither receipt fragment has been resumed, so the counts did not come from the lists'
        // own loads.
        assertTrue(!WorkOrderTabs.INSTANCE.getFragmentMap().get(WorkOrderTabs.TAB_WAIT_INBOUND).isResumed());
        assertTrue(!WorkOrderTabs.INSTANCE.getFragmentMap().get(WorkOrderTabs.TAB_WAIT_OUTBOUND).isResumed());
    }

    @Test
    public void theScanSheetOpensTheReturnInCustomers() throws Exception {
        MainActivity a = openWithReceipts();
        BaseWorkOrderListFragment<?> in = list(a, WorkOrderTabs.TAB_WAIT_INBOUND);
        // Taps the scan button above the list to open the choice sheet.
        in.binding.tvScan.performClick();
        // the sheet's third choice, as its menu hands a tap on it to the sheet
        com.kongzue.dialogx.dialogs.BottomMenu menu = ((com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderInStockWaitFragment) in).actionPopup.menu;
        assertNotNull("scan sheet", menu);
        // The listener is called with index 2, which is the third choice.
        menu.getOnMenuItemClickListener().onClick(menu, a.getString(R.string.type_in_stock_return), 2);
        // Lets the customer screen start before its intent is read.
        MainScreenJobsTest.idle(300);
        Intent customers = started(a);
        assertEquals(SelectReturnInCustomerActivity.class.getName(), customers.getComponent().getClassName());
    }

    @Test
    public void pullToRefreshReloadsTheShownList() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> pay = list(a, WorkOrderTabs.TAB_WAIT_PAY);
        assertEquals(2, pay.adapter.getData().size());
        // paid in full at the counter meanwhile
        server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4002).findFirst().get().addProperty("status", 5);
        // Starts a refresh on the work fragment's refresh layout, as a pull would, and then idles
        // 2 seconds so the refresh can begin its load.
        a.workFragment.binding.srlHome.autoRefresh();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The reload shows only the order still waiting, 1 row.
        assertTrue(Screen.idleUntil(() -> pay.adapter.getData().size() == 1, 10000));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Seeds 11 orders to take; the first page holds 10 of them.
        elevenOrdersToTake();
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        assertEquals(10, take.adapter.getData().size());
        // The tab count reports all 11 while only 10 rows are loaded.
        assertEquals("11", tabCount(a, 0));
        RecyclerView rv = take.binding.rvOrder;
        // Scrolls to the last item and lays out again; reaching the end is what asks for the next
        // page.
        rv.scrollToPosition(take.adapter.getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Waits up to 30000 until the 11th order is added.
        assertTrue(Screen.idleUntil(() -> take.adapter.getData().size() == 11, 30000));
    }

    /** 11 orders to take: one page of 10 and one more (copies of order 4003). */
    private void elevenOrdersToTake() {
        // Ten copies of order 4003, with ids 4101 to 4110 and orderNo ending in 11 to 20: i = 1
        // gives id 4101 and "SO202612100011". Together with 4003 there are 11.
        JsonObject seed = server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4003).findFirst().get();
        for (int i = 1; i <= 10; i++) {
            JsonObject more = seed.deepCopy();
            more.addProperty("id", 4100 + i);
            more.addProperty("orderNo", "SO2026121000" + (10 + i));
            server.store().orders().add(more);
        }
    }

    /** A balance collected (the collect window's event) after the second page was loaded reloads the list without repeating an order. */
    @Test
    public void aCollectedBalanceAfterTheSecondPageRepeatsNoOrder() throws Exception {
        elevenOrdersToTake();
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        // Loads the second page directly instead of scrolling.
        take.loadNextPage();
        assertTrue(Screen.idleUntil(() -> take.adapter.getData().size() == 11, 10000));
        // Posts the same event the collect window sends, for order 4003 with the flag set to true.
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.CollectBalanceEvent("4003", true));
        // Waits for the reload that this event starts, which makes the row count differ from 11.
        assertTrue(Screen.idleUntil(() -> take.adapter.getData().size() != 11, 10000));
        java.util.Set<String> ids = new java.util.HashSet<>();
        // HashSet.add returns false for an id already seen, so a repeated order fails the test.
        for (Object row : take.adapter.getData()) assertTrue("repeated row", ids.add(((OrderManagerApi.Bean) row).getId()));
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        // Removes every order with status 11, the orders that the to-take list shows, so that list
        // gets no rows.
        server.store().orders().removeIf(o -> o.get("status").getAsInt() == 11);
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        assertEquals(0, take.adapter.getData().size());
        // With no data, the adapter shows its empty view.
        assertTrue(take.adapter.hasEmptyView());
    }

    @Test
    public void serverErrorLeavesTheListEmpty() throws Exception {
        // Strips leading and trailing slashes from the marketing path so it joins the route: "/a/"
        // becomes "a".
        String path = ServerPaths.getMarketingPath().replaceAll("^/+|/+$", "");
        // Every GET or POST to the order list now answers with API error 5000 instead of data.
        server.route("GET,POST", path + "/v1/app/order/list", c -> {
            throw new StandInServer.ApiError(5000, "服务繁忙");
        });
        MainActivity a = MainScreenJobsTest.open(true);
        // The failed load leaves the list without rows.
        assertEquals(0, list(a, WorkOrderTabs.TAB_WAIT_PAY).adapter.getData().size());
    }
}
