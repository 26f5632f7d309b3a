package com.talveren.salessystem.stockq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity;
import com.talveren.salessystem.ui.repository.edit.EditRepoLocActivity;
import com.talveren.salessystem.ui.repository.edit.EditRepositoryWindow;
import com.talveren.salessystem.ui.repository.list.RepositoryListActivity;
import com.talveren.salessystem.ui.repositoryinit.StockConfirmInitActivity;
import com.talveren.salessystem.ui.repositoryinit.StockInitScanActivity;
import com.talveren.salessystem.ui.repositoryinit.detail.RepositoryInitDetailActivity;
import com.talveren.salessystem.ui.repositoryinit.list.RepositoryInitListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The stock parts' screens as the app opens them, in the manifest's GreeApplication against the
 * stand-in server behind a stored login: stock initialisation from the work tab's tile (the seven-day
 * check, the list and a record's detail) and from the scan screen through the confirm screen to the
 * commit and its goods in the stock query (a suit's parts listed under its record's 展开); a warehouse added and one edited in their pop-ups on the warehouse list (and an emptied
 * contact refused there), a warehouse's location set on its location screen (and a refused one), a shop's location
 * set from the shop list, and scanned units marked defective from the defective goods route.
 */
@RunWith(RobolectricTestRunner.class)
public class StockqScreensJobsTest {

    private StandInServer server;

    /** A screen of the app's base type, standing for the work and mine tabs' host. */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static boolean waitFor(BooleanSupplier done) {
        return Screen.idleUntil(done, 15000);
    }

    private static void idle(long ms) {
        Screen.idleUntil(() -> false, ms);
    }

    /** A shown view with this text in any window (screens, dialogs), or null. */
    private static View findText(String text) {
        for (View root : Screen.windows()) {
            View v = findText(root, text);
            if (v != null) return v;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view or its nearest clickable parent. */
    private static void tap(View v) {
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull("nothing to tap", v);
        v.performClick();
    }

    /** The colour a button's background is drawn in, for its present state. */
    private static int fill(View v) {
        android.graphics.drawable.Drawable d = v.getBackground().getCurrent();
        return d instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) d).getColor()
                : ((android.graphics.drawable.GradientDrawable) d).getColor().getDefaultColor();
    }

