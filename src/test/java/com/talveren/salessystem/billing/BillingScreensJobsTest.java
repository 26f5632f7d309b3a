/*
 * Drives the billing screens end to end under Robolectric. Each test starts the test server logged
 * in, opens MainActivity and taps a work-tab tile. It then follows the screens by taking each
 * started Intent and building that activity by hand, and hands results back with receiveResult
 * where a screen returns one. Asynchronous loads are met by waitUntil, which runs the main looper
 * while background work proceeds. Orders are checked directly in the server's store under its
 * lock. tearDown empties the cart, stops the server and stops Koin, so the next test starts clean.
 */
package com.talveren.salessystem.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter;
import com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity;
import com.talveren.salessystem.ui.order.activity.ConfirmDetailActivity;
import com.talveren.salessystem.ui.order.activity.ConfirmSuccessActivity;
import com.talveren.salessystem.ui.order.activity.GoodsDetailActivity;
import com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity;
import com.talveren.salessystem.ui.order.activity.InstallChangeActivity;
import com.talveren.salessystem.ui.order.activity.IntelligentBillingActivity;
import com.talveren.salessystem.ui.order.activity.ProgressInfoActivity;
import com.talveren.salessystem.ui.order.activity.SearchProductActivity;
import com.talveren.salessystem.ui.order.activity.UserInfoActivity;
import com.talveren.salessystem.ui.order.adapter.GoodsLibraryRtItemAdapter;
import com.talveren.salessystem.ui.ordermanage.activity.OrderManageActivity;
import com.talveren.salessystem.utils.CartManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The billing screens as the app opens them: the work tab's tiles (share-menu, rms_project_bill,
 * rms_dx_orderma) in MainActivity, then the screens each opens, against the stand-in server; and the
 * map's location picker as a warehouse's location screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingScreensJobsTest {
    /**
     * Replaced within a test when another user is needed; stop() stops whichever one is current.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Each test begins logged in as this user unless it restarts the server as another.
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        CartManager.getInstance().computeClear(); // the cart is kept per shop in memory: the next test starts empty
        if (server != null) server.stop();
        // Koin's global context lives for the process; stopping it lets the next test's
        // application start it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void shareMenuTileBrowsesACategoryAndAddsToTheCart() throws Exception {
        GoodsLibraryActivity library = openLibrary("share-menu");
        // The left list holds one entry for all products plus one per category, so 3 means two
        // categories.
        waitUntil(() -> count(library.rvGoodsLibraryLf) == 3, "全部 and the two categories of the catalogue");
        row(library.rvGoodsLibraryLf, 2).performClick(); // 生活电器
        // Picking a category reloads the right list with only that category's products, here a
        // single one.
        waitUntil(() -> count(library.rvGoodsLibraryRt) == 1 && "XH100200300".equals(product(library.rvGoodsLibraryRt, 0).getSkuCode()),
                "only the category's product");
        // Tapping plus on a library row adds one piece to the cart and makes the count badge
        // visible.
        plus(row(library.rvGoodsLibraryRt, 0)).performClick();
        assertEquals("1", library.tvNum.getText().toString());
        assertEquals(View.VISIBLE, library.tvNum.getVisibility());
        assertEquals("XH100200300", CartManager.getInstance().getCartProducts().get(0).getSkuCode());
    }

    @Test
    public void anEmptyCartIsNotConfirmed() throws Exception {
        GoodsLibraryActivity library = openLibrary("share-menu");
        library.findViewById(R.id.tv_goods_library_commit).performClick();
        idle(100);
        assertEquals(library.getString(R.string.choose_goods), lastToast());
        // getNextStartedActivity returning null means the commit started no screen.
        assertEquals("no order confirmation opens", null, shadowOf(library).getNextStartedActivity());
    }

    @Test
    public void searchSuggestsNamesAndFindsThePickedOne() throws Exception {
        GoodsLibraryActivity library = openLibrary("share-menu");
        library.findViewById(R.id.ll_goods_library_search).performClick();
        // Each screen is built from the Intent the previous one started, as the system would do.
        SearchProductActivity search = Robolectric.buildActivity(SearchProductActivity.class, next(library)).setup().get();
        search.mEtKeyword.setText("空调");
        // Typing the keyword fetches suggestions, which appear as child views of the suggestion
        // row.
        waitUntil(() -> search.llKeyWordComplement.getVisibility() == View.VISIBLE && search.llKeyWordComplement.getChildCount() == 2,
                "two suggestions from v1/product/complement");
        search.llKeyWordComplement.getChildAt(1).performClick(); // 柜式空调 3匹
        // Picking a suggestion searches by it, so only the matching product is listed.
        waitUntil(() -> count(search.mRvProduct) == 1 && "KH312000200".equals(product(search.mRvProduct, 0).getSkuCode()),
                "the picked product only");
    }

    /** A product added on the search screen and taken to checkout: the amount received starts at the order's total. */
    @Test
    public void checkoutFromTheSearchTakesTheCartsTotalAsTheAmountReceived() throws Exception {
        GoodsLibraryActivity library = openLibrary("share-menu");
        library.findViewById(R.id.ll_goods_library_search).performClick();
        SearchProductActivity search = Robolectric.buildActivity(SearchProductActivity.class, next(library)).setup().get();
        waitUntil(() -> count(search.mRvProduct) > 0, "the products");
        plus(row(search.mRvProduct, 0)).performClick();
        search.findViewById(R.id.tv_goods_library_commit).performClick();
        ConfirmBillingActivity confirm = Robolectric.buildActivity(ConfirmBillingActivity.class, next(search)).setup().get();
        // A non-zero total shows the cart reached checkout, and the received amount must start
        // equal to it.
        assertFalse("0.00".equals(confirm.tv_confirm_price.getText().toString()));
        assertEquals(confirm.tv_confirm_price.getText().toString(), confirm.et_real_price.getText().toString());
    }

    @Test
    public void productDetailShowsTheServersProductAndAddsItToTheOrder() throws Exception {
        GoodsLibraryActivity library = openLibrary("share-menu");
        row(library.rvGoodsLibraryRt, 0).performClick();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next(library)).setup().get();
        // contentEquals compares the CharSequence directly, so a styled title still matches.
        waitUntil(() -> "分体挂壁式空调 1.5匹".contentEquals(detail.mTvTitle.getText()), "v1/product/detail");
        assertEquals("KH312000100", detail.mTvCode.getText().toString());
        // On the detail screen the quantity box is handed to plus directly rather than a row.
        plus(detail.mEtbNum).performClick();
        assertEquals("1", detail.tvNum.getText().toString());
        detail.findViewById(R.id.tv_goods_library_commit).performClick();
        Intent confirm = next(detail);
        assertEquals(ConfirmBillingActivity.class.getName(), confirm.getComponent().getClassName());
        // The product travels as text in the extra keyed by R.string.data, so its SKU appears in
        // that text.
        assertTrue(confirm.getStringExtra(detail.getString(R.string.data)).contains("KH312000100"));
    }

    @Test
    public void confirmedOrderIsSubmittedAndItsDetailOpensFromTheSuccessPage() throws Exception {
        ConfirmBillingActivity confirm = openConfirmBilling("share-menu");
        fillCustomer(confirm, "13912345678");
        confirm.tv_confirm.performClick();
        // This is the tv_confirm inside the dialog, not the screen's own button of the same id.
        dialogView(confirm, R.id.tv_confirm).performClick(); // the confirm-order dialog
        Intent success = waitForStart(confirm, ConfirmSuccessActivity.class);
        // The success screen receives the new order's server id, which order() looks up in the
        // store.
        String id = success.getStringExtra(confirm.getString(R.string.id));
        JsonObject order = order(id);
        assertEquals("13912345678", order.get("customerPhone").getAsString());
        assertEquals("KH312000100", order.getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());
        // The address starts with the four levels picked in fillCustomer, joined without
        // separators.
        assertTrue(order.get("address").getAsString().startsWith("广东省广州市天河区五山街道"));

        ConfirmSuccessActivity page = Robolectric.buildActivity(ConfirmSuccessActivity.class, success).setup().get();
        // The first view with a click listener in the content opens the order's detail.
        clickable(page.findViewById(android.R.id.content)).performClick();
        ConfirmDetailActivity detail = Robolectric.buildActivity(ConfirmDetailActivity.class, next(page)).setup().get();
        TextView orderNo = detail.findViewById(R.id.tv_order_id_order_detail);
        waitUntil(() -> order.get("orderNo").getAsString().contentEquals(orderNo.getText()), "the new order's detail");
        // 原价总额 is the catalogue's price of its lines, 导购 the user who submitted it, 支付方式 its pay type's name (微信, the default)
        assertEquals("3299.00", detail.mTvPreAmount.getText().toString());
        assertEquals("张三", detail.mTvGuider.getText().toString());
        assertEquals("微信", detail.mTvPayType.getText().toString());
    }

    @Test
    public void shareSheetSendsTheCartsLinkThroughTheWeChatSdk() throws Exception {
        ConfirmBillingActivity confirm = openConfirmBilling("share-menu");
        confirm.tv_share.performClick(); // v1/app/order/share, then the first product's picture for the card
        // The share sheet is a DialogX dialog over the content, hence dialogView.
        dialogView(confirm, R.id.rl_to_webchat).performClick();
        // the served WeChat SDK checks for the WeChat app, which this phone does not have
        waitUntil(() -> "您还没有安装微信".equals(lastToast()), "the WeChat SDK's answer");
    }

    @Test
    public void customerScreenFindsTheCustomerByPhoneAndTakesThePickedAddress() throws Exception {
        ConfirmBillingActivity confirm = openConfirmBilling("share-menu");
        confirm.ll_add_user_info.performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next(confirm)).setup().get();
        info.et_phone.setText("13900000011"); // 陈先生, a customer with an order on record
        // Entering a known phone opens a dialog listing that customer's addresses; its first row
        // is taken.
        row((RecyclerView) dialogView(info, R.id.rv_user_info), 0).findViewById(R.id.rl_parent).performClick(); // the address on record
        dialogView(info, R.id.tv_confirm).performClick();
        assertEquals("陈先生", info.et_name.getText().toString());
        assertEquals("天河路100号", info.et_address.getText().toString());
        assertEquals("广东省广州市天河区天河南街道", info.tv_location.getText().toString()); // the area on record
        idle(700);
        info.findViewById(R.id.tv_confirm).performClick();
        assertTrue(info.isFinishing());
        String address = shadowOf(info).getResultIntent().getStringExtra(info.getString(R.string.address_data));
        // The result carries the address as JSON text. Passing it as the message shows the whole
        // text if the check fails.
        assertTrue(address, address.contains("\"customerName\":\"陈先生\"") && address.contains("440106004"));
    }

    /** An emoji typed at the end of the customer's name is dropped and the name kept. */
    @Test
    public void customerNameDropsATypedEmoji() throws Exception {
        ConfirmBillingActivity confirm = openConfirmBilling("share-menu");
        confirm.ll_add_user_info.performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next(confirm)).setup().get();
        // The name ends with a surrogate pair forming one emoji; the field removes it as the text
        // is set.
        info.et_name.setText("钱先生\uD83D\uDE00");
        assertEquals("钱先生", info.et_name.getText().toString());
    }

    @Test
    public void orderDetailOrdersTheSameGoodsAgain() throws Exception {
        // Opened by searching the order number in order management and tapping the single row.
        ConfirmDetailActivity detail = openOrderDetail("SO20261205003");
        idle(700);
        // Ordering again starts ConfirmBillingActivity filled from the old order.
        detail.findViewById(R.id.rtv_one_more).performClick();
        Intent again = waitForStart(detail, ConfirmBillingActivity.class);
        ConfirmBillingActivity confirm = Robolectric.buildActivity(ConfirmBillingActivity.class, again).setup().get();
        // the order's goods by name and its address and customer, as the order holds them
        assertTrue(texts(row(confirm.rv_order_shop, 0)).contains("分体挂壁式空调 1.5匹"));
        // with its stock: what the shop's warehouses 2001 and 2002 hold of it, less what is taken (12 - 2 + 3 - 1)
        assertEquals("12", ((TextView) row(confirm.rv_order_shop, 0).findViewById(R.id.tv_stock)).getText().toString());
        assertEquals("广东省广州市天河区林和街道林和西路9号", confirm.tv_city.getText().toString());
        assertEquals("王先生", confirm.tv_receiving_name.getText().toString());
        confirm.tv_confirm.performClick();
        dialogView(confirm, R.id.tv_confirm).performClick();
        Intent success = waitForStart(confirm, ConfirmSuccessActivity.class);
        JsonObject made = order(success.getStringExtra(confirm.getString(R.string.id)));
        JsonObject item = made.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("the same goods", "KH312000100", item.get("sku").getAsString());
        assertEquals(1, item.get("count").getAsInt());
        // The new order's street code comes from the old order's address parts.
        assertEquals("440106008", made.getAsJsonObject("addressParts").get("streetCode").getAsString());
    }

    @Test
    public void orderAgainTakesTheAddressAndReceiverOfAnOrderHeldWithoutAddressParts() throws Exception {
        // deepCopy leaves the seeded order intact. The copy gets its own id and number, so the
        // search finds only it.
        JsonObject held = order("4004").deepCopy(); // an order of the shop's own, held with its address as one text only
        held.addProperty("id", 4301);
        held.addProperty("orderNo", "SO20261213301");
        held.addProperty("customerName", "郑女士");
        // Without addressParts and receiverName, the screen must use the single address text and
        // the customer name.
        held.remove("addressParts");
        held.remove("receiverName");
        // Added to the live store, so the server lists it on the next request.
        server.store().orders().add(held);
        ConfirmDetailActivity detail = openOrderDetail("SO20261213301");
        idle(700);
        detail.findViewById(R.id.rtv_one_more).performClick();
        ConfirmBillingActivity confirm = Robolectric.buildActivity(ConfirmBillingActivity.class, waitForStart(detail, ConfirmBillingActivity.class)).setup().get();
        assertEquals("广州市天河区天河北路233号", confirm.tv_city.getText().toString());
        assertEquals("郑女士", confirm.tv_receiving_name.getText().toString());
    }

    /** Ordering again an order with an installation window but no delivery window opens its goods (after-sale: no window). */
    @Test
    public void orderAgainOfAnOrderWithOnlyAnInstallationWindowOpensItsGoods() throws Exception {
        JsonObject held = order("4003").deepCopy();
        held.addProperty("id", 4302);
        held.addProperty("orderNo", "SO20261213302");
        held.addProperty("installationStartTime", "2026-12-20 08:00");
        held.addProperty("installationEndTime", "2026-12-20 10:00");
        // The copy keeps the original's goods and gains only an installation window.
        server.store().orders().add(held);
        ConfirmDetailActivity detail = openOrderDetail("SO20261213302");
        idle(700);
        detail.findViewById(R.id.rtv_one_more).performClick();
        ConfirmBillingActivity confirm = Robolectric.buildActivity(ConfirmBillingActivity.class, waitForStart(detail, ConfirmBillingActivity.class)).setup().get();
        assertTrue(texts(row(confirm.rv_order_shop, 0)).contains("分体挂壁式空调 1.5匹"));
    }

    @Test
    public void orderManagementFiltersByTypeAndKeepsTheSearchHistory() throws Exception {
        OrderManageActivity manage = openOrderManage();
        RecyclerView list = manage.binding.list;
        // The unfiltered count, which must come back once the retail type is picked.
        int all = orders(list);
        manage.binding.tvTypeFilter.performClick();
        row(manage.binding.rvType, 2).findViewById(R.id.rl_parent_type).performClick(); // 工程开单: none in the shop
        waitUntil(() -> orders(list) == 0, "no project orders");
        assertEquals("门店暂无订单", manage.binding.emptyTipText.getText().toString()); // the shop owner's empty text
        idle(700);
        manage.binding.tvTypeFilter.performClick();
        row(manage.binding.rvType, 1).findViewById(R.id.rl_parent_type).performClick(); // 零售开单: the seeded orders
        waitUntil(() -> orders(list) == all, "the retail orders");
        manage.binding.searchEdit.setText("SO20261205003");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        manage.binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> orders(list) == 1, "the searched order");

        OrderManageActivity again = openOrderManage(); // the next visit offers the search again
        View tag = again.binding.searchHistoryTags.getChildAt(0);
        assertTrue(texts(tag).contains("SO20261205003"));
        // Tapping the history tag runs that search again, leaving one row.
        tag.performClick();
        waitUntil(() -> orders(again.binding.list) == 1, "the order of the history tag");
    }

    @Test
    public void installationDateChangeIsSavedOnTheOrder() throws Exception {
        ConfirmDetailActivity detail = openOrderDetail("SO20261206004"); // 待安装
        detail.findViewById(R.id.iv_label_right).performClick();
        InstallChangeActivity change = Robolectric.buildActivity(InstallChangeActivity.class, next(detail)).setup().get();
        // The date the screen proposes; the saved window must run from 08:00 to 10:00 on that day.
        String day = ((TextView) change.findViewById(R.id.tv_apply_install_date)).getText().toString();
        change.findViewById(R.id.tv_confirm).performClick();
        dialogView(change, R.id.tv_confirm).performClick();
        // has() is checked first because the order has no installation start until the change is
        // saved.
        waitUntil(() -> order("4004").has("installationStartTime") && (day + " 08:00").equals(order("4004").get("installationStartTime").getAsString()), "the new window on the order");
        assertEquals(day + " 10:00", order("4004").get("installationEndTime").getAsString());
    }

    @Test
    public void projectOrderTakesTheProjectNameAndCode() throws Exception {
        server.stop();
        // Project billing needs a different user, so the server is restarted logged in as that
        // user and the project tile is used.
        server = StandIn.startLoggedIn("zhaoliu"); // 导购 with 工程开单
        ConfirmBillingActivity confirm = openConfirmBilling("rms_project_bill");
        assertEquals(View.VISIBLE, confirm.ll_add_project_info.getVisibility());
        confirm.ll_add_project_info.performClick();
        Intent asked = next(confirm);
        ProgressInfoActivity project = Robolectric.buildActivity(ProgressInfoActivity.class, asked).setup().get();
        project.binding.etProgressName.setText("天河店改造");
        project.binding.etProgressId.setText("XM-2026-01");
        project.binding.tvConfirm.performClick();
        assertTrue(project.isFinishing());
        // receiveResult hands the project screen's result to the confirmation as onActivityResult
        // would.
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, shadowOf(project).getResultIntent());
        assertEquals("天河店改造", confirm.tv_progress_name.getText().toString());
        assertEquals("XM-2026-01", confirm.tv_progress_id.getText().toString());
        assertEquals(View.VISIBLE, confirm.rl_progress_info.getVisibility());
    }

    /** A project order's line is not held to the retail limit of five pieces: tapped up from one to six, it takes six. */
    @Test
    public void aProjectOrderLineTakesMoreThanFivePieces() throws Exception {
        server.stop();
        server = StandIn.startLoggedIn("zhaoliu");
        ConfirmBillingActivity confirm = openConfirmBilling("rms_project_bill");
        // openConfirmBilling already put in one piece, so five taps make six.
        for (int i = 0; i < 5; i++) {
            plus(row(confirm.rv_order_shop, 0)).performClick();
            // A short idle between taps lets each tap be handled before the next.
            idle(100);
        }
        // The count is read from the adapter's model rather than from the text in the box.
        assertEquals("6", ConfirmBillingActivity.getOrderShopAdapter(confirm).getData().get(0).getData().getInputNum());
    }

    @Test
    public void anEmptyProjectNameIsShownAndNothingReturns() throws Exception {
        server.stop();
        server = StandIn.startLoggedIn("zhaoliu");
        ConfirmBillingActivity confirm = openConfirmBilling("rms_project_bill");
        confirm.ll_add_project_info.performClick();
        ProgressInfoActivity project = Robolectric.buildActivity(ProgressInfoActivity.class, next(confirm)).setup().get();
        project.binding.etProgressId.setText("XM-2026-01");
        project.binding.tvConfirm.performClick();
        idle(100);
        // The screen warns by toast, returns no result and stays open.
        assertEquals(project.getString(R.string.write_progress_name), lastToast());
        assertTrue(!project.isFinishing());
    }

    @Test
    public void photographedDocumentFillsGoodsCustomerAndAmount() throws Exception {
        // The document names one product, a customer with phone and address, and a total, so all
        // three fragments get data.
        IntelligentBillingActivity billing = photograph("销售单 KH312000200 柜式空调 3匹 x1\n客户：林女士 电话 13900000022\n地址：广州市天河区珠江新城华夏路30号\n合计 ￥7999\n");
        // The goods fragment's adapter gains the product found by fuzzy lookup of the SKU in the
        // text.
        waitUntil(() -> com.talveren.salessystem.ui.order.fragment.ShopFragment.getAdapter(IntelligentBillingActivity.getShopFragment(billing))
                .getData().size() == 1, "the recognised product from v1/product/fuzzy/details");
        assertEquals("KH312000200", com.talveren.salessystem.ui.order.fragment.ShopFragment
                .getAdapter(IntelligentBillingActivity.getShopFragment(billing)).getData().get(0).getSkuCode());
        assertTrue(texts(IntelligentBillingActivity.getUserInfoFragment(billing).getView()).contains("林女士"));
        // An area not yet picked must read empty, not the text null.
        assertFalse("an area not picked yet reads empty", texts(IntelligentBillingActivity.getUserInfoFragment(billing).getView())
                .toString().contains("null"));
        assertTrue(texts(IntelligentBillingActivity.getPayInfoFragment(billing).getView()).toString(),
                texts(IntelligentBillingActivity.getPayInfoFragment(billing).getView()).toString().contains("7999"));
    }

    /** A document with no amount leaves the pay page empty with the screen's hint (the empty view's text had another id). */
    @Test
    public void photographedDocumentWithoutAmountSaysSoOnThePayPage() throws Exception {
        IntelligentBillingActivity billing = photograph("销售单 KH312000200 柜式空调 3匹 x1\n");
        // Without a total, the pay fragment shows the no-valid-information hint instead of an
        // amount.
        waitUntil(() -> texts(IntelligentBillingActivity.getPayInfoFragment(billing).getView()).toString()
                .contains(billing.getString(R.string.scan_identify_no_valid_information)), "the pay page's empty hint");
    }

    /** Opens 拍照识别 from the order confirmation's 添加 sheet and hands it a photographed document of this text. */
    private IntelligentBillingActivity photograph(String document) throws Exception {
        ConfirmBillingActivity confirm = openConfirmBilling("share-menu");
        // PictureSelector drops an open within 600 ms of its last (a static elapsedRealtime), and each test's clock starts anew
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -600);
        // Camera and storage are granted before the 添加 sheet is opened, so the photo reader can be
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        confirm.findViewById(R.id.iv_add_shop).performClick();
        dialogView(confirm, R.id.ll_photo_reader).performClick(); // 拍照识别
        IntelligentBillingActivity billing = Robolectric.buildActivity(IntelligentBillingActivity.class, next(confirm)).setup().get();
        // the picture the gallery/camera hands back: the photographed order document
        File photo = File.createTempFile("order", ".jpg");
        Files.write(photo.toPath(), document.getBytes(StandardCharsets.UTF_8));
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The selector's result listener is called as if this file had been picked, and the
        // billing screen reads it from there.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        return billing;
    }

    @Test
    public void aChangeToAnOrderTheServerNoLongerHasShowsItsError() throws Exception {
        ConfirmDetailActivity detail = openOrderDetail("SO20261206004");
        detail.findViewById(R.id.iv_label_right).performClick();
        InstallChangeActivity change = Robolectric.buildActivity(InstallChangeActivity.class, next(detail)).setup().get();
        // The server's threads use the store too, so the order is removed under the store's lock.
        synchronized (server.store()) {
            server.store().orders().removeIf(o -> "4004".equals(o.get("id").getAsString()));
        }
        change.findViewById(R.id.tv_confirm).performClick();
        dialogView(change, R.id.tv_confirm).performClick();
        // The server's not-found answer must show as a toast while the change screen stays open.
        waitUntil(() -> "订单不存在".equals(lastToast()), "the server's answer shown");
        assertTrue("the screen stays for another try", !change.isFinishing());
    }

    /**
     * A warehouse's place picked on the map, as its location screen (mine tab, warehouse list) opens
     * the picker: the places around the warehouse's point listed nearest first, one tapped, confirmed,
     * and saved on the warehouse.
     */
    @Test
    public void aPlacePickedOnTheMapIsSavedAsTheWarehousesLocation() throws Exception {
        JsonObject warehouse = null;
        // The warehouse with id 2002 is found in the server's store and edited in place, so the
        // server serves the new fields.
        for (JsonObject st : server.store().stores()) if ("2002".equals(st.get("id").getAsString())) warehouse = st;
        String[][] fields = {{"contactName", "王五"}, {"phone", "13800000003"}, {"province", "广东省"}, {"provinceCode", "44"},
                {"city", "广州市"}, {"cityCode", "4401"}, {"region", "天河区"}, {"regionCode", "440106"}, {"street", "五山街道"},
                {"streetCode", "440106001"}, {"latitude", "23.13"}, {"longitude", "113.32"}, {"type", "2"}};
        // Each field is written as a string property, coordinates included.
        for (String[] f : fields) warehouse.addProperty(f[0], f[1]);
        app.kv.AppStorage.setMainGuideIndex(-1); // the user has been through the first-run guide
        app.kv.AppStorage.setMainInitGuideIndex(-1);
        Activity mine = Robolectric.buildActivity(BillingJobsTest.TabHost.class).setup().get(); // the mine tab's host
        // start launches the warehouse list from the host, and next picks up its Intent.
        com.talveren.salessystem.ui.repository.list.RepositoryListActivity.start(mine);
        com.talveren.salessystem.ui.repository.list.RepositoryListActivity warehouses = Robolectric.buildActivity(
                com.talveren.salessystem.ui.repository.list.RepositoryListActivity.class, next(mine)).setup().get();
        RecyclerView rows = warehouses.repoList.getRecyclerView();
        // Two warehouses are listed; the second row's location button opens its editor.
        waitUntil(() -> count(rows) == 2, "the warehouses");
        row(rows, 1).findViewById(R.id.view_location).performClick();
        com.talveren.salessystem.ui.repository.edit.EditRepoLocActivity location = Robolectric.buildActivity(
                com.talveren.salessystem.ui.repository.edit.EditRepoLocActivity.class, next(warehouses)).setup().get();
        // The GPS provider is enabled and the location permissions granted before the address tap,
        // so the picker can open.
        shadowOf((android.location.LocationManager) location.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        location.binding.tdAddress.performClick();
        Intent asked = waitForStart(location, com.talveren.salessystem.ui.map.SelectLocationActivity.class);
        com.talveren.salessystem.ui.map.SelectLocationActivity picker = Robolectric.buildActivity(
                com.talveren.salessystem.ui.map.SelectLocationActivity.class, asked).setup().get();
        RecyclerView places = picker.getMBinding().rvAdreess;
        // The list is compared whole, so order matters: nearest first.
        waitUntil(() -> places(places).equals(java.util.Arrays.asList("广州购书中心", "天河城购物中心", "正佳广场")),
                "the places within 1 km of the warehouse's point, nearest first");
        // The third place is tapped, and the list is fetched again around it with it first.
        row(places, 2).findViewById(R.id.rl_address).performClick();
        waitUntil(() -> places(places).equals(java.util.Arrays.asList("正佳广场", "天河城购物中心", "广州购书中心", "天河体育中心")),
                "the places around the tapped one, itself first");
        // The first model's check flag marks the chosen place.
        assertTrue("the tapped place is the chosen one",
                ((com.evralio.library_base.bean.LocInfoEntity) ((com.drake.brv.BindingAdapter) places.getAdapter()).getModels().get(0)).isCheck());
        picker.getMBinding().tbTitle.binding.titleBarRight.performClick(); // 确定
        assertTrue(picker.isFinishing());
        // The picker's result code and Intent are handed to the editor by hand.
        shadowOf(location).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("天河路228号", location.binding.tdAddress.getText().toString());
        location.binding.btnSubmit.performClick();
        JsonObject saved = warehouse;
        // The picked place's coordinates are compared as text, so 23.1318 and 113.327 must match
        // exactly.
        waitUntil(() -> "23.1318".equals(saved.get("latitude").getAsString()), "the place saved on the warehouse");
        assertEquals("113.327", saved.get("longitude").getAsString());
    }

    /** A pan of the picker's map bounces the pin at the map's centre, not the title bar. */
    @Test
    public void panningThePickersMapBouncesTheCentrePin() throws Exception {
        com.talveren.salessystem.ui.map.SelectLocationActivity picker = Robolectric.buildActivity(
                com.talveren.salessystem.ui.map.SelectLocationActivity.class).setup().get();
        // Moving the shared map's camera is the pan; the picker then lists the places around the
        // new centre.
        com.talveren.salessystem.ui.map.MapState.INSTANCE.getAMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(
                new com.amap.api.maps.model.LatLng(23.13, 113.32), com.talveren.salessystem.ui.map.MapState.DEFAULT_ZOOM));
        waitUntil(() -> places(picker.getMBinding().rvAdreess).contains("广州购书中心"), "the places around the new centre");
        // The animator's target must be the centre pin view itself.
        assertTrue("the bounce plays on the centre pin", com.talveren.salessystem.ui.map.MapState.INSTANCE.getAnimator().getTarget() == picker.getMBinding().ivCenterLocation);
    }

    // ---- the way in: the work tab's tiles ----

    private GoodsLibraryActivity openLibrary(String tile) throws Exception {
        Intent opened = tapTile(tile);
        // Checks that the tile opened the goods library before building it.
        assertEquals(GoodsLibraryActivity.class.getName(), opened.getComponent().getClassName());
        GoodsLibraryActivity library = Robolectric.buildActivity(GoodsLibraryActivity.class, opened).setup().get();
        // The library counts as ready once the right list shows the catalogue's three products.
        waitUntil(() -> count(library.rvGoodsLibraryRt) == 3, "the catalogue from v1/product/list");
        return library;
    }

    /** The library's first product, one piece, then 去结算: the order confirmation. */
    private ConfirmBillingActivity openConfirmBilling(String tile) throws Exception {
        GoodsLibraryActivity library = openLibrary(tile);
        plus(row(library.rvGoodsLibraryRt, 0)).performClick();
        library.findViewById(R.id.tv_goods_library_commit).performClick();
        return Robolectric.buildActivity(ConfirmBillingActivity.class, next(library)).setup().get();
    }

    /** 订单管理 tile: the shop's orders. */
    private OrderManageActivity openOrderManage() throws Exception {
        OrderManageActivity manage = Robolectric.buildActivity(OrderManageActivity.class, tapTile("rms_dx_orderma")).setup().get();
        // More than one row means the shop's orders have loaded.
        waitUntil(() -> orders(manage.binding.list) > 1, "the shop's orders");
        return manage;
    }

    private static int orders(RecyclerView list) {
        // Counts the adapter's data rather than its item count, which for a BaseQuickAdapter can
        // include an empty-view row. Returns 0 before an adapter is set.
        return list.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** 订单管理 tile, the order searched by its number, then its row. */
    private ConfirmDetailActivity openOrderDetail(String orderNo) throws Exception {
        OrderManageActivity manage = openOrderManage();
        RecyclerView list = manage.binding.list;
        manage.binding.searchEdit.setText(orderNo);
        manage.binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> count(list) == 1, "the searched order");
        row(list, 0).performClick();
        ConfirmDetailActivity detail = Robolectric.buildActivity(ConfirmDetailActivity.class, next(manage)).setup().get();
        TextView no = detail.findViewById(R.id.tv_order_id_order_detail);
        // The detail counts as ready once it shows the searched number.
        waitUntil(() -> orderNo.contentEquals(no.getText()), "the order's detail");
        return detail;
    }

    private Intent tapTile(String key) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // the tiles may show from an earlier login's store; the billing tiles act on the user's shop type from the server
        waitUntil(() -> main.workFragment != null && main.workFragment.binding.vPage.getAdapter() != null
                && ((WorkPageAdapter) main.workFragment.binding.vPage.getAdapter()).workFuncs != null
                && shopTypeLoaded(main.workFragment), "the work tab's tiles and the user's shop type");
        // A further 1.5 s of idling lets the work tab settle before the tile is looked up.
        idle(1500);
        WorkPageAdapter pages = (WorkPageAdapter) main.workFragment.binding.vPage.getAdapter();
        // When findViewByType finds no view for the key, the tile's WorkFunc is passed to
        // onSelected, as a tap would do. A key not among the tiles fails the assertion.
        View tile = pages.findViewByType(key);
        if (tile != null) {
            tile.performClick();
        } else {
            WorkFunc func = null;
            for (WorkFunc f : pages.workFuncs) if (key.equals(f.getKey())) func = f;
            assertNotNull(key + " tile", func);
            pages.onSelected(func);
        }
        // The Intent the tile started.
        return next(main);
    }

    /** UserInfoActivity from 添加客户信息: a new customer, the address picker, back with the result. */
    private void fillCustomer(ConfirmBillingActivity confirm, String phone) throws Exception {
        confirm.ll_add_user_info.performClick();
        Intent asked = next(confirm);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, asked).setup().get();
        info.et_name.setText("钱先生");
        info.et_phone.setText(phone);
        info.et_user_name.setText("钱先生");
        info.et_user_phone.setText(phone);
        // Picks province, city, district and street in turn from the picker dialog.
        pickAddress(info, "广东省", "广州市", "天河区", "五山街道");
        info.et_address.setText("五山路1号");
        idle(700);
        info.findViewById(R.id.tv_confirm).performClick();
        assertTrue("customer screen closes", info.isFinishing());
        // receiveResult delivers the customer screen's result to the confirmation as
        // onActivityResult would.
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        idle(100);
    }

    private void pickAddress(UserInfoActivity info, String... names) throws Exception {
        idle(700);
        info.tv_location.performClick();
        idle(100);
        // The latest dialog is the address picker just opened by the location tap.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("address picker", dialog);
        com.talveren.address.view.AddressSelectorView picker = find(dialog.getWindow().getDecorView(), com.talveren.address.view.AddressSelectorView.class);
        for (String name : names) {
            RecyclerView list = picker.findViewById(com.talveren.address.R.id.rvAddress);
            int position = -1;
            // position ends at the last shown item with that name, or stays -1, which fails the
            // assertion.
            for (int k = 0; k < picker.getShownItems().size(); k++) {
                if (name.equals(picker.getShownItems().get(k).getName())) position = k;
            }
            assertTrue(name + " listed", position >= 0);
            // Scrolling first lets row() find the holder for an item further down.
            list.scrollToPosition(position);
            row(list, position).findViewById(com.talveren.address.R.id.ll_address_container).performClick();
            // A short idle lets the next level's list load before its name is looked for.
            idle(50);
        }
    }

    // ---- helpers ----

    private JsonObject order(String id) {
        // The server's threads change the store, so the search runs under its lock. The object
        // returned is the stored one, so later reads see later changes.
        synchronized (server.store()) {
            for (JsonObject o : server.store().orders()) {
                if (id.equals(o.get("id").getAsString())) return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static Intent next(Activity from) throws InterruptedException {
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so successive calls give
        // successive screens.
        waitUntil(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null, "a screen opened from " + from.getClass().getSimpleName());
        return found[0];
    }

    private static Intent waitForStart(Activity from, Class<?> screen) throws InterruptedException {
        Intent opened = next(from);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private static ProductListApi.Bean product(RecyclerView list, int position) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        // The library and the search screen use different adapters; any other adapter is cast to
        // the search one.
        if (a instanceof GoodsLibraryRtItemAdapter) return ((GoodsLibraryRtItemAdapter) a).getData().get(position);
        return ((com.talveren.salessystem.ui.order.adapter.SearchProductItemAdapter) a).getData().get(position);
    }

    /** The names of the places a map picker's list shows. */
    private static List<String> places(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Gives an empty list before the adapter exists, so an equality check simply fails and the
        // wait goes on.
        List<Object> models = list.getAdapter() == null ? null : ((com.drake.brv.BindingAdapter) list.getAdapter()).getModels();
        if (models != null) for (Object m : models) names.add(((com.evralio.library_base.bean.LocInfoEntity) m).getMainAddress());
        return names;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row's view, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        // Scrolling, then measuring and laying out at 1080x1920, makes the RecyclerView bind the
        // row, so a holder exists without a real screen.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The "+" of a quantity box (EditTextWithBt: minus, number, plus). */
    private static View plus(View rowOrBox) {
        com.evralio.library_base.widget.EditTextWithBt box = rowOrBox instanceof com.evralio.library_base.widget.EditTextWithBt
                ? (com.evralio.library_base.widget.EditTextWithBt) rowOrBox
                : find(rowOrBox, com.evralio.library_base.widget.EditTextWithBt.class);
        return box.getChildAt(2);
    }

    /** The last view with this id on the activity's window: a DialogX dialog is added over the content. */
    private static View dialogView(Activity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        waitUntil(() -> {
            List<View> all = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), v -> v.getId() == id, all);
            // The last match is the most recently added view, which is the top dialog's.
            found[0] = all.isEmpty() ? null : all.get(all.size() - 1);
            // A match inside the activity's content is a same-id view of the screen itself, such
            // as tv_confirm, so the wait goes on until a dialog supplies one.
            return found[0] != null && !within(found[0], activity.findViewById(android.R.id.content));
        }, "dialog view " + activity.getResources().getResourceEntryName(id));
        return found[0];
    }

    private static boolean within(View v, View ancestor) {
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    private static View clickable(View root) {
        List<View> all = new ArrayList<>();
        // Search is in pre-order, so the outermost clickable view comes first.
        collect(root, View::hasOnClickListeners, all);
        assertTrue("a button", !all.isEmpty());
        return all.get(0);
    }

    private static List<String> texts(View root) {
        List<View> all = new ArrayList<>();
        // Buttons extend TextView, so their labels are included, in view-tree order.
        collect(root, v -> v instanceof TextView, all);
        List<String> out = new ArrayList<>();
        for (View v : all) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<View> all = new ArrayList<>();
        collect(root, type::isInstance, all);
        assertTrue(type.getSimpleName(), !all.isEmpty());
        return type.cast(all.get(0));
    }

    private static void collect(View v, java.util.function.Predicate<View> match, List<View> out) {
        // Parent before children, so the result follows the view tree from top to bottom.
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) collect(g.getChildAt(k), match, out);
        }
    }

    private static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast without the standard message view falls back to the text the shadow recorded.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /**
     * Each step advances the main looper 10 ms and sleeps 10 ms, until ms of wall time has passed,
     * so both posted delays and background threads move on. idle(700) runs at most about 70 steps.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static boolean shopTypeLoaded(com.talveren.salessystem.ui.main.fragment.workorder.WorkFragment work) {
        try {
            // shopType is private, so it is read by reflection; -1 counts as not yet loaded.
            java.lang.reflect.Field shopType = work.getClass().getDeclaredField("shopType");
            shopType.setAccessible(true);
            return shopType.getInt(work) != -1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitUntil(BooleanSupplier done, String what) throws InterruptedException {
        // Gives up after 15 s of wall time, naming what was awaited in the error.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // Runs what the looper has due and then checks; the 20 ms sleep gives network threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
