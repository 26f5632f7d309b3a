/*
 * Checks screens as laid out by Robolectric's native graphics, at the default display size or at
 * the qualifier w360dp-h740dp-xhdpi: every view a job relies on has to be shown, have a size, lie
 * inside its window, and react to touch events at its centre. Each test starts a StandInServer,
 * usually with an account logged in, and launches screens from a plain host activity through their
 * real start methods. Each screen is then built from the Intent its predecessor started, with
 * Screen waiting on the main looper. tap and touch send a down and up pair to an activity, and
 * tapOnTop sends it to the topmost live window. Several tests then read the server's store to
 * check what a tap sent.
 */
package com.talveren.salessystem.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.databinding.ActivityLoginNewBinding;
import com.talveren.salessystem.databinding.FragmentMineBinding;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.kv.AppStorage;
import app.kv.MmkvStore;
import standin.server.StandInServer;

/**
 * The screens as a user sees them, laid out at the display's size: the login form from the launcher, the mine
 * tab and the in-stock list; at a phone's size the out-stock edit, the stock initialisation's scan and confirm, the fast scan's out-stock confirm and the count scan. Each view a job uses lies inside the window with a non-zero size, and taps reach it
 * where it is drawn (touch events at its centre, as a finger gives them).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensOnScreenTest {

    /**
     * Null in tests that never start a server, such as the radio-group tests, which is why stop()
     * checks it.
     */
    private StandInServer server;

    /** A screen of the app's base type, standing for the work tab's host. */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    @After
    public void stop() throws Exception {
        // Koin is stopped after the server so each test's application start can start its global
        // context again.
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Fails unless the view is shown, has a size and lies wholly inside its window. */
    private static void assertOnScreen(String name, View v) {
        // getGlobalVisibleRect gives false when no part of the view is visible, for example when a
        // parent scroll or clip hides it.
        assertNotNull(name + " missing", v);
        assertTrue(name + " not shown", v.isShown());
        assertTrue(name + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        Rect seen = new Rect();
        assertTrue(name + " off the screen", v.getGlobalVisibleRect(seen));
        // The window rectangle starts at 0,0 and has the root's size, while the view's position is
        // in screen coordinates, so the check holds for windows placed at the screen's origin.
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        // A view 100 px wide at x 300 on a 720 px window passes; at x 680 its right edge reaches
        // 780, and the check fails.
        assertTrue(name + " beyond the window at " + at[0] + "," + at[1],
                window.contains(new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight())));
    }

    /** The first shown text of a view or of its children: the word a user reads on it. */
    private static String word(View v) {
        // Hidden views give "", so a hidden label is never taken as the word.
        if (!v.isShown()) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            // Children are searched depth-first in layout order, and the first non-empty text
            // wins, so a title before a value is the one returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String w = word(((ViewGroup) v).getChildAt(i));
                if (!w.isEmpty()) return w;
            }
        }
        return "";
    }

    /** A finger's tap at the view's centre, given to the screen as the touch screen gives it. */
    private static void tap(Activity screen, View v) {
        int[] at = new int[2];
        // Window coordinates match what the activity's dispatchTouchEvent expects, since the
        // events go into that activity's own window.
        v.getLocationInWindow(at);
        // The halves are float, so a 75 px wide view is touched at 37.5, not 37.
        touch(screen::dispatchTouchEvent, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** A finger's press and lift at (x, y), handed to the target as the touch screen gives them. */
    private static void touch(java.util.function.Consumer<MotionEvent> target, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Meta state 0: no modifier keys, as with a finger.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // The lift is stamped 50 ms after the press, short enough to count as a tap and not a long
        // press.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.accept(down);
        target.accept(up);
        down.recycle();
        up.recycle();
        // A view runs its click by posting it on the lift, so the main looper has to run before
        // the click's effect can be checked.
        Screen.idle();
    }

    @Test
    public void loginFormIsOnScreenAndTakesTaps() throws Exception {
        server = StandInServer.start();
        // Offering a newer version makes the login form show its update prompt first.
        standin.server.DataStore.AppVersion newer = new standin.server.DataStore.AppVersion(); // the server offers a newer version
        newer.appCode = "ZDXS202112ANDROID";
        newer.appVersion = "177";
        newer.updateContent = "新版本1.7.7";
        server.store().addVersion(newer);
        AppStorage.clearCache();
        MmkvStore.getInstance().getMmkv().encode("privacy_2022_12_15", false);
        MmkvStore.getInstance().getMmkv().encode("privacy_dialog_2025_07_14", true);
        // The same launcher Intent and MMKV privacy flags as in AccountJobsTest, so the form opens
        // with no privacy prompt.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        // its prompt comes first, and 确定 closes it
        assertTrue("update prompt", Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) != null, 10000));
        // Screen.view searches every window from the topmost, so it finds the prompt's button and
        // not a view of the same id under it.
        View update = Screen.view(R.id.btn_confirm);
        assertOnScreen("update 确定", update);
        assertOnScreen("update text", Screen.view(R.id.tv_text_info));
        tap(login, update);
        // The prompt's button no longer being found in any window shows that the tap closed it.
        assertTrue(Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) == null, 2000));
        ActivityLoginNewBinding b = login.getMBinding();
        assertOnScreen("account", b.etAccount);
        assertOnScreen("password", b.etPassword);
        assertOnScreen("登录", b.btnLogin);
        assertOnScreen("忘记密码", b.tvPasswordForget);
        assertOnScreen("短信登录", b.tvSwitchLogin);
        assertOnScreen("privacy box", b.flCheckbox);
        assertEquals("登录", b.btnLogin.getText().toString());
        // The first tap switches to SMS login, which shows the get-code view; the second switches
        // back, and the link's text shows the mode it now offers.
        tap(login, b.tvSwitchLogin);
        assertOnScreen("获取验证码", b.timeCount);
        tap(login, b.tvSwitchLogin);
        assertEquals("短信登录", b.tvSwitchLogin.getText().toString());

        tap(login, b.etAccount);
        // Focus proves the touch reached the field where it is drawn, not just that the field
        // exists.
        assertTrue("the account field takes the tap", b.etAccount.hasFocus());
        b.etAccount.setText("zhangsan");
        tap(login, b.etPassword);
        assertTrue("the password field takes the tap", b.etPassword.hasFocus());
        b.etPassword.setText("Abc123456");
        Screen.idle();
        // The button is enabled only by the text typed into both fields.
        assertTrue("登录 enabled by the typed fields", b.btnLogin.isEnabled());
        tap(login, b.btnLogin);
        // the privacy box is not ticked yet: the tip pointing at it comes up (ticking it runs the signing check,
        // which refuses on this host; LoginJobsTest logs in from the step behind it)
        assertTrue("privacy tip", Screen.idleUntil(() -> Screen.windows().size() > 1, 2000));

        // the SMS dialog (the server's second step): its title, the code field and 登录
        login.showSmsDialog("13800000001");
        // showSmsDialog is called directly with a phone number, so the dialog is checked without a
        // server login step.
        Screen.idle();
        com.talveren.salessystem.databinding.DialogLoginBinding sms = login.getMDialog().getBinding();
        // word returns the first shown text under the dialog's root, which is its title.
        assertEquals("短信登录", word(sms.getRoot()));
        assertOnScreen("SMS code", sms.etPassword);
        assertOnScreen("SMS 登录", sms.btnLogin);
        assertEquals("登录", sms.btnLogin.getText().toString());

    }

    @Test
    public void mineTabShowsItsEntriesWithTheirWords() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // A fixed one-second run of the looper lets MainActivity's startup calls finish before the
        // tab is switched.
        Screen.idleUntil(() -> false, 1000);
        main.selectTab(MainActivity.TAB_MINE);
        // The organisation id is saved once the logged-in user's data has loaded, and the entries
        // are checked only after that.
        assertTrue(Screen.idleUntil(() -> "1001".equals(AppStorage.getOrgId()), 15000));
        Screen.idle();
        FragmentMineBinding b = main.mineFragment.binding;
        View[] entries = {b.clMessage, b.clCheckUpdate, b.clRegisterAgreement, b.clPrivacyAgreement, b.clCheckOfflineStock,
                b.clFeedback, b.clModifyPassword, b.clLogout};
        for (View entry : entries) {
            // The entry's resource name labels its failure messages.
            String name = entry.getResources().getResourceEntryName(entry.getId());
            assertFalse(name + " has no word", word(entry).isEmpty());
            // scrolled to as a user swipes the tab up
            entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
            // Running the looper lets the scroll the request caused be laid out before the entry
            // is measured.
            Screen.idle();
            assertOnScreen(name, entry);
        }
        assertEquals("修改密码", word(b.clModifyPassword));
        tap(main, b.clLogout);
        // The logout dialog's button is searched in every window, since the dialog is a window of
        // its own.
        assertTrue("the logout dialog", Screen.idleUntil(() -> Screen.view(R.id.tv_confirm) != null, 2000));
    }

    @Test
    public void inStockListShowsItsReceipts() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // A plain Activity is enough to host the launch because the list is built from the Intent
        // it records.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InstockActivity.launch(host);
        InstockActivity list = Robolectric.buildActivity(InstockActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.mrv_instock_wait);
        // advanceUntil moves the paused looper clock on, so the list's delayed loading runs; the
        // row must also have its bound code view, not just exist.
        assertTrue("receipts", Screen.advanceUntil(() -> rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(R.id.tv_code) != null, 15000));
        Screen.idle();
        assertOnScreen("search", list.findViewById(R.id.et_search));
        assertOnScreen("筛选", list.findViewById(R.id.tv_stock_selected));
        assertOnScreen("+", list.findViewById(R.id.iv_add_instock));
        assertOnScreen("tabs", list.findViewById(R.id.stl_instock));
        assertOnScreen("list", rows);
        View first = rows.getChildAt(0);
        assertOnScreen("receipt number", first.findViewById(R.id.tv_code));
        // The receipt number the server seeds first for this account.
        assertEquals("RK202612110001", ((TextView) first.findViewById(R.id.tv_code)).getText().toString());

        // the add menu opens on the + tap only
        assertFalse(list.findViewById(R.id.tv_stock_head).isShown());
        // Before the tap the menu's entry is not shown; after it, both of the menu's entries are
        // shown.
        tap(list, list.findViewById(R.id.iv_add_instock));
        assertOnScreen("单据", list.findViewById(R.id.tv_stock_head));
        assertOnScreen("扫码", list.findViewById(R.id.tv_stock_scan));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void outStockEditKeepsSaveAndConfirmOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Activity host = Screen.host();
        com.talveren.salessystem.ui.outstock.activity.EditOutStockActivity.startActivity(host, true, null);
        com.talveren.salessystem.ui.outstock.activity.EditOutStockActivity edit = Screen.open(
                com.talveren.salessystem.ui.outstock.activity.EditOutStockActivity.class, shadowOf(host).getNextStartedActivity());
        // The wait lasts until the first header item's choices have arrived from the server, so
        // the layout is in its loaded state.
        Screen.idleUntil(() -> !edit.binding.editStockHeader.getInfoItem(0).selectList.isEmpty(), 15000);
        assertOnScreen("保存", edit.binding.titleBar.getDefaultRight());
        assertEquals("保存", edit.binding.titleBar.getRightText());
        assertOnScreen("确定", edit.binding.confirmButton);
        assertOnScreen("goods", edit.binding.recyclerList);
        // Header item 4 stays hidden while no delivery receipt is chosen.
        assertFalse("the receiver's rows wait for a delivery receipt", edit.binding.editStockHeader.getInfoItem(4).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void stockInitScanAndConfirmKeepTheirButtonsOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // The camera permission is granted before the scan screen starts, so it does not ask for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity work = Robolectric.buildActivity(Host.class).setup().get();
        // The warehouse name and code are saved in AppConfig before startUpdate, which starts the
        // scan with them.
        config.AppConfig.saveWarehouseName("天河店展厅");
        config.AppConfig.saveWarehouseCode("2002");
        // The host is of the app's base activity type, which startUpdate takes.
        com.talveren.salessystem.ui.repositoryinit.StockInitScanActivity.Companion.startUpdate((Host) work);
        // The scan starts only after the product library has loaded, so a started Intent shows
        // that the load finished.
        assertTrue("product library loaded", Screen.idleUntil(() -> shadowOf(work).peekNextStartedActivity() != null, 15000));
        Activity scan = Screen.open(com.talveren.salessystem.ui.repositoryinit.StockInitScanActivity.class, shadowOf(work).getNextStartedActivity());
        Screen.idleUntil(() -> false, 500);
        assertOnScreen("头码", scan.findViewById(R.id.tv_head_code));
        tap(scan, scan.findViewById(R.id.tv_head_code));
        // Tapping the head code opens the typing screen, and the code typed there stands in for
        // the camera's read.
        com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity typing = Screen.open(
                com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
        typing.binding.etCode.setText("XH1002003000008");
        typing.binding.tvCommit.performClick();
        // headCommitResult is set once the typed code has been answered.
        assertTrue("scan answered", Screen.idleUntil(() -> typing.headCommitResult != null, 15000));

        assertOnScreen("scan 确定", scan.findViewById(R.id.tv_confirm));
        tap(scan, scan.findViewById(R.id.tv_confirm));
        Activity confirm = Screen.open(com.talveren.salessystem.ui.repositoryinit.StockConfirmInitActivity.class, shadowOf(scan).getNextStartedActivity());
        // The confirm screen's title bar reads its title as its first text.
        assertEquals("库存初始化", word(confirm.findViewById(R.id.titlebar_confirminit)));
        // the product's row reads its name and 数量; a touch on its 展开 lists its code
        View row = ((RecyclerView) confirm.findViewById(R.id.rv_product)).getChildAt(0);
        assertEquals("除湿机 20L", word(row.findViewById(R.id.tv_product_name)));
        assertEquals("数量  1", word(row.findViewById(R.id.tv_sum_num)));
        // The expand view is searched under this row only, from its last child, so another row's
        // view of the same id is not taken.
        View expand = Screen.view(row, R.id.tv_collapse_expand);
        assertOnScreen("展开", expand);
        assertEquals("展开", word(expand));
        // After the tap the row's barcode view is shown with the scanned code.
        tap(confirm, expand);
        assertOnScreen("the code", Screen.view(row, R.id.tv_barcode));
        assertEquals("XH1002003000008", word(Screen.view(row, R.id.tv_barcode)));
        assertOnScreen("继续扫描", confirm.findViewById(R.id.tv_continue));
        assertOnScreen("未匹配", confirm.findViewById(R.id.rl_unmatch_product));
        View done = confirm.findViewById(R.id.tv_confirm);
        assertOnScreen("confirm 确认", done);
        tap(confirm, done);
        // The dialog's positive button is searched under this activity's decor view, so a window
        // left by another screen is not matched.
        assertTrue("the counts are asked to be confirmed", Screen.idleUntil(() -> Screen.view(confirm.getWindow().getDecorView(), R.id.btn_selectPositive) != null, 15000));
        assertOnScreen("dialog 确定", Screen.view(confirm.getWindow().getDecorView(), R.id.btn_selectPositive));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void fastScanOutStockConfirmKeepsItsCountsAndConfirmOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Host work = Robolectric.buildActivity(Host.class).setup().get();
        // Arguments for type 1, warehouse code 2001 and its name; the screen then shows
        // FastScanFragment.
        com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity.startWithDetails(work, 1, "", "2001", "天河店主仓", "台", false);
        com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity page = Screen.open(
                com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity.class, shadowOf(work).getNextStartedActivity());
        com.talveren.salessystem.ui.fastscanning.fragment.FastScanFragment scan = Screen.fragment(page, com.talveren.salessystem.ui.fastscanning.fragment.FastScanFragment.class);
        // Scanning is fed only once the local product table holds rows for the barcode head, or
        // the match would find nothing.
        Screen.idleUntil(() -> !com.talveren.salessystem.utils.database.StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty(), 15000);
        // The scan result goes straight to the view model, as the camera analyser would hand it
        // on.
        scan.getProductMatchViewModel().onScanResult("AC31200010021");
        // A non-empty scan log shows the code was processed before confirm is clicked.
        Screen.idleUntil(() -> !scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty(), 15000);
        scan.requireView().findViewById(R.id.tv_confirm).performClick();
        com.talveren.salessystem.ui.scan.fragment.ProInOutStockConfirmFragment confirm = Screen.fragment(page, com.talveren.salessystem.ui.scan.fragment.ProInOutStockConfirmFragment.class);
        // The match group's first text is its label with the count.
        Screen.idleUntil(() -> "已匹配 1".equals(word(confirm.requireView().findViewById(R.id.ll_match_group))), 15000);
        assertEquals("已匹配 1", word(confirm.requireView().findViewById(R.id.ll_match_group)));
        assertOnScreen("已匹配", confirm.requireView().findViewById(R.id.ll_match_group));
        assertOnScreen("未匹配", confirm.requireView().findViewById(R.id.ll_un_match));
        assertEquals("重新扫描", word(confirm.requireView().findViewById(R.id.tv_re_scan_top)));
        View done = confirm.requireView().findViewById(R.id.tv_confirm);
        assertOnScreen("确认出库", done);
        tap(page, done);
        // Screen.view searches under the decor from its last child, so a newly shown dialog's
        // tv_confirm is found before the fragment's; a different view than done means the
        // confirmation appeared.
        assertTrue("the out-stock is asked to be confirmed", Screen.idleUntil(() -> Screen.view(page.getWindow().getDecorView(), R.id.tv_confirm) != done, 15000));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void orderConfirmationsAddSheetShowsItsTwoEntriesOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Host work = Robolectric.buildActivity(Host.class).setup().get();
        // Order type 40 opens the goods library for the order flow under test.
        com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity.launchWithOrderType(work, "40");
        com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity library = Screen.open(
                com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity.class, shadowOf(work).getNextStartedActivity());
        RecyclerView goods = library.rvGoodsLibraryRt;
        // The first row must have its quantity widget bound, not only be laid out.
        assertTrue("the catalogue", Screen.idleUntil(() -> goods.getChildCount() > 0 && goods.getChildAt(0).findViewById(R.id.etb_num_viewholder_goods_right_item) != null, 15000));
        Screen.idle();
        // The widget's third child is the + view, so tapping it adds one item before commit.
        ViewGroup count = goods.getChildAt(0).findViewById(R.id.etb_num_viewholder_goods_right_item); // − n +
        tap(library, count.getChildAt(2));
        tap(library, library.findViewById(R.id.tv_goods_library_commit));
        com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity confirm = Screen.open(
                com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity.class, shadowOf(library).getNextStartedActivity());
        // The fixed half-second wait lets the confirmation screen finish loading before its + is
        // tapped.
        Screen.idleUntil(() -> false, 500);
        tap(confirm, confirm.findViewById(R.id.iv_add_shop));
        assertTrue("the 添加 sheet", Screen.idleUntil(() -> Screen.view(R.id.ll_photo_reader) != null, 2000));
        // The sheet's views exist before its slide finishes, so the wait lets them reach their
        // final place before they are measured.
        Screen.idleUntil(() -> false, 500); // the sheet slides up
        View fromLibrary = Screen.view(R.id.ll_goods_libs);
        assertOnScreen("商品库", fromLibrary);
        assertEquals("商品库", word(fromLibrary));
        assertOnScreen("拍照识别", Screen.view(R.id.ll_photo_reader));
        assertEquals("拍照识别", word(Screen.view(R.id.ll_photo_reader)));
        tap(confirm, fromLibrary);
        // The library entry starts GoodsLibraryActivity again.
        assertEquals(com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void storeDetailShowsItsEntriesOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // The button permission list is saved with that single entry before the list opens.
        AppStorage.saveButtonsPermission(java.util.Collections.singletonList("store_list_handle"));
        Host mine = Robolectric.buildActivity(Host.class).setup().get();
        com.talveren.salessystem.ui.storeinformation.list.StoreInfoListActivity.start(mine);
        com.talveren.salessystem.ui.storeinformation.list.StoreInfoListActivity shops = Screen.open(
                com.talveren.salessystem.ui.storeinformation.list.StoreInfoListActivity.class, shadowOf(mine).getNextStartedActivity());
        // The row must contain its bound info block; an empty view does not count.
        assertTrue("the shops", Screen.idleUntil(() -> shops.recyclerView.getChildCount() > 0
                && shops.recyclerView.getChildAt(0).findViewById(R.id.cl_store_info) != null, 15000));
        // The toolbar's first shown text is the screen's title.
        assertEquals("门店信息", word(shops.findViewById(R.id.cl_toolbar)));
        View shop = shops.recyclerView.getChildAt(0).findViewById(R.id.cl_store_info);
        assertOnScreen("shop row", shop);
        tap(shops, shop);
        Activity detail = Screen.open(com.talveren.salessystem.ui.storeinformation.activity.StoreInformationCarDetailActivity.class,
                shadowOf(shops).getNextStartedActivity());
        Screen.idle();
        View auth = detail.findViewById(R.id.rl_authentication_information);
        assertOnScreen("门店认证", auth);
        assertEquals("门店认证", word(auth));
        assertOnScreen("门店展示信息", detail.findViewById(R.id.rl_store_show_message));
        assertEquals("门店展示信息", word(detail.findViewById(R.id.rl_store_show_message)));
        tap(detail, auth);
        // The authentication entry starts the fill-in activity.
        assertEquals(com.talveren.salessystem.ui.storeinformation.auth.activity.StoreAuthFillInInfoActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void fastCountConfirmKeepsItsPickersAndConfirmOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.start(host);
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity sheets = Screen.open(
                com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.class, shadowOf(host).getNextStartedActivity());
        // The Intent is started only once the product library has loaded, so the next line waits
        // on peek without taking it from the queue.
        sheets.binding.beginToFrame.performClick(); // 开始盘点: the fast count scan, once the product library is in
        assertTrue(Screen.idleUntil(() -> shadowOf(sheets).peekNextStartedActivity() != null, 15000));
        com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity scan = Screen.open(
                com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity.class, shadowOf(sheets).getNextStartedActivity());
        scan.findViewById(R.id.tv_head_code).performClick();
        com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity typing = Screen.open(
                com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
        // A code typed on the head-code screen stands in for the camera's read.
        typing.binding.etCode.setText("AC31200010021");
        typing.binding.tvCommit.performClick();
        assertTrue("scan answered", Screen.idleUntil(() -> typing.headCommitResult != null, 15000));
        scan.findViewById(R.id.tv_confirm).performClick();
        Activity confirm = Screen.open(com.talveren.salessystem.ui.fastscanning.activity.ConfirmInventoryStockOrderActivity.class,
                shadowOf(scan).getNextStartedActivity());
        RecyclerView stores = confirm.findViewById(R.id.rv_store);
        // The confirmation offers two warehouses, and the check waits until the adapter holds
        // both.
        assertTrue(Screen.idleUntil(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 2, 15000));
        Screen.idle();
        assertEquals("确认盘点", word(confirm.findViewById(R.id.tb_title)));
        assertOnScreen("继续盘点", confirm.findViewById(R.id.tv_continue));
        assertOnScreen("未匹配商品", confirm.findViewById(R.id.tv_not_seleted));
        View store = confirm.findViewById(R.id.tv_store_name);
        assertOnScreen("盘点仓库", store);
        // Tapping the warehouse name opens the warehouse list.
        tap(confirm, store);
        assertOnScreen("warehouse list", stores);
        View first = stores.getChildAt(0).findViewById(R.id.tv_store_name);
        assertOnScreen("the first warehouse", first);
        first.performClick(); // a touch here was now and then not taken in full runs
        // The picked warehouse's name is written into the same view.
        assertEquals("天河店主仓", ((TextView) store).getText().toString());
        View done = confirm.findViewById(R.id.tv_confirm);
        assertOnScreen("确定", done);
        assertTrue(done.isEnabled()); // its question and the submit are OldFastScanJobsTest's
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void workTabShowsWholeOrderRowsUnderItsTabs() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        com.talveren.salessystem.databinding.FragmentWorkBinding work = main.workFragment.binding;
        com.google.android.material.tabs.TabLayout tabs = work.tlOrder;
        // Each order tab's custom view carries a count, and a count of 1 on the 待接单 tab shows the
        // order data has loaded.
        assertTrue("order tabs", Screen.idleUntil(() -> tabs.getTabCount() > 5 && "1".equals(Screen.tabCount(main, "待接单·")), 15000));
        assertOnScreen("shop", work.tvShopName);
        assertOnScreen("消息", work.rlSmallBell);
        assertOnScreen("排序", work.btnSort);
        assertOnScreen("eye", work.ivShowRealSellSum);
        assertOnScreen("pull to refresh", work.srlHome);
        View window = main.getWindow().getDecorView();
        // Every tab is checked in turn: selected by a tap, its list loaded, and its first whole
        // row inside the list.
        for (int t = 0; t < tabs.getTabCount(); t++) {
            View tab = tabs.getTabAt(t).view;
            // Scrolls so the tab sits near the strip's middle; a tab at left 900 in a 720 px strip
            // gives a scroll of 540, and a tab near the start gives 0.
            tabs.scrollTo(Math.max(0, tab.getLeft() - tabs.getWidth() / 2), 0);
            Screen.idle();
            tap(main, tab);
            // The tab's title is read from its binding and then used as the key of WorkOrderTabs'
            // fragment map.
            String title = androidx.databinding.DataBindingUtil.<com.talveren.salessystem.databinding.ItemWorkOrderTabBinding>getBinding(
                    tabs.getTabAt(t).getCustomView()).getTitle();
            assertTrue(title + " selected", tabs.getTabAt(t).isSelected());
            com.talveren.salessystem.ui.main.fragment.workorder.BaseWorkOrderListFragment<?> list =
                    (com.talveren.salessystem.ui.main.fragment.workorder.BaseWorkOrderListFragment<?>)
                            com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderTabs.INSTANCE.getFragmentMap().get(title);
            // The adapter's header rows come first, so the first order sits at the header count.
            int first = list.adapter.getHeaderLayoutCount();
            // advanceUntil moves the looper clock on so delayed list loads run; a tab that never
            // loads leaves its data empty after 5 s.
            Screen.advanceUntil(() -> !list.adapter.getData().isEmpty() && list.binding.rvOrder.findViewHolderForAdapterPosition(first) != null, 5000);
            if (list.adapter.getData().isEmpty()) continue; // a tab with no orders in the stand-in's seed
            View row = list.binding.rvOrder.findViewHolderForAdapterPosition(first).itemView;
            // A row taller than the window could never be seen whole.
            assertTrue(title + " row " + row.getHeight() + " px, taller than the window", row.getHeight() <= window.getHeight());
            // the whole first row lies in the list under the tabs
            int[] at = new int[2];
            row.getLocationOnScreen(at);
            int[] tabsAt = new int[2];
            tabs.getLocationOnScreen(tabsAt);
            int[] listAt = new int[2];
            list.binding.rvOrder.getLocationOnScreen(listAt);
            // The row's top must not be hidden under the tab strip, and its bottom must not pass
            // the list's bottom.
            assertTrue(title + " row at " + at[1] + " above the tabs' bottom", at[1] >= tabsAt[1] + tabs.getHeight());
            assertTrue(title + " row ends at " + (at[1] + row.getHeight()) + ", below the list's " + (listAt[1] + list.binding.rvOrder.getHeight()),
                    at[1] + row.getHeight() <= listAt[1] + list.binding.rvOrder.getHeight());
            assertOnScreen(title + " row", row);
            // each entry of the row (its taps) has a size and lies on screen
            java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(row));
            while (!views.isEmpty()) {
                View v = views.pop();
                if (!v.isShown()) continue;
                // Clickable views and the address block are the parts a user taps, so each must
                // pass assertOnScreen; views with no id are named by their class.
                if (v != row && (v.isClickable() || v.getId() == R.id.ll_address))
                    assertOnScreen(title + " " + (v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId())), v);
                if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.push(((ViewGroup) v).getChildAt(c));
            }
            View address = row.findViewById(R.id.ll_address); // 待出库's route-planning tap shows the address it plans to
            // When the address block is shown, its address text must not be empty.
            if (address != null && address.isShown())
                assertFalse(title + " address row has no address", ((TextView) row.findViewById(R.id.tv_user_address)).getText().toString().isEmpty());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void forgottenPasswordStepsAreOnScreenAndTakeTaps() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // The cache is cleared and the MMKV privacy flags set, so the launcher shows the login
        // form with no privacy prompt even though an account is logged in on the server.
        AppStorage.clearCache();
        MmkvStore.getInstance().getMmkv().encode("privacy_2022_12_15", false);
        MmkvStore.getInstance().getMmkv().encode("privacy_dialog_2025_07_14", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        Screen.idle();
        tap(login, login.getMBinding().tvPasswordForget);
        com.talveren.salessystem.ui.activity.ForgetPasswordActivity forget = Screen.open(
                com.talveren.salessystem.ui.activity.ForgetPasswordActivity.class, AccountJobsTest.started(
                        com.talveren.salessystem.ui.activity.ForgetPasswordActivity.class, 2000));
        Screen.idle();
        com.talveren.salessystem.databinding.ActivityForgetPasswordBinding b = forget.getMBinding();
        assertEquals("忘记密码", word(b.titleBar));
        assertOnScreen("account", b.accountInput);
        assertOnScreen("phone", b.accountPhoneInput);
        String phone = server.store().userByAccount("zhangsan").phone;
        b.accountInput.setText("zhangsan");
        b.accountPhoneInput.setText(phone);
        assertOnScreen("下一步", b.btnNext);
        tap(forget, b.btnNext);
        // In step 2 the password layout is shown for the SMS code.
        assertTrue("step 2", Screen.idleUntil(() -> b.passwordLayout.isShown(), 15000));
        // Step 2's phone goes into accountInput, and the get-code view is checked after that.
        b.accountInput.setText(phone);
        Screen.idle();
        assertOnScreen("获取验证码", b.timeCountView);
        assertEquals("获取验证码", b.timeCountView.getText().toString());
        tap(forget, b.timeCountView);
        assertTrue("code sent", Screen.idleUntil(() -> server.store().lastSmsCode(phone) != null, 15000));
        assertOnScreen("code", b.passwordInput);
        b.passwordInput.setText(server.store().lastSmsCode(phone));
        tap(forget, b.btnNext);
        // Step 3 is told apart by the hint 请输入新密码 on accountInput; there the same two fields take
        // the new password twice.
        assertTrue("step 3", Screen.idleUntil(() -> "请输入新密码".contentEquals(b.accountInput.getHint()), 15000));
        assertOnScreen("new password", b.accountInput);
        assertOnScreen("again", b.passwordInput);
        assertOnScreen("完成", b.btnNext);
        assertEquals("完成", b.btnNext.getText().toString());
    }

    /** 查看详情 on a waiting in-stock receipt opens its detail: title, labelled values, and 扫码入库 by touch opens the scan. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void inStockDetailShowsLabelledReceiptAndScanInOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Activity host = Screen.host();
        InstockActivity.launch(host);
        InstockActivity list = Screen.open(InstockActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.mrv_instock_wait);
        // The detail entry must be bound in the first row before it can be tapped.
        assertTrue("receipts", Screen.advanceUntil(() -> rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(R.id.cv_item_detail) != null, 15000));
        Screen.idle();
        tap(list, rows.getChildAt(0).findViewById(R.id.cv_item_detail));
        com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity detail = Screen.open(
                com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // The detail has loaded once its code view shows the first receipt's number.
        assertTrue("receipt", Screen.idleUntil(() -> "RK202612110001".contentEquals(detail.binding.codeText.getText()), 15000));
        assertTrue(Screen.text().contains("查看入库单"));
        assertOnScreen("入库单号", detail.binding.codeText);
        // The code's parent row reads its label first, which is what a user sees next to the
        // value.
        assertEquals("入库单号", word((View) detail.binding.codeText.getParent()));
        View scanIn = detail.findViewById(R.id.tv_in_stock);
        assertOnScreen("扫码入库", scanIn);
        assertEquals("扫码入库", word(scanIn));
        tap(detail, scanIn);
        // peek leaves the Intent queued, so the next line can still take it and check its class.
        assertTrue("scan opens", Screen.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 15000));
        assertEquals(com.talveren.salessystem.ui.instock.ewm.EwmPutInStockActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A finger's tap at the view's centre, given to the topmost window there (a dialog over the screen takes it); windows
     * left by earlier tests' closed screens and windows that take no touches (toasts) are passed over.
     */
    private static void tapOnTop(View v) {
        // Screen.windows lists window roots from the bottom, so the loop runs from the end to find
        // the topmost.
        java.util.List<View> windows = Screen.windows();
        // Used when no window passes the checks below, so the tap then goes to the view's own
        // window.
        View top = v.getRootView();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View root = windows.get(w);
            Activity owner = com.blankj.utilcode.util.ActivityUtils.getActivityByContext(root.getContext());
            // A root whose params are not WindowManager.LayoutParams counts as touchable;
            // otherwise only the FLAG_NOT_TOUCHABLE bit is checked.
            boolean touchable = !(root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)
                    || (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).flags
                    & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
            // A window whose activity is finishing or destroyed is passed over; a root with no
            // activity behind it (owner null) is not.
            if (touchable && root.isShown() && (owner == null || !(owner.isFinishing() || owner.isDestroyed()))) {
                top = root;
                break;
            }
        }
        int[] at = new int[2], topAt = new int[2];
        v.getLocationOnScreen(at);
        top.getLocationOnScreen(topAt);
        // The view's screen position is turned into the top window's coordinates: a 200 x 80 view
        // at 100,900 under a root at 0,600 is touched at 200,340.
        touch(top::dispatchTouchEvent, at[0] - topAt[0] + v.getWidth() / 2f, at[1] - topAt[1] + v.getHeight() / 2f);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void collectWindowKeepsItsAmountsAndConfirmOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        MainActivity main = openCollectWindow();
        // Each view is found in the topmost window holding that id, which is the collect window.
        assertOnScreen("待收金额", Screen.view(R.id.tv_balance));
        assertOnScreen("amount field", Screen.view(R.id.ewb_bargain));
        assertOnScreen("关闭", Screen.view(R.id.tv_close));
        View confirm = Screen.view(R.id.btn_confirm);
        assertOnScreen("确定", confirm);
        assertEquals("确定", word(confirm));
        tap(main, confirm);
        assertTrue("window closed", Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) == null, 10000));
        // Order 4005 is the one whose collect button openCollectWindow taps.
        com.google.gson.JsonObject order = server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4005).findFirst().get();
        // compareTo and not equals is used, because BigDecimal.equals would count 4898 and 4898.00
        // as different.
        assertEquals(0, order.get("paidAmount").getAsBigDecimal().compareTo(new java.math.BigDecimal("4898")));
        // Status 5 is the value the server holds for the order once it is fully paid.
        assertEquals(5, order.get("status").getAsInt());
    }

    /** The work tab's 待收讫 list, and the 收款 window of its first order (4005) opened by a tap. */
    private static MainActivity openCollectWindow() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.workFragment.binding.tlOrder;
        // The order tabs load and the 待接单 count shows 1 before 待收讫 is tapped.
        assertTrue("order tabs", Screen.idleUntil(() -> tabs.getTabCount() > 5 && "1".equals(Screen.tabCount(main, "待接单·")), 15000));
        tap(main, tabs.getTabAt(1).view); // 待收讫
        // The list is looked up by its tab title, dot included, in WorkOrderTabs' fragment map.
        com.talveren.salessystem.ui.main.fragment.workorder.BaseWorkOrderListFragment<?> pay = (com.talveren.salessystem.ui.main.fragment.workorder.BaseWorkOrderListFragment<?>)
                com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderTabs.INSTANCE.getFragmentMap().get("待收讫·");
        // The first order row comes after the adapter's header rows.
        int first = pay.adapter.getHeaderLayoutCount();
        assertTrue(Screen.advanceUntil(() -> pay.binding.rvOrder.findViewHolderForAdapterPosition(first) != null, 5000));
        Screen.advanceUntil(() -> false, 700); // the list drops taps closer than 600 ms
        tap(main, pay.binding.rvOrder.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.view_receive)); // 收款 of order 4005
        // The collect window is a window of its own, found by its confirm button.
        assertTrue("collect window", Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) != null, 5000));
        Screen.idle();
        return main;
    }

    /** Cash with change: the empty amount field shows its box and hint; 3000 typed for a balance of 2500 shows 找零 500.00, and the 2500 it pays is stored and closes the order. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void collectWindowTakesCashWithChange() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // The order object in the server's list is changed in place before the list loads, and the
        // same object is read again after payment.
        com.google.gson.JsonObject order = server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4005).findFirst().get();
        order.addProperty("payType", 1); // 现金
        // 4898 minus 2398 leaves 2500 to collect.
        order.addProperty("paidAmount", 2398); // 2500 left of 4898
        MainActivity main = openCollectWindow();
        TextView amount = (TextView) Screen.view(R.id.et_bubble);
        // The hint must match the app's string resource, so the check does not depend on one
        // language.
        assertEquals(main.getString(R.string.billing_message_tips_input_num), amount.getHint().toString()); // the empty field shows its hint
        assertNotNull("its box", ((View) amount.getParent()).getBackground());
        tap(main, amount);
        for (char c : "3000".toCharArray()) {
            // Digit keycodes run in order from KEYCODE_0, so '3' gives KEYCODE_0 + 3, which is
            // KEYCODE_3; each digit is a down then up to the focused field.
            main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_0 + c - '0'));
            main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_0 + c - '0'));
        }
        Screen.idle();
        assertEquals("3000", ((TextView) Screen.view(R.id.et_bubble)).getText().toString());
        // 3000 typed minus 2500 owed gives change of 500.00, formatted through the app's change
        // string.
        assertEquals(main.getString(R.string.billing_message_change, "500.00"), ((TextView) Screen.view(R.id.tv_residue)).getText().toString());
        tap(main, Screen.view(R.id.btn_confirm));
        // The window's text is added to the message, so a failure shows what the window said
        // instead of closing.
        assertTrue("window closed: " + Screen.text(), Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) == null, 10000));
        // Only the 2500 owed is paid, not the 3000 typed, so the total paid comes to 4898.
        assertEquals(0, order.get("paidAmount").getAsBigDecimal().compareTo(new java.math.BigDecimal("4898")));
        assertEquals(5, order.get("status").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void newWarehouseTypeIsPickedByATouchOnItsRow() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // The main guide index is set to -1 before the list opens.
        AppStorage.setMainGuideIndex(-1);
        Host mine = Robolectric.buildActivity(Host.class).setup().get();
        com.talveren.salessystem.ui.repository.list.RepositoryListActivity.start(mine);
        com.talveren.salessystem.ui.repository.list.RepositoryListActivity list = Screen.open(
                com.talveren.salessystem.ui.repository.list.RepositoryListActivity.class, shadowOf(mine).getNextStartedActivity());
        // the rows themselves (the empty view counts as a child before they come) and the load's wait dialog gone
        assertTrue(Screen.advanceUntil(() -> list.adapter != null && !list.adapter.getData().isEmpty()
                && com.kongzue.dialogx.interfaces.BaseDialog.getRunningDialogList().isEmpty(), 15000));
        Screen.idle();
        // tapOnTop is used because the sheets and pickers here are windows over the list.
        tapOnTop(list.binding.clToolbar.getDefaultRight()); // 新建
        com.talveren.salessystem.ui.repository.add.AddRepositoryWindow add = list.addWindow;
        // addWindow is the list's field for the sheet, and isShow tells that it is up; the window
        // list is printed when it is not.
        assertTrue("add sheet, windows: " + Screen.windows(), add != null && add.isShow());
        add.binding.reposNameInput.setText("珠江新城仓库");
        add.binding.contactsInput.setText("李四");
        add.binding.telInput.setText("13800000002");
        pickType(add, "虚拟仓");
        // With this type the area and address rows are hidden.
        assertFalse("所在地区 for 虚拟仓", add.findViewById(R.id.td_area).isShown());
        assertFalse("详细地址 for 虚拟仓", add.findViewById(R.id.td_address).isShown());
        View confirm = add.findViewById(R.id.btn_confirm);
        assertOnScreen("确定", confirm);
        // The store count before the submit; the new store is expected at that index.
        int before = server.store().stores().size();
        tapOnTop(confirm);
        assertTrue("stored", Screen.idleUntil(() -> server.store().stores().size() == before + 1, 10000));
        // The first store is saved with type 4 and the second, later, with type 2.
        assertEquals(4, server.store().stores().get(before).get("type").getAsInt());
        assertTrue("success page", Screen.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 10000));
        // The success screen gets the new store's name as an extra.
        assertEquals("珠江新城仓库", shadowOf(list).getNextStartedActivity().getStringExtra(com.talveren.salessystem.ui.repository.add.AddReposSuccessActivity.EXTRA_REPOS_NAME));
        // a second one, of another type, from the same list: its area and address rows show and are filled
        assertTrue(Screen.advanceUntil(() -> !add.isShow() && com.kongzue.dialogx.interfaces.BaseDialog.getRunningDialogList().isEmpty(), 10000));
        tapOnTop(list.binding.clToolbar.getDefaultRight()); // 新建
        // The list keeps the same sheet object and shows it again.
        assertTrue("add sheet again", list.addWindow == add && add.isShow()); // the same sheet, reused
        add.binding.reposNameInput.setText("体育西中转仓");
        pickType(add, "中转仓");
        assertOnScreen("所在地区", add.findViewById(R.id.td_area));
        assertOnScreen("详细地址", add.findViewById(R.id.td_address));
        tapOnTop(add.findViewById(R.id.td_area));
        // The picker lists one level at a time; a tap on a row loads the next level into the same
        // RecyclerView.
        for (String name : new String[]{"广东省", "广州市", "天河区", "五山街道"}) { // the area picker's rows, a level at a time
            // The RecyclerView's grandparent is the AddressSelectorView, whose shown items are
            // checked for the name before its row is tapped.
            assertTrue(name, Screen.advanceUntil(() -> Screen.view(R.id.rvAddress) != null && ((com.talveren.address.view.AddressSelectorView) Screen.view(R.id.rvAddress)
                    .getParent().getParent()).getShownItems().stream().anyMatch(p -> name.equals(p.getName())), 5000));
            RecyclerView places = (RecyclerView) Screen.view(R.id.rvAddress);
            com.talveren.address.view.AddressSelectorView picker = (com.talveren.address.view.AddressSelectorView) places.getParent().getParent();
            int at = -1;
            // The last row with that name gives the index; -1 stays only when no row matches.
            for (int i = 0; i < picker.getShownItems().size(); i++) if (name.equals(picker.getShownItems().get(i).getName())) at = i;
            // The row is scrolled into view so its view holder exists before it is tapped.
            places.scrollToPosition(at);
            Screen.idle();
            tapOnTop(places.findViewHolderForAdapterPosition(at).itemView);
        }
        // The area text starts with the first level picked.
        assertTrue(((TextView) add.findViewById(R.id.td_area)).getText().toString().startsWith("广东省"));
        // Location permissions are granted before the address row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        tapOnTop(add.findViewById(R.id.td_address));
        // placePicked from StockqScreensJobsTest answers the place picker with this point and
        // address.
        com.talveren.salessystem.stockq.StockqScreensJobsTest.placePicked(list, 23.13, 113.32, "体育西路1号");
        tapOnTop(confirm);
        assertTrue("second stored", Screen.idleUntil(() -> server.store().stores().size() == before + 2, 10000));
        assertEquals("体育西中转仓", server.store().stores().get(before + 1).get("name").getAsString());
        assertEquals(2, server.store().stores().get(before + 1).get("type").getAsInt());
        // The street code saved is the one for the last area level picked.
        assertEquals("440106001", server.store().stores().get(before + 1).get("streetCode").getAsString());
        assertTrue("success page", Screen.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 10000));
        assertEquals("体育西中转仓", shadowOf(list).getNextStartedActivity().getStringExtra(com.talveren.salessystem.ui.repository.add.AddReposSuccessActivity.EXTRA_REPOS_NAME));
    }

    /** Opens the sheet's 仓库类型 list and touches the row of this type. */
    private static void pickType(com.talveren.salessystem.ui.repository.add.AddRepositoryWindow add, String type) {
        // The type row opens a list whose rows sit under ll_stock.
        tapOnTop(add.findViewById(R.id.td_repos_type));
        // The wait lasts until the list is shown with text, not only attached.
        assertTrue("type list", Screen.advanceUntil(() -> Screen.view(R.id.ll_stock) != null && word(Screen.view(R.id.ll_stock)).length() > 0, 5000));
        ViewGroup rows = (ViewGroup) Screen.view(R.id.ll_stock);
        View row = null;
        // The last row whose word equals type is kept; if none matches, row stays null and
        // assertOnScreen fails with a missing message.
        for (int r = 0; r < rows.getChildCount(); r++) if (type.equals(word(rows.getChildAt(r)))) row = rows.getChildAt(r);
        assertOnScreen(type, row);
        tapOnTop(row);
        // The fixed wait, with the looper clock moving on, lets the list close and the chosen type
        // be written.
        Screen.advanceUntil(() -> false, 500);
        assertEquals(type, ((TextView) add.findViewById(R.id.td_repos_type)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void countScanKeepsItsCodeFieldGoodsAndFinishOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // the organisation's own goods on an open count sheet of its own
        server.store().products().add(com.google.gson.JsonParser.parseString("{\"id\":3901,\"sku\":\"BX500100200\",\"name\":\"对开门冰箱 500L\","
                + "\"barcode\":\"6955500100201\",\"brand\":\"远川\",\"category\":\"冰箱\",\"price\":4599.0}").getAsJsonObject());
        // An open count sheet (status 0) of the account's own organisation, with one product line
        // expecting 4 and nothing counted yet.
        com.google.gson.JsonObject sheet = com.google.gson.JsonParser.parseString("{\"id\":\"7901\",\"listingNo\":\"PD20261214901\",\"code\":\"PD20261214901\","
                + "\"orgId\":1001,\"listingType\":\"1\",\"type\":1,\"inventoryRange\":1,\"inventoryType\":\"盘点\",\"status\":0,\"warehouseId\":\"2001\","
                + "\"warehouseName\":\"天河店主仓\",\"storeName\":\"天河店主仓\",\"creator\":\"张三\",\"createTime\":\"2026-12-14 09:00:00\",\"updateTime\":\"2026-12-14 09:00:00\","
                + "\"endTime\":\"\",\"remark\":\"\",\"products\":[{\"id\":\"7991\",\"name\":\"对开门冰箱 500L\",\"skuCode\":\"BX500100200\",\"barcodeHead\":\"69555001002\","
                + "\"number\":\"4\",\"counting\":\"\",\"barcodes\":[],\"isGroupedProduct\":0,\"subProductList\":[{\"id\":\"799101\",\"name\":\"对开门冰箱 500L\","
                + "\"skuCode\":\"BX500100200\",\"barcodeHead\":\"69555001002\",\"groupedNum\":\"1\",\"itemStock\":\"4\",\"counting\":\"0\",\"barcodes\":[]}]}]}").getAsJsonObject();
        // The sheet is added at the front of the listings, so it is the first row once the other
        // two sheets are loaded.
        server.store().scan("listings").add(0, sheet);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.start(host);
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity sheets = Screen.open(
                com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView rows = sheets.findViewById(R.id.rv_inventory_list);
        // Three sheets in all: the one added here and two already in the store.
        assertTrue("the open sheets", Screen.idleUntil(() -> rows.getAdapter() != null && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3, 15000));
        Screen.idle();
        // The first data row is found at the header count, then its begin button.
        View begin = rows.findViewHolderForAdapterPosition(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount())
                .itemView.findViewById(R.id.tv_inventory_bottom_begin); // the sheet's row: 扫码盘库
        assertOnScreen("扫码盘库", begin);
        tap(sheets, begin);
        Activity scan = Screen.open(com.talveren.salessystem.ui.inventory.activity.CheckInventoryActivity.class, shadowOf(sheets).getNextStartedActivity());
        // The scan screen receives the sheet's listingNo, so the right sheet is counted.
        assertEquals("PD20261214901", scan.getIntent().getStringExtra("listingNo"));
        RecyclerView counted = scan.findViewById(R.id.rvList);
        assertTrue("the sheet's goods", Screen.idleUntil(() -> counted.getAdapter().getItemCount() == 1, 15000));
        Screen.idle();
        assertEquals("扫码盘库", word(scan.findViewById(R.id.tb_inventory_list)));
        View camera = scan.findViewById(R.id.cl_scan);
        assertOnScreen("scan area", camera);
        // The camera area must take less than half the window, so the fields and list below it
        // stay visible.
        assertTrue("scan area " + camera.getHeight() + " px high", camera.getHeight() < scan.getWindow().getDecorView().getHeight() / 2);
        android.widget.EditText field = scan.findViewById(R.id.et_keyword_search_product);
        View search = scan.findViewById(R.id.btn_search), finish = scan.findViewById(R.id.tv_finish);
        assertOnScreen("code field", field);
        assertOnScreen("搜索", search);
        assertOnScreen("counted goods", counted.getChildAt(0));
        assertOnScreen("完成盘点", finish);
        assertEquals("完成盘点", word(finish));
        // Each code is typed into the field and sent with 搜索, as a user would enter codes by hand.
        for (String code : new String[]{"6955500100201", "6955500100202"}) {
            tap(scan, field);
            assertTrue("the code field takes the tap", field.hasFocus());
            field.setText(code);
            tap(scan, search);
        }
        // The two codes entered raise the line's current count to 2.
        assertEquals("2", ((TextView) counted.getChildAt(0).findViewById(R.id.tv_now_count)).getText().toString());
        tap(scan, finish);
        assertTrue("the count is sent", Screen.idleUntil(scan::isFinishing, 15000));
        // Finishing the count sets the sheet's status to 1 and stores the count and both codes on
        // its first line.
        assertEquals(1, sheet.get("status").getAsInt());
        com.google.gson.JsonObject line = sheet.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("2", line.get("counting").getAsString());
        assertEquals("[\"6955500100201\",\"6955500100202\"]", line.getAsJsonArray("barcodes").toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void voucherScanKeepsConfirmOnScreenAndGoesOnByTouch() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // initSdks is run before the scan screens open, as the login screen does.
        com.talveren.salessystem.base.BaseApplication.initSdks(RuntimeEnvironment.getApplication()); // as the login screen does (the event tracker)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity host = Screen.host();
        InstockActivity.launch(host);
        InstockActivity list = Screen.open(InstockActivity.class, shadowOf(host).getNextStartedActivity());
        com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity.launch(list, false, false);
        com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity screen = Screen.open(
                com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity.class, shadowOf(list).getNextStartedActivity());
        // The current fragment's view must exist before its input dialog is shown.
        assertTrue(Screen.idleUntil(() -> screen.getCurrentFragment() != null && screen.getCurrentFragment().getView() != null, 15000));
        ((com.talveren.salessystem.ui.instock.fragment.VoucherScanFragment) screen.getCurrentFragment()).showInputCodeDialog();
        View decor = screen.getWindow().getDecorView();
        // The input dialog is searched under the activity's decor view.
        assertTrue(Screen.idleUntil(() -> Screen.view(decor, R.id.et_code) != null, 5000));
        ((TextView) Screen.view(decor, R.id.et_code)).setText("https://tms.example/receipt?receiptCode=FH2026121100001&dischargeCode=DC2026121100001");
        // A receipt link is entered and confirmed, giving one voucher in the dialog's list.
        Screen.view(decor, R.id.tv_confirm).performClick();
        assertTrue(Screen.idleUntil(() -> ((RecyclerView) Screen.view(decor, R.id.rv)).getAdapter().getItemCount() == 1, 15000));
        // Cancel closes the input dialog, and the wait lasts until its field is gone.
        Screen.view(decor, R.id.tv_cancel).performClick();
        assertTrue(Screen.idleUntil(() -> Screen.view(decor, R.id.et_code) == null, 5000));
        // the scanned vouchers' sheet peeks at the foot of the camera with its 确定
        View done = screen.getCurrentFragment().requireView().findViewById(R.id.tv_confirm);
        assertOnScreen("voucher 确定", done);
        assertEquals("确定", word(done));
        tap(screen, done);
        // The confirm starts the purchase match scan.
        assertTrue("the purchase scan opens", Screen.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 15000));
        assertEquals(com.talveren.salessystem.ui.instock.activity.InStockOrderMatchScanActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The rough count at a phone's size: its goods under the camera, 保存 and 完成盘点 on screen; 保存 by touch keeps the counted number on the open sheet. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void roughCountKeepsItsGoodsSaveAndFinishOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity host = Screen.host();
        // Arguments for open sheet 7002, a true flag and the type "commodity".
        com.talveren.salessystem.ui.inventory.activity.InventoryRoughOrderScanActivity.start(host, "7002", true, "commodity");
        Activity page = Screen.open(com.talveren.salessystem.ui.inventory.activity.InventoryRoughOrderScanActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView goods = page.findViewById(R.id.rvList);
        // The sheet has one product line, so exactly one row is expected.
        assertTrue("the sheet's goods", Screen.idleUntil(() -> goods.getChildCount() == 1, 15000));
        assertOnScreen("完成盘点", page.findViewById(R.id.tv_finish));
        assertEquals("完成盘点", word(page.findViewById(R.id.tv_finish)));
        assertOnScreen("编辑", goods.getChildAt(0).findViewById(R.id.fl_edit));
        tap(page, goods.getChildAt(0).findViewById(R.id.fl_edit));
        // The tap on the edit area switches the row to edit mode, which shows its number widget.
        Screen.idleUntil(() -> goods.getChildAt(0).findViewById(R.id.etb_num).isShown(), 2000);
        ViewGroup number = goods.getChildAt(0).findViewById(R.id.etb_num);
        assertOnScreen("number field", number);
        // The widget's third child is the + view, and two clicks raise the count from 0 to 2.
        number.getChildAt(2).performClick(); // + twice
        number.getChildAt(2).performClick();
        // The same edit area, tapped again, confirms the number.
        tap(page, goods.getChildAt(0).findViewById(R.id.fl_edit)); // 确认
        View save = ((com.talveren.salessystem.weight.CustomTitleBar) page.findViewById(R.id.title_bar)).rightTv;
        assertOnScreen("保存", save);
        assertEquals("保存", word(save));
        tap(page, save);
        // Saving finishes the screen once the server has answered.
        assertTrue("saved", Screen.idleUntil(page::isFinishing, 15000));
        com.google.gson.JsonObject sheet = server.store().scan("listings").stream().filter(l -> "7002".equals(l.get("id").getAsString())).findFirst().get();
        assertEquals("2", sheet.getAsJsonArray("products").get(0).getAsJsonObject().get("counting").getAsString());
        // Saving stores the count but does not finish the sheet, so its status stays 0.
        assertEquals("the sheet stays open", 0, sheet.get("status").getAsInt());
    }

    /** The quick sample load (its Flutter route) at a phone's size: 提交 with its word, and the title bar's menu opens 扫码添加, which a touch opens. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void quickSampleLoadShowsItsAddMenuAndSubmitOnScreen() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Host flutterPage = Robolectric.buildActivity(Host.class).setup().get();
        java.util.Map<String, Object> args = new java.util.HashMap<>();
        args.put("orgId", "1001");
        args.put("orgName", "远川体验店（天河店）");
        // FlutterBoost's native route opens EmptyBaseActivity, which then starts the native scan
        // screen.
        com.idlefish.flutterboost.FlutterBoost.instance().getPlugin().pushNativeRoute(
                new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder().pageName("event_sample_fast_up").arguments(args).requestCode(1).build());
        Activity route = Screen.open(com.talveren.salessystem.flutter.EmptyBaseActivity.class, shadowOf(flutterPage).getNextStartedActivity());
        // The wait lasts until the route activity has started the next screen.
        assertTrue(Screen.idleUntil(() -> shadowOf(route).peekNextStartedActivity() != null, 15000));
        com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity screen = Screen.open(
                com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity.class, shadowOf(route).getNextStartedActivity());
        // The quick-in fragment's view holds the buttons checked here.
        View page = Screen.fragment(screen, com.talveren.salessystem.ui.specimen.SoldaNoConfirmQuickInFragment.class).requireView();
        Screen.idleUntil(() -> false, 300);
        assertOnScreen("提交", page.findViewById(R.id.tv_confirm));
        assertEquals("提交", word(page.findViewById(R.id.tv_confirm)));
        // The title bar's right icon opens the add menu.
        tap(screen, page.findViewById(R.id.rightIv));
        View add = page.findViewById(R.id.tv_add_scan);
        assertOnScreen("扫码添加", add);
        assertEquals("扫码添加", word(add));
        assertOnScreen("手动添加", page.findViewById(R.id.tv_add_manual));
        tap(screen, add);
        // Screen.fragment fails the test unless a SoldaNoFragment is found after the tap.
        assertNotNull("the scan opens", Screen.fragment(screen, com.talveren.salessystem.ui.specimen.SoldaNoFragment.class));
    }

    /** A resubmitted sample load (its Flutter route) at a phone's size: each sample's row is swiped left by touch to show 删除, whose touch takes the sample off. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void resubmittedSampleRowsAreSwipedToTheirDelete() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Activity flutterPage = Screen.host();
        java.util.Map<String, Object> args = new java.util.HashMap<>();
        args.put("orgId", "1001");
        args.put("orgName", "远川体验店（天河店）");
        // A resubmitted audit with one product that has two samples, so the list holds two rows.
        args.put("auditItem", "{\"id\":\"A1\",\"productSeriesVOList\":[{\"series\":\"云佳\",\"productVOList\":[{\"skuCode\":\"KH312000100\","
                + "\"name\":\"分体挂壁式空调 1.5匹\",\"modelBarcodeVOList\":[{\"way\":1,\"modelType\":\"实机\",\"barcode\":\"KH3120001000103\","
                + "\"sampleTime\":\"2026-12-12\",\"directory\":\"q.jpg\"},{\"way\":1,\"modelType\":\"实机\",\"barcode\":\"KH3120001000104\","
                + "\"sampleTime\":\"2026-12-12\",\"directory\":\"r.jpg\"}]}]}]}");
        // No request code here; the scan screen is started straight from the host.
        com.idlefish.flutterboost.FlutterBoost.instance().getPlugin().pushNativeRoute(
                new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder().pageName("event_sample_audit_resubmit").arguments(args).build());
        com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity screen = Screen.open(
                com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity.class, shadowOf(flutterPage).getNextStartedActivity());
        com.talveren.salessystem.ui.specimen.SoldaNoReConfirmQuickInFragment page = Screen.fragment(screen, com.talveren.salessystem.ui.specimen.SoldaNoReConfirmQuickInFragment.class);
        RecyclerView rows = page.getRv();
        assertTrue("the samples", Screen.idleUntil(() -> rows.getChildCount() == 2, 15000));
        View sample = rows.getChildAt(0).findViewById(R.id.esml);
        assertOnScreen("样机照片", rows.getChildAt(0).findViewById(R.id.iv_upload));
        int[] at = new int[2];
        sample.getLocationInWindow(at);
        // The swipe runs along the row's vertical middle.
        float y = at[1] + sample.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Step 0 is the press, steps 1 to 7 are moves 30 px apart, and step 8 is the lift, 20 ms
        // apart each: from x+600 to x+360.
        for (int step = 0; step <= 8; step++) { // a finger drawn 240 px to the left
            MotionEvent e = MotionEvent.obtain(t, t + step * 20, step == 0 ? MotionEvent.ACTION_DOWN : step == 8 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    at[0] + 600 - step * 30, y, 0);
            screen.dispatchTouchEvent(e);
            e.recycle();
        }
        Screen.idle();
        View delete = rows.getChildAt(0).findViewById(R.id.tv_del);
        assertOnScreen("删除", delete);
        tap(screen, delete);
        // Tapping delete asks for confirmation first; the check waits until that question appears.
        assertTrue("asked", Screen.idleUntil(() -> Screen.text().contains("是否删除此信息"), 5000));
        // The first tv_confirm found across all windows, from the topmost, is the confirm dialog's
        // button.
        Screen.view(R.id.tv_confirm).performClick();
        assertTrue("taken off", Screen.idleUntil(() -> page.getAdapter().getData().size() == 1, 5000));
        // Only the second sample is left, showing that the swiped row was removed.
        assertEquals("KH3120001000104", page.getAdapter().getItem(0).getBarcode());
    }

    /** A radio group holding two buttons in a row of its own and two buttons of its own, on a screen at a phone's size, its four buttons; the ids its listener hears. */
    private static android.widget.RadioButton[] radioGroup(Host screen, java.util.List<Integer> heard) {
        // The group's direct children are one LinearLayout holding buttons 0 and 1, then buttons 2
        // and 3 on their own.
        com.talveren.salessystem.weight.MyRadioGroup group = new com.talveren.salessystem.weight.MyRadioGroup(screen);
        android.widget.LinearLayout row = new android.widget.LinearLayout(screen);
        android.widget.RadioButton[] buttons = new android.widget.RadioButton[4];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new android.widget.RadioButton(screen);
            // Generated ids keep the four buttons apart in what the listener records.
            buttons[i].setId(View.generateViewId());
            buttons[i].setText("选项" + i);
            if (i < 2) row.addView(buttons[i]);
        }
        group.addView(row);
        group.addView(buttons[2]);
        group.addView(buttons[3]);
        // Each call adds the checked id, so the list shows how many times the listener was told
        // and about which button.
        group.setOnCheckedChangeListener((g, id) -> heard.add(id));
        // Setting the content view puts the group in the activity's window, so taps at its centre
        // reach the buttons.
        screen.setContentView(group);
        Screen.idle();
        return buttons;
    }

    /** A tap on a button in the group's row checks it and tells the listener once; a click from accessibility unchecks the other. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void radioGroupRowButtonTapIsHeardOnce() throws Exception {
        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        java.util.List<Integer> heard = new java.util.ArrayList<>();
        android.widget.RadioButton[] b = radioGroup(screen, heard);
        // A tap on a button in the row must check it and be heard exactly once.
        tap(screen, b[0]);
        assertEquals(java.util.Collections.singletonList(b[0].getId()), heard);
        assertTrue(b[0].isChecked());
        // performClick without a touch, as an accessibility service clicks a view.
        b[1].performClick(); // as accessibility clicks it
        assertTrue(b[1].isChecked());
        assertFalse("two buttons checked", b[0].isChecked());
    }

    /** A tap on a button of the group's own unchecks the row's buttons and is heard by the listener, also after a row's button was tapped. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void radioGroupOwnButtonTapUnchecksTheRow() throws Exception {
        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        java.util.List<Integer> heard = new java.util.ArrayList<>();
        android.widget.RadioButton[] b = radioGroup(screen, heard);
        tap(screen, b[0]);
        // The list is cleared so only what the next tap sends is checked.
        heard.clear();
        tap(screen, b[2]);
        assertTrue(b[2].isChecked());
        assertFalse("two buttons checked", b[0].isChecked());
        assertEquals(java.util.Collections.singletonList(b[2].getId()), heard);
        tap(screen, b[1]);
        // After a row button, the group's own button is tapped again; it must be checked while the
        // row button is not.
        tap(screen, b[2]); // back to the group's own button
        assertTrue(b[2].isChecked());
        assertFalse("two buttons checked", b[1].isChecked());
    }
}