    private static View row(RecyclerView list, int position, int childId) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId);
    }

    private static JsonObject storeRecord(StandInServer server, String id) {
        for (JsonObject st : server.store().stores()) {
            if (st.get("id").getAsString().equals(id)) return st;
        }
        throw new AssertionError("no warehouse " + id);
    }

    /** The organisation's first initialisation is older than seven days: the tile opens the records, a record its detail. */
    @Test
    public void theStockInitTileOpensTheRecordsAfterTheSevenDays() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        String title = main.getString(R.string.stock_init);
        assertTrue("stock-init tile", waitFor(() -> findText(title) != null));
        tap(findText(title));
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        RepositoryInitListActivity records = Screen.open(RepositoryInitListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = records.binding.rvInitList;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        View item = row(list, 0, R.id.cl_repos_list_item);
        assertEquals("天河店主仓", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_name)).getText().toString());
        item.performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(RepositoryInitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("INIT-2001-1", detail.getStringExtra("id"));
    }

    /** A record of a new warehouse with a suit: the first touch on the suit's 展开 shows its parts with their names and codes. */
    @Test
    public void aSuitsFirstExpandShowsItsParts() throws Exception {
        Host work = suitRecordListed();
        partsUnderExpand(work, "INIT-2973-1", 2, "七号室外机", "KN97300000002");
    }

    /** The suit's parts shown with 展开 stay shown, under 收起, when its row is bound again (as when scrolled back). */
    @Test
    public void aSuitsShownPartsStayShownWhenItsRowIsBoundAgain() throws Exception {
        Host work = suitRecordListed();
        RecyclerView goods = partsUnderExpand(work, "INIT-2973-1", 2, "七号室外机");
        goods.getAdapter().notifyItemChanged(1);
        assertTrue(waitFor(() -> !goods.isLayoutRequested() && goods.findViewHolderForAdapterPosition(1) != null));
        View suit = goods.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, suit.findViewById(R.id.rv_code_head).getVisibility());
        assertEquals("收起", ((TextView) suit.findViewById(R.id.tv_group_more)).getText().toString());
    }

    /** A new warehouse's init record with a suit of two parts, and the records list opened from the work tab. */
    private Host suitRecordListed() {
        server.store().stores().add(JsonParser.parseString("{\"id\":2973,\"orgId\":1001,\"name\":\"七号套机仓\",\"isEnable\":1,\"isMaster\":0}").getAsJsonObject());
        server.store().stockq("stockInits").add(JsonParser.parseString("{\"id\":\"INIT-2973-1\",\"storeId\":\"2973\",\"storeName\":\"七号套机仓\","
                + "\"number\":\"1\",\"status\":\"1\",\"updateBy\":\"张三\",\"updateTime\":\"2026-12-14 09:00:00\",\"products\":[{\"skuCode\":\"KT973000100\","
                + "\"name\":\"七号一拖二套机\",\"num\":1,\"groupProduct\":true,\"subProduct\":[{\"name\":\"七号室外机\",\"barcode\":\"KW973\",\"num\":1,"
                + "\"barcodeList\":[\"KW97300000001\"]},{\"name\":\"七号室内机\",\"barcode\":\"KN973\",\"num\":2,\"barcodeList\":[\"KN97300000001\",\"KN97300000002\"]}]}]}").getAsJsonObject());
        Host work = Robolectric.buildActivity(Host.class).setup().get();
        RepositoryInitListActivity.start(work);
        return work;
    }

    /**
     * The records list that the screen started (of this many records): the record's row opens its detail, where the
     * first touch on its one product's 展开 shows the parts list with these texts (names, codes).
     */
    public static RecyclerView partsUnderExpand(android.app.Activity from, String id, int count, String... texts) throws Exception {
        RepositoryInitListActivity records = Screen.open(RepositoryInitListActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView list = records.binding.rvInitList;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        int at = 0;
        while (!id.equals(((com.talveren.salessystem.ui.repositoryinit.list.RepositoryInitListAdapter) list.getAdapter()).getItem(at).getId())) at++;
        row(list, at, R.id.cl_repos_list_item).performClick();
        RepositoryInitDetailActivity detail = Screen.open(RepositoryInitDetailActivity.class, shadowOf(records).getNextStartedActivity());
        com.talveren.salessystem.ui.repositoryinit.detail.RepositoryInitDetailFragment shown =
                Screen.fragment(detail, com.talveren.salessystem.ui.repositoryinit.detail.RepositoryInitDetailFragment.class);
        assertTrue(waitFor(() -> shown.productAdapter != null && shown.productAdapter.getData().size() == 1));
        RecyclerView goods = shown.binding.productDetailList;
        row(goods, 1, R.id.v_expand_hot).performClick(); // row 0 is the record's header
        RecyclerView parts = goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_code_head);
        assertEquals(View.VISIBLE, parts.getVisibility());
        parts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        parts.layout(0, 0, 1080, parts.getMeasuredHeight());
        for (String text : texts) assertNotNull(text, findText(parts, text));
        return goods;
    }

    /** A suit (one product of two parts) in the product library, with a code of each part in the code pool. */
    public static void addSuit(StandInServer server) {
        server.store().products().add(JsonParser.parseString("{\"id\":3974,\"sku\":\"KT974000100\",\"name\":\"七号一拖一套机\",\"barcode\":\"KT974\","
                + "\"brand\":\"远川\",\"category\":\"空调\",\"price\":4999.0,\"isSaleProduct\":true,\"parts\":[{\"id\":3975,\"groupNum\":1},{\"id\":3976,\"groupNum\":1}]}").getAsJsonObject());
        String[][] parts = {{"3975", "KW974000100", "七号室外机", "KW97400000001"}, {"3976", "KN974000100", "七号室内机", "KN97400000001"}};
        for (String[] p : parts) {
            server.store().products().add(JsonParser.parseString("{\"id\":" + p[0] + ",\"sku\":\"" + p[1] + "\",\"name\":\"" + p[2] + "\",\"barcode\":\"" + p[3].substring(0, 5)
                    + "\",\"brand\":\"远川\",\"category\":\"空调\",\"price\":0}").getAsJsonObject());
            server.store().stockq("codes").add(JsonParser.parseString("{\"orgId\":1001,\"barcode\":\"" + p[3] + "\",\"sku\":\"" + p[1] + "\",\"storeId\":\"\",\"status\":\"pool\"}").getAsJsonObject());
        }
    }

    /** A suit scanned part by part on the 库存初始化 tile's scan and committed: its record's 展开 lists the parts with their codes. */
    @Test
    public void aSuitInitialisedFromTheTileListsItsPartsInTheRecord() throws Exception {
        addSuit(server);
        Host work = Robolectric.buildActivity(Host.class).setup().get();
        StockInitScanActivity scan = tileScan(work);
        for (String code : new String[]{"KW97400000001", "KN97400000001"}) {
            scan.findViewById(R.id.tv_head_code).performClick();
            FastHeadCommitCodeActivity typing = Screen.open(FastHeadCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
            typing.binding.etCode.setText(code);
            typing.binding.tvCommit.performClick();
            assertTrue("scan answered", waitFor(() -> typing.headCommitResult != null));
        }
        scan.findViewById(R.id.tv_confirm).performClick();
        StockConfirmInitActivity confirm = Screen.open(StockConfirmInitActivity.class, shadowOf(scan).getNextStartedActivity());
        assertEquals("1 套", ((TextView) confirm.findViewById(R.id.tv_product_num)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        View confirmScreen = confirm.getWindow().getDecorView();
        assertTrue("confirm dialog", waitFor(() -> findText(confirmScreen, "确定") != null));
        tap(findText(confirmScreen, "确定"));
        assertTrue(waitFor(() -> server.store().stockq("stockInits").size() == 2 && shadowOf(confirm).peekNextStartedActivity() != null));
        partsUnderExpand(confirm, server.store().stockq("stockInits").get(1).get("id").getAsString(), 2,
                "七号室外机", "KW97400000001", "七号室内机", "KN97400000001");
    }

    /** The 库存初始化 tile's scan of 天河店展厅 (2002), as the work tab's tile (on this screen) opens it once the warehouse is picked. */
    private static StockInitScanActivity tileScan(Host work) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        config.AppConfig.saveWarehouseName("天河店展厅");
        config.AppConfig.saveWarehouseCode("2002");
        StockInitScanActivity.Companion.startUpdate(work);
        assertTrue("product library loaded", waitFor(() -> shadowOf(work).peekNextStartedActivity() != null));
        return Screen.open(StockInitScanActivity.class, shadowOf(work).getNextStartedActivity());
    }

    /** Scan, confirm and commit: a typed barcode is matched on the scan screen, the confirm screen commits it. */
    @Test
    public void aScannedWarehouseIsConfirmedAndCommitted() throws Exception {
        Host work = Robolectric.buildActivity(Host.class).setup().get();
        StockInitScanActivity scan = tileScan(work);
        idle(500); // the kept unmatched barcodes of the warehouse are asked for (none)
        // 确定 with nothing scanned: the confirm's 确认 is off (0 套) and drawn paler; this screen has no 备注 switch
        scan.findViewById(R.id.tv_confirm).performClick();
        org.robolectric.android.controller.ActivityController<StockConfirmInitActivity> empty = Robolectric.buildActivity(
                StockConfirmInitActivity.class, shadowOf(scan).getNextStartedActivity()).setup();
        assertFalse(empty.get().findViewById(R.id.tv_confirm).isEnabled());
        int offColour = fill(empty.get().findViewById(R.id.tv_confirm));
        assertFalse(empty.get().findViewById(R.id.sw_remark).isShown());
        empty.pause().stop().destroy();

        scan.findViewById(R.id.tv_head_code).performClick();
        FastHeadCommitCodeActivity typing = Screen.open(FastHeadCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
        typing.binding.etCode.setText("XH1002003000008");
        typing.binding.tvCommit.performClick();
        assertTrue("scan answered", waitFor(() -> typing.headCommitResult != null));
        assertEquals(0, typing.headCommitResult.code);

        scan.findViewById(R.id.tv_confirm).performClick();
        StockConfirmInitActivity confirm = Screen.open(StockConfirmInitActivity.class, shadowOf(scan).getNextStartedActivity());
        assertEquals("1 套", ((TextView) confirm.findViewById(R.id.tv_product_num)).getText().toString());
        assertTrue(confirm.findViewById(R.id.tv_confirm).isEnabled());
        assertNotEquals(offColour, fill(confirm.findViewById(R.id.tv_confirm)));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // the pre-save check finds no other initialisation holding the barcode: the counts are asked to be confirmed
        View confirmScreen = confirm.getWindow().getDecorView(); // the dialog shows in it; the scan screen behind has a 确定 too
        assertTrue("confirm dialog", waitFor(() -> findText(confirmScreen, "确定") != null));
        tap(findText(confirmScreen, "确定"));
        assertTrue(waitFor(() -> server.store().stockq("stockInits").size() == 2));
        JsonObject made = server.store().stockq("stockInits").get(1);
        assertEquals("2002", made.get("storeId").getAsString());
        JsonArray products = made.getAsJsonArray("products");
        assertEquals("XH1002003000008", products.get(0).getAsJsonObject().getAsJsonArray("barcodeList").get(0).getAsString());
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        assertEquals(RepositoryInitListActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        // the stock query (the work tab's tile) shows the initialised goods, which the organisation had none of
        com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity.start(work);
        com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity stock = Screen.open(
                com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity.class, shadowOf(work).getNextStartedActivity());
        assertTrue(waitFor(() -> stock.binding.list.getAdapter().getItemCount() > 0));
        stock.binding.searchInput.setText("除湿机");
        stock.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> stock.binding.list.getAdapter().getItemCount() == 1));
    }

    /** Warehouse 2002 with its contact, area and coordinates, as one edited before. */
    private void completeWarehouse2002() {
        JsonObject st = storeRecord(server, "2002");
        st.addProperty("contactName", "王五");
        st.addProperty("phone", "13800000003");
        st.addProperty("province", "广东省");
        st.addProperty("provinceCode", "44");
        st.addProperty("city", "广州市");
        st.addProperty("cityCode", "4401");
        st.addProperty("region", "天河区");
        st.addProperty("regionCode", "440106");
        st.addProperty("street", "五山街道");
        st.addProperty("streetCode", "440106001");
        st.addProperty("latitude", "23.13");
        st.addProperty("longitude", "113.32");
        st.addProperty("type", 2);
    }

    /** The warehouse list as the mine tab opens it, with its rows shown (the user has been through the first-run guide). */
    private RepositoryListActivity warehouses() throws Exception {
        app.kv.AppStorage.setMainGuideIndex(-1);
        app.kv.AppStorage.setMainInitGuideIndex(-1);
        Host mine = Robolectric.buildActivity(Host.class).setup().get();
        RepositoryListActivity.start(mine);
        RepositoryListActivity screen = Screen.open(RepositoryListActivity.class, shadowOf(mine).getNextStartedActivity());
        RecyclerView rows = screen.repoList.getRecyclerView();
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        return screen;
    }

    private EditRepositoryWindow editPopUp(RepositoryListActivity screen, int position) throws Exception {
        row(screen.repoList.getRecyclerView(), position, R.id.tv_edit).performClick();
        waitFor(() -> screen.editWindow != null && screen.editWindow.binding != null);
        assertNotNull("edit pop-up", screen.editWindow);
        return screen.editWindow;
    }

    @Test
    public void aWarehouseIsEditedInItsPopUp() throws Exception {
        completeWarehouse2002();
        RepositoryListActivity screen = warehouses();
        EditRepositoryWindow edit = editPopUp(screen, 1);
        // the pop-up edits a copy of the row with its contact and phone
        assertEquals("王五", edit.binding.contactsInput.getText().toString());
        assertEquals("13800000003", edit.binding.telInput.getText().toString());
        edit.binding.contactsInput.setText("赵六");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertTrue(waitFor(() -> "赵六".equals(storeRecord(server, "2002").get("contactName").getAsString())));
        assertEquals("13800000003", storeRecord(server, "2002").get("phone").getAsString());
        assertEquals("440106001", storeRecord(server, "2002").get("streetCode").getAsString());
    }

    @Test
    public void aWarehouseWithoutAContactIsNotSaved() throws Exception {
        completeWarehouse2002();
        RepositoryListActivity screen = warehouses();
        EditRepositoryWindow edit = editPopUp(screen, 1);
        edit.binding.contactsInput.setText("");
        edit.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> edit.binding.contactsErrorText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, edit.binding.contactsErrorText.getVisibility());
        assertEquals(screen.getString(R.string.repository_contact_check_length), edit.binding.contactsErrorText.getText().toString());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王五", storeRecord(server, "2002").get("contactName").getAsString());
    }

    @Test
    public void aWarehousesLocationIsSetOnItsLocationScreen() throws Exception {
        completeWarehouse2002();
        EditRepoLocActivity location = locationPicked(warehouses());
        location.binding.btnSubmit.performClick();
        waitFor(() -> "23.14".equals(storeRecord(server, "2002").get("latitude").getAsString()));
        assertEquals("23.14", storeRecord(server, "2002").get("latitude").getAsString());
        assertEquals("113.35", storeRecord(server, "2002").get("longitude").getAsString());
        assertEquals("王五", storeRecord(server, "2002").get("contactName").getAsString());
    }

    /** The shop list opened from the mine tab, once it shows that many shops: the location screen of the shop in that row. */
    private static com.talveren.salessystem.ui.storeinformation.edit.EditStoreLocActivity shopLocation(int shops, int row) throws Exception {
        Host mine = Robolectric.buildActivity(Host.class).setup().get();
        com.talveren.salessystem.ui.storeinformation.list.StoreInfoListActivity.start(mine);
        com.talveren.salessystem.ui.storeinformation.list.StoreInfoListActivity list = Screen.open(
                com.talveren.salessystem.ui.storeinformation.list.StoreInfoListActivity.class, shadowOf(mine).getNextStartedActivity());
        assertTrue(waitFor(() -> list.adapter != null && list.adapter.getData().size() == shops));
        row(list.recyclerView, row, R.id.view_location).performClick();
        return Screen.open(com.talveren.salessystem.ui.storeinformation.edit.EditStoreLocActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** A shop's location from the shop list: the second unlocated shop's row opens its screen; a place picked on the map, saved. */
    @Test
    public void aShopsLocationIsEditedAndSaved() throws Exception {
        JsonObject shop = server.store().stockq("shops").get(1);
        shop.addProperty("latitude", 0.0); // 5002 is not located either
        com.talveren.salessystem.ui.storeinformation.edit.EditStoreLocActivity edit = shopLocation(2, 1);
        assertEquals("远川体验店（珠江新城店）", edit.binding.tvName.getText().toString());
        shadowOf((android.location.LocationManager) edit.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        edit.binding.tdAddress.performClick();
        idle(200);
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals(com.talveren.salessystem.ui.map.SelectLocationActivity.class.getName(), picker.getComponent().getClassName());
        com.evralio.library_base.bean.LocInfoEntity picked = new com.evralio.library_base.bean.LocInfoEntity();
        picked.setLat(23.1197); // 花城广场, as the map's places have it
        picked.setLon(113.3262);
        picked.setSubAddress("花城大道5号");
        shadowOf(edit).receiveResult(picker, 1001, new Intent().putExtra("location_bean", picked));
        edit.binding.btnSubmit.performClick();
        assertTrue(waitFor(() -> shop.get("latitude").getAsDouble() == 23.1197));
        assertEquals(113.3262, shop.get("longitude").getAsDouble(), 0);
        assertEquals("花城大道5号", shop.get("shopAddress").getAsString());
        assertEquals("440106011", shop.get("shopStreetCode").getAsString());
        // the server stores the location before the app has its answer
        assertTrue(waitFor(edit::isFinishing));
    }

    /** With the device's GPS off, a double tap on a shop's 位置 shows the GPS prompt once, not one over another. */
    @Test
    public void aDoubleTapWithTheGpsOffShowsOneGpsPrompt() throws Exception {
        com.talveren.salessystem.ui.storeinformation.edit.EditStoreLocActivity edit = shopLocation(1, 0);
        shadowOf((android.location.LocationManager) edit.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        edit.binding.tdAddress.performClick();
        edit.binding.tdAddress.performClick();
        idle(200);
        int prompts = 0;
        for (View root : Screen.windows()) if (findText(root, "去设置") != null) prompts++;
        assertEquals(1, prompts);
    }

    /** The server refuses the new location (the warehouse left the organisation meanwhile): its message shows on the screen. */
    @Test
    public void aRefusedWarehouseLocationShowsTheServersMessage() throws Exception {
        completeWarehouse2002();
        EditRepoLocActivity location = locationPicked(warehouses());
        storeRecord(server, "2002").addProperty("orgId", 9999);
        location.binding.btnSubmit.performClick();
        assertTrue(Screen.text(), waitFor(() -> Screen.text().contains("仓库不存在")));
        assertEquals("23.13", storeRecord(server, "2002").get("latitude").getAsString());
        assertTrue("the screen stays open", !location.isFinishing());
    }

    /** The second warehouse's location screen, opened from its row, with a new place picked on the map. */
    private static EditRepoLocActivity locationPicked(RepositoryListActivity screen) throws Exception {
        row(screen.repoList.getRecyclerView(), 1, R.id.view_location).performClick();
        EditRepoLocActivity location = Screen.open(EditRepoLocActivity.class, shadowOf(screen).getNextStartedActivity());
        // the map picker (the device's GPS on, location allowed) answers with the new place
        shadowOf((android.location.LocationManager) location.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        location.binding.tdAddress.performClick();
        idle(200);
        placePicked(location, 23.14, 113.35, "五山路100号");
        return location;
    }

    /** The map picker that the screen started answers with this place (its address as both sub and detail address). */
    public static void placePicked(android.app.Activity screen, double lat, double lon, String address) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("map picker", picker);
        assertEquals(com.talveren.salessystem.ui.map.SelectLocationActivity.class.getName(), picker.getComponent().getClassName());
        com.evralio.library_base.bean.LocInfoEntity picked = new com.evralio.library_base.bean.LocInfoEntity();
        picked.setLat(lat);
        picked.setLon(lon);
        picked.setSubAddress(address);
        picked.setDetailAddress(address);
        shadowOf(screen).receiveResult(picker, 1001, new Intent().putExtra("location_bean", picked));
    }

    /** Defective goods from the Flutter management page's route: units of two products read one after another are marked defective in the default warehouse. */
    @Test
    public void scannedUnitsAreMarkedDefective() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.kv.AppStorage.setMainGuideIndex(-1);
        app.kv.AppStorage.setMainInitGuideIndex(-1);
        com.talveren.salessystem.utils.ScanCodeCache.getInstance().clearFastScanCodesByType("4"); // codes an earlier test's defective scan kept
        androidx.fragment.app.FragmentActivity flutterPage = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.idlefish.flutterboost.FlutterBoost.instance().getPlugin().pushNativeRoute(new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder()
                .pageName("event_push_to_ixbezo_handling").arguments(new java.util.HashMap<>()).requestCode(1).build());
        shadowOf(Looper.getMainLooper()).idle();
        com.talveren.salessystem.flutter.EmptyBaseActivity host = Screen.open(com.talveren.salessystem.flutter.EmptyBaseActivity.class,
                shadowOf(flutterPage).getNextStartedActivity());
        assertTrue(waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
        com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity fast = Screen.open(
                com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity.class, shadowOf(host).getNextStartedActivity());
        com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment<?, ?> scan =
                Screen.fragment(fast, com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment.class);
        assertTrue("the camera", waitFor(() -> scan.scanner != null));
        String[] codes = {"KH32000200001", "XH10020030002", "AC31200010021"};
        for (String code : codes) {
            Object before = scan.viewModel.getMatchResultObservable().getValue();
            // the screen shows each result for 1.5 s before it reads codes again
            assertTrue("the camera reads codes again", Screen.advanceUntil(() -> scan.scanner.isAnalysisEnabled(), 15000));
            scan.scanner.scanBitmap(Screen.barcodePicture(code));
            assertTrue(code, waitFor(() -> scan.viewModel.getMatchResultObservable().getValue() != before));
            assertTrue(scan.viewModel.getMatchResultObservable().getValue().getErrorText(), scan.viewModel.getMatchResultObservable().getValue().isSuccess());
        }
        scan.confirmButton.performClick();

        com.talveren.salessystem.ui.ixbezo.fragment.IxbezoScanConfirmFragment confirm =
                Screen.fragment(fast, com.talveren.salessystem.ui.ixbezo.fragment.IxbezoScanConfirmFragment.class);
        View ok = confirm.mBinding.getRoot().findViewById(R.id.tv_confirm);
        assertTrue("a warehouse, handling and reason preset", waitFor(ok::isEnabled));
        ok.performClick();
        assertTrue(waitFor(() -> server.store().stockq("defectives").size() == 1));
        JsonObject made = server.store().stockq("defectives").get(0);
        assertEquals("1", made.get("type").getAsString());
        assertEquals(3, made.getAsJsonArray("codes").size());
        assertTrue(made.getAsJsonArray("codes").contains(new com.google.gson.JsonPrimitive("AC31200010021")));
    }

    /** A shown view with this id in any window, or null. */
    private static View findId(int id) {
        for (View root : Screen.windows()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** Taps the row of the address picker with this name (province, city, district, street in turn). */
    private static void pickArea(String name) throws InterruptedException {
        assertTrue("address picker", waitFor(() -> findId(R.id.rvAddress) != null));
        View v = findId(R.id.rvAddress);
        while (!(v instanceof com.talveren.address.view.AddressSelectorView)) v = (View) v.getParent();
        com.talveren.address.view.AddressSelectorView picker = (com.talveren.address.view.AddressSelectorView) v;
        int position = -1;
        for (int i = 0; i < picker.getShownItems().size(); i++) if (picker.getShownItems().get(i).getName().equals(name)) position = i;
        assertTrue(name + " not listed", position >= 0);
        RecyclerView list = picker.findViewById(R.id.rvAddress);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_address_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new warehouse from the list's add pop-up: type, area, map place and contact, then the success page. */
    @Test
    public void aWarehouseIsAddedInItsPopUp() throws Exception {
        RepositoryListActivity screen = warehouses();
        screen.binding.clToolbar.rightClickListener.onRightClick();
        assertTrue(waitFor(() -> screen.addWindow != null && screen.addWindow.binding != null));
        com.talveren.salessystem.ui.repository.add.AddRepositoryWindow add = screen.addWindow;
        add.binding.reposNameInput.setText("珠江新城仓库");
        add.binding.contactsInput.setText("李四");
        add.binding.telInput.setText("13800000002");
        add.findViewById(R.id.td_repos_type).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150)); // the list follows the keyboard after 100 ms
        assertTrue("type list", waitFor(() -> findText("中转仓") != null));
        tap(findText("中转仓"));
        add.findViewById(R.id.td_area).performClick();
        pickArea("广东省");
        pickArea("广州市");
        pickArea("天河区");
        pickArea("五山街道");
        shadowOf((android.location.LocationManager) screen.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        add.findViewById(R.id.td_address).performClick();
        idle(200);
        placePicked(screen, 23.12, 113.33, "花城大道5号");
        int before = server.store().stores().size();
        add.findViewById(R.id.btn_confirm).performClick();
        assertTrue(waitFor(() -> server.store().stores().size() == before + 1));
        JsonObject made = server.store().stores().get(before);
        assertEquals("珠江新城仓库", made.get("name").getAsString());
        assertEquals("李四", made.get("contactName").getAsString());
        assertEquals("440106001", made.get("streetCode").getAsString());
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(com.talveren.salessystem.ui.repository.add.AddReposSuccessActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
    /** The warehouse list's rows show each warehouse's address in its parts. */
    @Test
    public void warehouseRowsShowTheirAddress() throws Exception {
        RepositoryListActivity screen = warehouses();
        TextView address = (TextView) row(screen.repoList.getRecyclerView(), 0, R.id.tv_address);
        assertEquals("广东省广州市天河区天河南街道体育西路1号负一层", address.getText().toString());
    }
}
