package com.talveren.salessystem.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkFragment;
import com.talveren.salessystem.ui.manage.ManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The main screen through MainActivity as LoginActivity opens it after login (MainActivity.start), against
 * the stand-in: the update check (a forced update stops the tabs), the work tab with the user's tiles
 * and order tabs, the header (shop, sales sum behind the eye, bell), the stock tiles to their screens,
 * the promotion tab by permission, the sort button to ManagerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        // window traversals still pending (DialogX's dialogs lay out on them) run now, while this test's application
        // lives: left, they ran in the next test's set-up with no application and failed it
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // each test builds a new Application, which starts Koin again
    }

    static MainActivity open(boolean updateChecked) throws InterruptedException {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, updateChecked);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        idle(3000);
        return a;
    }

    static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void updateCheckThenWorkTabWithTilesAndOrderTabs() throws Exception {
        MainActivity a = open(false); // the update check (upms/app/updateinfo) runs first; no forced update in the seed
        WorkFragment work = a.workFragment;
        assertNotNull("tabs built after the update check", work);
        assertTrue(work.binding.vPage.getAdapter().getCount() >= 1);
        // 店长 with share-menu and rms_dx_orderma: 待接单, 待收讫, 待开单, 待送货, 待安装 at least
        assertTrue(work.binding.tlOrder.getTabCount() >= 5);
        assertEquals(View.VISIBLE, a.binding.promotionTab.getVisibility()); // zhangsan has new_promotion_page
        a.binding.promotionTab.performClick();
        idle(200);
        com.idlefish.flutterboost.containers.FlutterBoostFragment page = (com.idlefish.flutterboost.containers.FlutterBoostFragment)
                a.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PROMOTION);
        assertEquals("newPromotionPage", page.getUrl());
        assertEquals(app.kv.AppStorage.getAccessToken(), page.getUrlParams().get("access_token"));
    }

    @Test
    public void promotionTabHiddenWithoutThePermission() throws Exception {
        server.stop();
        server = StandIn.startLoggedIn("lisi"); // 仓管员: no new_promotion_page
        MainActivity a = open(true);
        assertEquals(View.GONE, a.binding.promotionTab.getVisibility());
    }

    @Test
    public void sortButtonOpensManagerWithTheTiles() throws Exception {
        MainActivity a = open(true);
        a.workFragment.binding.btnSort.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ManagerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens ManagerActivity from the sort button and drags its first tile over the third; answers the new order. */
    private static java.util.List<String> dragFirstTileOverThird(MainActivity a, ManagerActivity[] manager, Intent[] request) throws Exception {
        a.workFragment.binding.btnSort.performClick();
        request[0] = shadowOf(a).getNextStartedActivityForResult().intent;
        manager[0] = Robolectric.buildActivity(ManagerActivity.class, request[0]).setup().get();
        androidx.recyclerview.widget.RecyclerView list = manager[0].findViewById(R.id.rv_list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        java.util.List<String> order = new java.util.ArrayList<>();
        for (com.talveren.salessystem.bean.WorkFunc f : ((com.talveren.salessystem.ui.manage.ManagerAdapter) list.getAdapter()).getWorkFuncs()) order.add(f.getKey());
        // what ItemTouchHelper calls while the first tile is dragged over the third
        java.lang.reflect.Field drag = ManagerActivity.class.getDeclaredField("dragHolder");
        drag.setAccessible(true);
        ((com.talveren.salessystem.ui.manage.DragHolder) drag.get(manager[0])).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        order.add(2, order.remove(0));
        return order;
    }

    /** The tile order the server keeps for the user, or null. */
    private java.util.List<String> savedOrder(String account) {
        standin.server.DataStore.User u = server.store().userByAccount(account);
        for (com.google.gson.JsonObject pref : server.store().main("frontPreferences")) {
            if (!u.id.equals(pref.get("userId").getAsString())) continue;
            java.util.List<String> saved = new java.util.ArrayList<>();
            pref.getAsJsonArray("buttons").forEach(e -> saved.add(e.getAsString()));
            return saved;
        }
        return null;
    }

    @Test
    public void draggedTileOrderIsSavedOnTheServer() throws Exception {
        MainActivity a = open(true);
        ManagerActivity[] manager = new ManagerActivity[1];
        java.util.List<String> expected = dragFirstTileOverThird(a, manager, new Intent[1]);
        manager[0].findViewById(R.id.btn_save).performClick();
        assertTrue(com.talveren.salessystem.start.Screen.idleUntil(() -> expected.equals(savedOrder("zhangsan")), 15000));
    }

    /** Cancel after a drag asks whether to save; its save hands the order back to the work tab, which keeps it. */
    @Test
    public void cancelDialogSaveKeepsTheNewTileOrder() throws Exception {
        MainActivity a = open(true);
        ManagerActivity[] manager = new ManagerActivity[1];
        Intent[] request = new Intent[1];
        java.util.List<String> expected = dragFirstTileOverThird(a, manager, request);
        manager[0].findViewById(R.id.btn_cancel).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        assertTrue(manager[0].isFinishing());
        shadowOf(a).receiveResult(request[0], shadowOf(manager[0]).getResultCode(), shadowOf(manager[0]).getResultIntent());
        com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter pages =
                (com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter) a.workFragment.binding.vPage.getAdapter();
        assertTrue(com.talveren.salessystem.start.Screen.idleUntil(() -> {
            java.util.List<String> shown = new java.util.ArrayList<>();
            for (com.talveren.salessystem.bean.WorkFunc f : pages.workFuncs) shown.add(f.getKey());
            return expected.equals(savedOrder("zhangsan")) && expected.equals(shown);
        }, 15000));
    }

    /** The bell shows how many of the user's messages are unread. */
    @Test
    public void bellShowsTheUnreadCount() throws Exception {
        standin.server.DataStore.User u = server.store().userByAccount("zhangsan");
        server.store().markRead(u, 5003); // two of the three messages left unread
        MainActivity a = open(true);
        android.widget.TextView tips = a.workFragment.binding.tvCount; // the bell's badge
        assertTrue(com.talveren.salessystem.start.Screen.idleUntil(() -> tips.getVisibility() == View.VISIBLE
                && "2".contentEquals(tips.getText()), 15000));
    }

    /** A shop whose warehouse has no stock initialisation gets the init guide's first page, pointing at the stock-init tile. */
    @Test
    public void stockInitGuideStartsOverTheWorkTab() throws Exception {
        server.store().stockq("stockInits").clear();
        app.kv.AppStorage.resetGuideIndexes();
        MainActivity a = open(true);
        Intent[] guide = new Intent[1];
        assertTrue(com.talveren.salessystem.start.Screen.idleUntil(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            if (r != null && "guidePageInitStart".equals(r.intent.getStringExtra(com.idlefish.flutterboost.containers.FlutterBoostActivity.EXTRA_URL))) guide[0] = r.intent;
            return guide[0] != null;
        }, 15000));
        com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter pages =
                (com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter) a.workFragment.binding.vPage.getAdapter();
        java.util.Map<?, ?> params = (java.util.Map<?, ?>) guide[0].getSerializableExtra(com.idlefish.flutterboost.containers.FlutterBoostActivity.EXTRA_URL_PARAM);
        assertEquals(pages.workFuncs.indexOf(tile(pages, "rms-stock-init")), params.get("index"));
        assertEquals(0, app.kv.AppStorage.getMainInitGuideIndex());
    }

    @Test
    public void installNoOutEventOpensTheNamedOrderTab() throws Exception {
        MainActivity a = open(true);
        a.selectTab(MainActivity.TAB_MINE);
        com.talveren.salessystem.bean.event.InstallNoOutEvent e = new com.talveren.salessystem.bean.event.InstallNoOutEvent();
        e.setButtonTitle("待收讫");
        org.greenrobot.eventbus.EventBus.getDefault().post(e);
        idle(500);
        assertEquals(MainActivity.TAB_WORK, a.currentTab);
        assertTrue(a.workFragment.binding.tlOrder.getSelectedTabPosition() > 0); // not the first tab (待接单)
    }

    @Test
    public void forcedUpdateStopsTheTabs() throws Exception {
        standin.server.DataStore.AppVersion v = new standin.server.DataStore.AppVersion();
        v.appCode = "ZDXS202112ANDROID";
        v.appVersion = "999";
        v.force = 1;
        v.updateContent = "必须升级到9.9.9";
        v.downloadUrl = "https://rmstest.mall.example/download/salessystem-999.apk";
        server.store().addVersion(v);
        MainActivity a = open(false);
        assertTrue(com.talveren.salessystem.start.Screen.text().contains("必须升级到9.9.9"));
        assertEquals(null, a.workFragment);
    }

    @Test
    public void headerShowsTheShopAndHidesTheSalesSumBehindTheEye() throws Exception {
        MainActivity a = open(true);
        com.talveren.salessystem.databinding.FragmentWorkBinding b = a.workFragment.binding;
        java.math.BigDecimal sales = java.math.BigDecimal.ZERO; // the shop's orders on the server
        for (com.google.gson.JsonObject o : server.store().orders()) {
            if (o.get("orgId").getAsLong() == 1001 && o.has("amount")) sales = sales.add(o.get("amount").getAsBigDecimal());
        }
        java.math.BigDecimal sum = sales;
        assertTrue(com.talveren.salessystem.start.Screen.idleUntil(() -> "远川体验店（天河店）".contentEquals(b.tvShopName.getText())
                && b.tvSellSum.getText().toString().matches("[0-9.]+") && sum.compareTo(new java.math.BigDecimal(b.tvSellSum.getText().toString())) == 0, 15000));
        b.ivShowRealSellSum.performClick();
        idle(100);
        assertEquals(a.getString(R.string.four_stars), b.tvSellSum.getText().toString());
        assertEquals(View.GONE, b.tvTitleYuan.getVisibility());
        idle(700); // the header's tap guard
        b.rlSmallBell.performClick();
        assertEquals("gmMessagePage", MineJobsTest.flutterPage(2000));
    }

    /** The work tab's tiles of the stock jobs: each opens its screen; the count tile its choice, whose entry opens the open count sheets. */
    @Test
    public void stockTilesOpenTheirScreens() throws Exception {
        MainActivity a = open(true);
        com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter pages =
                (com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter) a.workFragment.binding.vPage.getAdapter();
        assertTrue(com.talveren.salessystem.start.Screen.idleUntil(() -> pages.workFuncs != null && tile(pages, "instorema") != null, 15000));
        Object[][] tiles = {{"instorema", com.talveren.salessystem.ui.instock.activity.InstockActivity.class},
                {"outstorema", com.talveren.salessystem.ui.outstock.activity.OutStockActivity.class},
                {"rms_jxc_storequery", com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity.class}};
        for (Object[] t : tiles) {
            tap(pages, (String) t[0]);
            @SuppressWarnings("unchecked") Class<? extends android.app.Activity> screen = (Class<? extends android.app.Activity>) t[1];
            assertNotNull(t[0] + " tile", MineJobsTest.started(screen, 2000));
        }
        tap(pages, "panstorema");
        assertTrue(com.talveren.salessystem.start.Screen.idleUntil(() -> com.talveren.salessystem.start.Screen.view(R.id.ll_view_order_pan) != null, 2000));
        assertTrue("the count choice shows its entry", com.talveren.salessystem.start.Screen.text().contains("盘点单"));
        idle(700);
        com.talveren.salessystem.start.Screen.view(R.id.ll_view_order_pan).performClick();
        assertNotNull(MineJobsTest.started(com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.class, 2000));
    }

    private static com.talveren.salessystem.bean.WorkFunc tile(com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter pages, String key) {
        for (com.talveren.salessystem.bean.WorkFunc f : pages.workFuncs) if (key.equals(f.getKey())) return f;
        return null;
    }

    /** Taps the tile (on a page not built yet, what its tap calls); waits out the tiles' tap guard first. */
    private static void tap(com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter pages, String key) throws InterruptedException {
        idle(700);
        View v = pages.findViewByType(key);
        if (v != null) v.performClick();
        else pages.onSelected(tile(pages, key));
        idle(100);
    }

    /**
     * The start's update check keeps the server's answer (the app sends its build's version code): on the current version no
     * update dialog; with a newer, not forced, version on the server the dialog shows and the tabs are built behind it.
     */
    @Test
    public void theUpdateDialogShowsOnlyWhenTheServerHasANewerVersion() throws Exception {
        MainActivity current = open(false);
        assertNotNull("tabs built after the update check", current.workFragment);
        assertFalse(com.talveren.salessystem.start.Screen.text(), com.talveren.salessystem.start.Screen.text().contains("当前版本"));
        standin.server.DataStore.AppVersion v = new standin.server.DataStore.AppVersion();
        v.appCode = "ZDXS202112ANDROID";
        v.appVersion = "177";
        v.updateContent = "新版本1.7.7";
        v.downloadUrl = "https://rmstest.mall.example/download/salessystem-177.apk";
        server.store().addVersion(v);
        MainActivity newer = open(false);
        assertTrue(com.talveren.salessystem.start.Screen.text().contains("新版本1.7.7"));
        assertNotNull(newer.workFragment);
    }

    /** A build older than the server's version (version code 7 against 176) is offered the update at the start. */
    @Test
    public void theStartOffersTheUpdateToAnOlderBuild() throws Exception {
        standin.server.DataStore.AppVersion v = new standin.server.DataStore.AppVersion();
        v.appCode = "ZDXS202112ANDROID";
        v.appVersion = "176";
        v.updateContent = "新版本1.7.6";
        server.store().addVersion(v);
        MainActivity a = open(false);
        assertTrue(com.talveren.salessystem.start.Screen.text().contains("新版本1.7.6"));
        assertNotNull(a.workFragment);
    }
}
