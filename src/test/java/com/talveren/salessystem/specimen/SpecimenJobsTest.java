/*
 * Runs the app's sample-display and store-certification flows under Robolectric against the
 * in-process server from StandIn.startLoggedIn, whose stored records the assertions read back
 * through server.store().stockq, in collections such as samples, sampleAudits, images and
 * shopAuths. Some tests call a view model directly and wait on its LiveData through await. Others
 * open screens through FlutterBoost native routes, started intents and the Screen helpers, then
 * click views and feed activity results back by hand. The one piece of shared state is the server
 * field, created before each test and stopped after it. Helpers build products, typed photo lists,
 * a capture-capable camera app and a fixed location for the watermark camera.
 */
package com.talveren.salessystem.specimen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evralio.library_base.http.model.UIResult;
import com.google.gson.JsonObject;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.specimen.SpecimenConfirmInShowItem;
import com.talveren.salessystem.bean.specimen.SpecimenConfirmOutShowItem;
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmShowItem;
import com.talveren.salessystem.bean.specimen.SpecimenQuickInProduct;
import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmData;
import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmForm;
import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmPhoto;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.specimen.SoldaNoFragment;
import com.talveren.salessystem.ui.specimen.SoldaNoViewModel;
import com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity;
import com.talveren.salessystem.ui.storeinformation.auth.activity.StoreAuthFillInInfoActivity;
import com.talveren.salessystem.ui.storeinformation.auth.viewmodel.StoreAuthFillInInfoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

/**
 * Display samples and store certification against the stand-in server, behind a stored login: samples
 * put on display (also from their Flutter route, scanned and photographed), a quick sample load and its resubmission after audit, samples taken down (and the
 * ones that were never on display), an audited quick load reopened on the scan screen from its Flutter route, and a store
 * certification with its photo rule and its photos from the watermark camera. The app's Application from the manifest (GreeApplication; Koin is
 * stopped after each test, as Robolectric makes a new Application per test in one process).
 */
@RunWith(RobolectricTestRunner.class)
public class SpecimenJobsTest {

    /**
     * Set fresh by startServer for every test; tests read its stored records to check what the app
     * actually sent.
     */
    private StandInServer server;

    /** A screen of the app's base type, standing for the Flutter page a route is pushed from. */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    /**
     * Runs before each test, so every test starts with a new server and a stored login and sees
     * only the records that server was seeded with.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // The null guard covers startLoggedIn having thrown, so teardown does not add a
        // NullPointerException on top of the original failure.
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // the app starts Koin again for the next test
    }

    /** Waits for the first result that is not loading (requests answer on IO threads). */
    private static <T> UIResult<T> await(FragmentActivity owner, LiveData<UIResult<T>> data) {
        // Only non-loading results are kept, so the first entry is the request's final success or
        // failure; any later emissions are recorded but ignored, since only index 0 is returned.
        List<UIResult<T>> got = new ArrayList<>();
        data.observe(owner, r -> {
            if (!r.isLoading()) got.add(r);
        });
        // The answer arrives from a background thread, so the main looper has to keep running
        // until the observer has fired, with a limit of 15000.
        Screen.idleUntil(() -> !got.isEmpty(), 15000);
        // Turns a timeout into a readable "no answer" failure instead of an
        // IndexOutOfBoundsException from get(0).
        assertTrue("no answer", !got.isEmpty());
        return got.get(0);
    }

    /** The message the app shows: its toast view on the top screen (ToastUtil's on-screen toast), else the latest toast. */
    private static String shown(android.app.Activity screen) {
        // Searches breadth first from the toast_id view and returns the first TextView with
        // non-empty text, so a shallower label wins over a deeper one; it returns null only when
        // there is no such view and no toast was shown.
        android.view.View toast = screen.findViewById(R.id.toast_id);
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        if (toast != null) views.add(toast);
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            // Empty TextViews are skipped so that a blank label inside the toast layout cannot
            // hide the message beside it.
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) {
                return ((android.widget.TextView) v).getText().toString();
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // Fallback when the screen has no toast_id view or none of its text views hold text: the
        // text of the most recent system Toast, if any.
        CharSequence text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /**
     * Every product shares one SKU, name and series and differs only by barcode; callers pass the
     * same barcode they give the show item, so the two agree.
     */
    private static StockProductsBean product(String barcode) {
        StockProductsBean p = new StockProductsBean();
        p.setSkuCode("KH312000100");
        p.setName("分体挂壁式空调 1.5匹");
        p.setSeriesName("云佳");
        p.setBarcode(barcode);
        return p;
    }

    /**
     * Photo type is 1 for door, 2 for product area and 3 for cashier, in that order; photos(3, 3,
     * 1), for example, yields seven entries: three of type 1, three of type 2 and one of type 3.
     * The index in each URL keeps the URLs distinct within a type.
     */
    private static List<StoreAuthConfirmPhoto> photos(int door, int product, int cashier) {
        List<StoreAuthConfirmPhoto> list = new ArrayList<>();
        for (int i = 0; i < door; i++) list.add(new StoreAuthConfirmPhoto("https://rms.mall.example/d" + i + ".jpg", 1));
        for (int i = 0; i < product; i++) list.add(new StoreAuthConfirmPhoto("https://rms.mall.example/p" + i + ".jpg", 2));
        for (int i = 0; i < cashier; i++) list.add(new StoreAuthConfirmPhoto("https://rms.mall.example/c" + i + ".jpg", 3));
        return list;
    }

    /** The scan screen as the Flutter route of an audited quick load opens it (audit A1, one sample with its photo). */
    private static SpecimenProductScanActivity auditedLoadScreen() {
        // The route push starts its activity from the host screen, so the intent to check is read
        // from this screen's shadow below.
        FragmentActivity flutterPage = Screen.host();
        java.util.Map<String, Object> args = new java.util.HashMap<>();
        args.put("orgId", "1001");
        args.put("orgName", "远川体验店（天河店）");
        // The audit arrives as a JSON string with one series, one product and one barcode entry
        // that already has a photo directory; the reopen test expects A1 and this barcode back
        // from the view model.
        args.put("auditItem", "{\"id\":\"A1\",\"productSeriesVOList\":[{\"series\":\"云佳\",\"productVOList\":[{\"skuCode\":"
                + "\"KH312000100\",\"name\":\"分体挂壁式空调 1.5匹\",\"modelBarcodeVOList\":[{\"way\":1,\"modelType\":\"实机\","
                + "\"barcode\":\"KH3120001000103\",\"sampleTime\":\"2026-12-12\",\"directory\":\"https://rms.mall.example/q.jpg\"}]}]}]}");
        // The app's native-route handling is expected to start the scan screen from flutterPage;
        // the assertion below fails if the route is not handled.
        com.idlefish.flutterboost.FlutterBoost.instance().getPlugin().pushNativeRoute(
                new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder().pageName("event_sample_audit_resubmit").arguments(args).build());
        Intent next = shadowOf(flutterPage).getNextStartedActivity();
        assertTrue("scan screen not opened", next != null);
        // setup() runs create, start and resume, and idling the main looper afterwards lets posted
        // fragment transactions finish before callers look for the fragment in fl_container.
        SpecimenProductScanActivity screen = Robolectric.buildActivity(SpecimenProductScanActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void anAuditedSampleLoadReopensFromItsFlutterRoute() throws Exception {
        SpecimenProductScanActivity screen = auditedLoadScreen();
        // An audit item in the arguments must make the scan screen show the reconfirm-quick-in
        // fragment; the assertion message prints whatever fragment was found instead.
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(String.valueOf(shown), shown instanceof com.talveren.salessystem.ui.specimen.SoldaNoReConfirmQuickInFragment);
        // ViewModelProvider on the screen returns its activity-scoped instance, so values the
        // screen parsed from the route arguments are readable here.
        SoldaNoViewModel vm = new ViewModelProvider(screen).get(SoldaNoViewModel.class);
        assertEquals("A1", vm.getAuditId());
        assertEquals("KH3120001000103", vm.getQuickInProducts().get(0).getBarcode());
    }

    /** Where the device stands, as the AMap stand-in reports what it is handed: Tianhe, Guangzhou. */
    private static void locateAtTianhe(com.talveren.salessystem.ui.storeinformation.auth.activity.WatermarkCameraActivity camera) throws Exception {
        // Reaches the location client inside the AMapLocationFragment that the camera added under
        // its TAG and hands it a fixed fix; the camera's watermark then shows longitude before
        // latitude, checked as "113.32,23.13".
        java.lang.reflect.Field client = com.talveren.salessystem.ui.map.utils.AMapLocationFragment.class.getDeclaredField("locationClient");
        // setAccessible lets the test read the field whatever its declared access.
        client.setAccessible(true);
        com.amap.api.location.AMapLocation here = new com.amap.api.location.AMapLocation("gps");
        here.setLatitude(23.13);
        here.setLongitude(113.32);
        here.setAddress("广东省广州市天河区体育西路1号");
        ((com.amap.api.location.AMapLocationClient) client.get(camera.getSupportFragmentManager()
                .findFragmentByTag(com.talveren.salessystem.ui.map.utils.AMapLocationFragment.TAG))).setMockLocation(here);
    }

    /** A sample's photo taken again: the camera's picture goes up to v1/image/upload and the row gets its address. */
    /** A camera app on the device that takes pictures for others (ACTION_IMAGE_CAPTURE), the camera allowed. */
    private static void cameraApp(android.app.Activity screen) throws Exception {
        // Grants CAMERA and registers a component whose filter answers ACTION_IMAGE_CAPTURE, so
        // the app's capture intent resolves to an activity instead of finding none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.content.ComponentName camera = new android.content.ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(camera);
        android.content.IntentFilter capture = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // An implicit intent passed to startActivity matches only filters that carry
        // CATEGORY_DEFAULT, so the filter needs it to be found.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @Test
    public void aRetakenSamplePhotoIsUploaded() throws Exception {
        SpecimenProductScanActivity screen = auditedLoadScreen();
        com.talveren.salessystem.ui.specimen.SoldaNoReConfirmQuickInFragment page =
                (com.talveren.salessystem.ui.specimen.SoldaNoReConfirmQuickInFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        cameraApp(screen);
        androidx.recyclerview.widget.RecyclerView rows = page.getRv();
        // Rows bind after layout, so the test waits for the holder at position 0 to exist before
        // touching its views.
        Screen.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 15000);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The audit row already has a photo from its directory; deleting it first makes the upload
        // tap start a new capture for this row.
        row.findViewById(R.id.iv_upload_delete).performClick();
        row.findViewById(R.id.iv_upload).performClick();
        SpecimenQuickInConfirmShowItem item = page.getAdapter().getItem(0);
        assertTrue("the camera's file", item.getFile() != null);
        // Writes the two JPEG start bytes and three more into the file the row handed to the
        // capture, as the camera app would after taking a picture.
        java.nio.file.Files.write(item.getFile().toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Intent shot = shadowOf(screen).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The result carries no data intent, because the picture is expected in the row's file,
        // not in the result.
        shadowOf(screen).receiveResult(shot, android.app.Activity.RESULT_OK, null);
        Screen.idleUntil(() -> !item.getImgUrl().isEmpty(), 15000);
        // The expected URL and the single stored image show that the one capture produced exactly
        // one upload, the first the server numbered.
        assertEquals("https://rms.mall.example/standin/images/img1.jpg", item.getImgUrl());
        assertEquals(1, server.store().stockq("images").size());
        // Confirm is enabled again only once the row has an uploaded photo.
        assertTrue(page.getTvConfirm().isEnabled());
    }

    @Test
    public void samplesGoOnDisplayWithTheirPhotos() throws Exception {
        FragmentActivity activity = Screen.host();
        SoldaNoViewModel vm = new ViewModelProvider(activity).get(SoldaNoViewModel.class);
        SpecimenConfirmInShowItem item = new SpecimenConfirmInShowItem("云佳", 1, true, "KH312000100", "KH3120001000102",
                true, product("KH3120001000102"), "2026-12-12", "https://rms.mall.example/s.jpg");
        // One item goes in with a photo URL and a day-only sample time.
        UIResult<Object> r = await(activity, vm.confirmIn(Collections.singletonList(item)));
        assertTrue(r.getErrorMsg(), r.isSuccess());
        // The seeded store already holds one sample, so a second entry means this one was
        // accepted; the check below shows the server stored the time with " 00:00:00" appended to
        // the day.
        assertEquals(2, server.store().stockq("samples").size());
        assertEquals("2026-12-12 00:00:00", server.store().stockq("samples").get(1).get("sampleTime").getAsString());

        // the same barcode a second time: the server refuses and the message reaches the screen
        r = await(activity, vm.confirmIn(Collections.singletonList(item)));
        assertEquals("条码KH3120001000102已上样", r.getErrorMsg());
    }

    /** From the Flutter route: two codes read by the camera, each row of the confirm page photographed, the samples put on display. */
    @Test
    public void scannedSamplesGoOnDisplayFromTheirRoute() throws Exception {
        Host flutterPage = Robolectric.buildActivity(Host.class).setup().get();
        // the device's product library, as the app's goods update downloads it
        com.talveren.salessystem.utils.GoodsUpdateDialogs.show(flutterPage, false, () -> kotlin.Unit.INSTANCE, null);
        assertTrue(Screen.idleUntil(() -> !com.talveren.salessystem.utils.database.StockProductDatabase.getInstance(flutterPage)
                .getStockProductDao().getGreeProductsByBarcodeLike("AC312").isEmpty(), 15000));
        java.util.Map<String, Object> args = new java.util.HashMap<>();
        args.put("orgId", "1001");
        args.put("orgName", "远川体验店（天河店）");
        // requestCode 1 asks for a result; the route opens EmptyBaseActivity, which in turn starts
        // the scan screen, so there are two hops to follow.
        com.idlefish.flutterboost.FlutterBoost.instance().getPlugin().pushNativeRoute(
                new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder().pageName("event_sample_scan").arguments(args).requestCode(1).build());
        com.talveren.salessystem.flutter.EmptyBaseActivity host = Screen.open(com.talveren.salessystem.flutter.EmptyBaseActivity.class,
                shadowOf(flutterPage).getNextStartedActivity());
        // peek leaves the intent in place so that the following get can open it.
        Screen.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 15000);
        SpecimenProductScanActivity screen = Screen.open(SpecimenProductScanActivity.class, shadowOf(host).getNextStartedActivity());
        cameraApp(screen);
        SoldaNoFragment scan = Screen.fragment(screen, SoldaNoFragment.class);
        String[] codes = {"AC31200010021", "KH32000200001"};
        for (int n = 0; n < codes.length; n++) {
            // Checked before each code because the frame is only read while image analysis is
            // switched on.
            assertTrue("the camera reads codes", Screen.advanceUntil(() -> scan.cameraController != null && scan.cameraController.isAnalysisEnabled(), 15000));
            scan.cameraController.scanBitmap(Screen.barcodePicture(codes[n]));
            // Copied into an effectively final local so the lambda can compare the row count with
            // it.
            int read = n + 1;
            assertTrue(Screen.text(), Screen.idleUntil(() -> scan.viewModel.getActiveItems().size() == read, 15000));
            // Each read is expected to return result code 0; on failure the row's message is
            // shown.
            assertEquals(scan.viewModel.getActiveItems().get(n).getMessage(), 0, scan.viewModel.getActiveItems().get(n).getResultCode());
        }
        scan.confirmButton.performClick();
        com.talveren.salessystem.ui.specimen.SoldaNoConfirmInFragment page = Screen.fragment(screen, com.talveren.salessystem.ui.specimen.SoldaNoConfirmInFragment.class);
        // Tapping confirm moves to the confirm-in page, which must list one row per code read.
        assertTrue(Screen.text(), Screen.idleUntil(() -> page.adapter.getData().size() == codes.length, 15000));
        StandIn.forgetEarlierFileRoots();
        for (int n = 0; n < codes.length; n++) {
            // position is a final copy of n so the lambda can use it.
            int position = n;
            assertTrue("row drawn", Screen.idleUntil(() -> page.rv.findViewHolderForAdapterPosition(position) != null, 15000));
            page.rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_upload).performClick();
            SpecimenConfirmInShowItem item = page.adapter.getItem(position);
            java.nio.file.Files.write(item.getFile().toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            // The next started activity is the capture intent from this row's upload tap;
            // returning RESULT_OK makes the page upload the file written just above.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
            assertTrue(Screen.idleUntil(() -> !item.getImgUrl().isEmpty(), 15000));
        }
        page.getTvConfirm().performClick();
        // The confirmation dialog must count both scanned samples before anything is sent.
        assertTrue(Screen.idleUntil(() -> Screen.text().contains("共2台样机，是否上样？"), 15000));
        Screen.view(R.id.tv_confirm).performClick();
        // The store goes from one seeded sample to three, and the second code read lands at index
        // 2, so submission keeps scan order.
        assertTrue(Screen.text(), Screen.idleUntil(() -> server.store().stockq("samples").size() == 3, 15000));
        assertEquals("KH32000200001", server.store().stockq("samples").get(2).get("barcode").getAsString());
    }

    @Test
    public void samplesNotOnDisplayCannotBeTakenDown() throws Exception {
        FragmentActivity activity = Screen.host();
        SoldaNoViewModel vm = new ViewModelProvider(activity).get(SoldaNoViewModel.class);
        // The sixth argument marks the first item as on display and the second as never shown.
        SpecimenConfirmOutShowItem shown = new SpecimenConfirmOutShowItem("云佳", 2, true, "KH312000100", "KH3120001000101", true, product("KH3120001000101"));
        SpecimenConfirmOutShowItem never = new SpecimenConfirmOutShowItem("云佳", 2, true, "KH312000100", "KH3120001000999", false, product("KH3120001000999"));
        // Taking down a list that holds a never-shown barcode fails as a whole with code 3004 and
        // a message naming that barcode.
        UIResult<Object> r = await(activity, vm.confirmOut(Arrays.asList(shown, never), new ArrayList<>()));
        assertEquals(3004, (int) r.getErrorCode());
        assertTrue(r.getErrorMsg(), r.getErrorMsg().contains("KH3120001000999"));
        // The seeded sample keeps status "1", so the refused request changed nothing.
        assertEquals("1", server.store().stockq("samples").get(0).get("status").getAsString());

        // "ignore and continue": the rejected barcode is left out, the shown one comes down
        r = await(activity, vm.confirmOut(Arrays.asList(shown, never), Collections.singletonList(
                new com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct("KH312000100", "KH3120001000999"))));
        assertTrue(r.getErrorMsg(), r.isSuccess());
        assertEquals("0", server.store().stockq("samples").get(0).get("status").getAsString());
    }

    @Test
    public void aQuickSampleLoadGoesToAuditAndIsResubmitted() throws Exception {
        FragmentActivity activity = Screen.host();
        SoldaNoViewModel vm = new ViewModelProvider(activity).get(SoldaNoViewModel.class);
        // setOrgCode sets the store the quick load is made for; the first item has no photo URL.
        vm.setOrgCode("1001");
        SpecimenQuickInProduct p = new SpecimenQuickInProduct("TYPE_SCAN_ADD", "KH312000100", "分体挂壁式空调 1.5匹",
                "MODEL_TYPE_REAL", "云佳", "KH3120001000103", "", "");
        SpecimenQuickInConfirmShowItem noPhoto = new SpecimenQuickInConfirmShowItem("云佳", 1, true, "KH312000100",
                "KH3120001000103", true, p, "2026-12-12", "");
        UIResult<Object> r = await(activity, vm.confirmQuickIn(Collections.singletonList(noPhoto)));
        // A row without a photo is refused with the app's message asking for the sample photo.
        assertEquals("请上传样机照片", r.getErrorMsg());

        noPhoto.setImgUrl("https://rms.mall.example/q.jpg");
        r = await(activity, vm.confirmQuickIn(Collections.singletonList(noPhoto)));
        assertTrue(r.getErrorMsg(), r.isSuccess());
        // The accepted quick load becomes an audit record listing the submitted barcode.
        JsonObject audit = server.store().stockq("sampleAudits").get(0);
        assertEquals("KH3120001000103", audit.getAsJsonArray("specimenInfoList").get(0).getAsJsonObject().get("barcode").getAsString());

        // reConfirmIn goes to the audit whose id is set here, so it uses the id the server
        // assigned.
        vm.setAuditId(audit.get("id").getAsString());
        r = await(activity, vm.reConfirmIn(Arrays.asList(noPhoto, noPhoto)));
        assertTrue(r.getErrorMsg(), r.isSuccess());
        // After resubmitting the same row twice, the audit lists two entries.
        assertEquals(2, server.store().stockq("sampleAudits").get(0).getAsJsonArray("specimenInfoList").size());
    }

    @Test
    public void aStoreIsCertifiedWithEnoughPhotos() throws Exception {
        FragmentActivity activity = Screen.host();
        StoreAuthFillInInfoViewModel vm = new ViewModelProvider(activity).get(StoreAuthFillInInfoViewModel.class);
        StoreAuthConfirmForm few = new StoreAuthConfirmForm(null, "1101", "远川体验店（天河店）", new BigDecimal("113.32"),
                new BigDecimal("23.13"), "广东省广州市天河区体育西路1号", "体育西路1号", photos(2, 3, 1));
        // Two door photos fall one short of the rule of at least three for the door and product
        // blocks and at least one for the cashier block, so the form is refused with that message.
        UIResult<String> r = await(activity, vm.confirmStoreAuth(new StoreAuthConfirmData(few, 0)));
        assertEquals("门头、产品展区至少3张，收银区至少1张照片", r.getErrorMsg());

        StoreAuthConfirmForm form = new StoreAuthConfirmForm(null, "1101", "远川体验店（天河店）", new BigDecimal("113.32"),
                new BigDecimal("23.13"), "广东省广州市天河区体育西路1号", "体育西路1号", photos(3, 3, 1));
        r = await(activity, vm.confirmStoreAuth(new StoreAuthConfirmData(form, 0)));
        assertTrue(r.getErrorMsg(), r.isSuccess());
        // The id returned by the accepted certification fetches its detail, which must hold the
        // three door photos and the store name sent.
        UIResult<com.talveren.salessystem.bean.store.auth.StoreAuthDetail> detail = await(activity, vm.getAuthDetail(r.getData()));
        assertEquals(3, detail.getData().getDoorPhoto().size());
        assertEquals("远川体验店（天河店）", detail.getData().getDealerName());
    }

    /**
     * Walks the tree depth first and collects every view whose id matches, the starting view
     * included, in layout order; block order in the tests relies on this order.
     */
    private static void collect(android.view.View v, int id, List<android.view.View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** From the certification screen: each block's photos come back from the watermark camera, then the store is certified. */
    @Test
    public void aStoreIsCertifiedFromItsScreenWithWatermarkedPhotos() throws Exception {
        // The saved button permission store_list_handle is what lets launchPage open the
        // certification screen; the last test shows an empty list blocks it.
        app.kv.AppStorage.saveButtonsPermission(Collections.singletonList("store_list_handle"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity mine = Screen.host();
        StoreAuthFillInInfoActivity.launchPage(mine, null, "远川体验店（天河店）", "1101", "5001", false);
        StoreAuthFillInInfoActivity page = Robolectric.buildActivity(StoreAuthFillInInfoActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // the three photo blocks are built once the sample pictures have come from the server
        Screen.idleUntil(() -> {
            List<android.view.View> blocks = new ArrayList<>();
            collect(page.binding.llContent, R.id.fl_root, blocks);
            return blocks.size() == 3;
        }, 15000);
        // Counts existing certifications first, so the new record is found at index before
        // whatever the seed held.
        int before = server.store().stockq("shopAuths").size();
        int[] photos = {3, 3, 1}; // 门头, 产品展区, 收银区
        for (int block = 0; block < 3; block++) {
            for (int n = 0; n < photos[block]; n++) {
                List<android.view.View> addTiles = new ArrayList<>();
                collect(page.binding.llContent, R.id.fl_root, addTiles);
                // The number of add tiles stays three as photos are added, so the index block
                // keeps pointing at the same block.
                assertEquals(3, addTiles.size());
                addTiles.get(block).performClick();
                // Each tap is expected to open WatermarkCameraActivity for a result; the test
                // answers with its extras instead of running the camera.
                Intent camera = shadowOf(page).getNextStartedActivity();
                assertEquals(com.talveren.salessystem.ui.storeinformation.auth.activity.WatermarkCameraActivity.class.getName(),
                        camera.getComponent().getClassName());
                // what the watermark camera hands back: the uploaded photo and where it was taken
                shadowOf(page).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent()
                        .putExtra("imageUrl", "https://rms.mall.example/standin/images/w" + block + n + ".jpg")
                        .putExtra("lon", "113.32").putExtra("lat", "23.13")
                        .putExtra("fullAddress", "广东省广州市天河区体育西路1号").putExtra("detailAddress", "体育西路1号"));
                // Idling lets the page add the returned photo before the next tap looks up the
                // tiles again.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Three, three and one photos meet the rule, so confirm is enabled.
        assertTrue(page.binding.tvConfirm.isEnabled());
        page.binding.tvConfirm.performClick();
        Screen.idleUntil(() -> server.store().stockq("shopAuths").size() != before, 15000);
        assertEquals(before + 1, server.store().stockq("shopAuths").size());
        JsonObject auth = server.store().stockq("shopAuths").get(before);
        assertEquals(3, auth.getAsJsonArray("doorPhoto").size());
        // The URL w20, from block 2 and photo 0, lands in cashierArea, so the third block is the
        // cashier block.
        assertEquals("https://rms.mall.example/standin/images/w20.jpg", auth.getAsJsonArray("cashierArea").get(0).getAsString());
        assertEquals("体育西路1号", auth.get("detailAddress").getAsString());
    }

    /** Certification photos from the watermark camera: where it stands, a frame taken, watermarked, uploaded and shown in its block. */
    @Test
    public void certificationPhotosAreTakenWatermarkedAndUploaded() throws Exception {
        app.kv.AppStorage.saveButtonsPermission(Collections.singletonList("store_list_handle"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity mine = Screen.host();
        StoreAuthFillInInfoActivity.launchPage(mine, null, "远川体验店（天河店）", "1101", "5001", false);
        StoreAuthFillInInfoActivity page = Robolectric.buildActivity(StoreAuthFillInInfoActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        List<android.view.View> addTiles = new ArrayList<>();
        Screen.idleUntil(() -> {
            addTiles.clear();
            collect(page.binding.llContent, R.id.fl_root, addTiles);
            return addTiles.size() == 3;
        }, 15000);
        // Only the door and cashier blocks get a photo here; two visible delete icons are expected
        // at the end.
        for (int block : new int[]{0, 2}) { // 门头, 收银区
            addTiles.get(block).performClick();
            Intent opened = shadowOf(page).getNextStartedActivity();
            com.talveren.salessystem.ui.storeinformation.auth.activity.WatermarkCameraActivity camera = Screen.open(
                    com.talveren.salessystem.ui.storeinformation.auth.activity.WatermarkCameraActivity.class, opened);
            locateAtTianhe(camera);
            Screen.idle();
            assertEquals("远川体验店（天河店）", camera.binding.llStoreAuthWatermark.storeNameText.getText().toString());
            assertEquals("113.32,23.13", camera.binding.llStoreAuthWatermark.lonLatText.getText().toString());
            // Delivers a frame to image analysis so the camera has a picture to take; a distinct
            // barcode picture per block keeps the frames apart.
            camera.getImageAnalysis().deliver(Screen.frame(Screen.barcodePicture("DOOR" + block)));
            // The image count before the shot sets the expected URL; with no earlier images, for
            // example, this shot must come back as img1.
            int uploaded = server.store().stockq("images").size();
            camera.binding.ivTakePic.performClick();
            // The camera closes itself once the watermarked photo has been uploaded and the result
            // set.
            assertTrue(Screen.text(), Screen.idleUntil(camera::isFinishing, 15000));
            assertEquals(uploaded + 1, server.store().stockq("images").size());
            // The result carries the uploaded URL and the location, which is then fed back to the
            // page as if the camera had returned.
            Intent photo = shadowOf(camera).getResultIntent();
            assertEquals("https://rms.mall.example/standin/images/img" + (uploaded + 1) + ".jpg", photo.getStringExtra("imageUrl"));
            assertEquals("23.13", photo.getStringExtra("lat"));
            shadowOf(page).receiveResult(opened, android.app.Activity.RESULT_OK, photo);
            Screen.idle();
        }
        List<android.view.View> photos = new ArrayList<>();
        collect(page.binding.llContent, R.id.iv_del, photos);
        // Only visible delete icons count, since a block may hold delete icons that are not shown.
        photos.removeIf(v -> v.getVisibility() != android.view.View.VISIBLE);
        assertEquals(2, photos.size());
    }

    /**
     * The phone upright with the back camera: the frame comes as the sensor lies (640 x 480, to be turned 90 degrees) and
     * smaller than the screen. The photo stands upright, the watermark inside its bottom at the size it has over the preview.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void aWatermarkPhotoStandsUprightWithTheWatermarkAtItsSize() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.talveren.salessystem.ui.storeinformation.auth.activity.WatermarkCameraActivity camera = Robolectric.buildActivity(
                com.talveren.salessystem.ui.storeinformation.auth.activity.WatermarkCameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.talveren.salessystem.ui.storeinformation.auth.activity.WatermarkCameraActivity.class)
                        .putExtra("EXTRA_STORE_NAME", "远川体验店（天河店）")).setup().get();
        locateAtTianhe(camera);
        Screen.idle();
        // A white 640 by 480 frame with a rotation of 90 stands for the sensor image; once turned
        // upright, the photo must be 480 wide and 640 high.
        android.graphics.Bitmap sideways = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888);
        sideways.eraseColor(android.graphics.Color.WHITE);
        camera.getImageAnalysis().deliver(Screen.frame(sideways, 90));
        camera.binding.ivTakePic.performClick();
        assertTrue(Screen.text(), Screen.idleUntil(camera::isFinishing, 15000));
        // The camera writes the photo into its cache directory under a watermark_ prefix; the
        // first such file is read back.
        java.io.File[] taken = camera.getCacheDir().listFiles((dir, name) -> name.startsWith("watermark_"));
        android.graphics.Bitmap photo = android.graphics.BitmapFactory.decodeByteArray(
                java.nio.file.Files.readAllBytes(taken[0].toPath()), 0, (int) taken[0].length());
        assertEquals("upright", "480x640", photo.getWidth() + "x" + photo.getHeight());
        // the watermark's shaded box: its size over the preview, scaled as the preview shows the frame
        android.view.View mark = camera.binding.llStoreAuthWatermark.getRoot();
        // The preview shows the frame fitted inside it, so overlay sizes map to photo pixels by
        // the smaller ratio; a 720 by 1480 preview, for instance, gives min(0.667, 0.432) = 0.432.
        float scale = Math.min(480f / camera.binding.pvScan.getWidth(), 640f / camera.binding.pvScan.getHeight());
        int right = -1, top = photo.getHeight();
        // On the white frame, any pixel whose red falls below 200 belongs to the watermark; the
        // scan keeps its rightmost column and topmost row.
        for (int y = 0; y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                if (android.graphics.Color.red(photo.getPixel(x, y)) < 200) {
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                }
            }
        }
        // Width is checked as right plus one against the scaled overlay width, and top against the
        // photo's bottom minus the scaled overlay height, each within 8 pixels.
        assertEquals("watermark width", mark.getWidth() * scale, right + 1, 8);
        assertEquals("watermark top", photo.getHeight() - mark.getHeight() * scale, top, 8);
    }

    /** The screen rebuilt (the device turned) while the watermark camera is open: the photo it hands back goes to its block. */
    @Test
    public void aCertificationPhotoReturnedToARebuiltScreenGoesToItsBlock() throws Exception {
        app.kv.AppStorage.saveButtonsPermission(Collections.singletonList("store_list_handle"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity mine = Screen.host();
        StoreAuthFillInInfoActivity.launchPage(mine, null, "远川体验店（天河店）", "1101", "5001", false);
        org.robolectric.android.controller.ActivityController<StoreAuthFillInInfoActivity> controller =
                Robolectric.buildActivity(StoreAuthFillInInfoActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        List<android.view.View> addTiles = new ArrayList<>();
        Screen.idleUntil(() -> {
            addTiles.clear();
            collect(controller.get().binding.llContent, R.id.fl_root, addTiles);
            return addTiles.size() == 3;
        }, 15000);
        // Block index 2 is the cashier block; the tap starts the camera before the screen is
        // rebuilt.
        addTiles.get(2).performClick(); // 收银区
        Intent camera = shadowOf(controller.get()).getNextStartedActivity();
        // recreate destroys the activity and builds a new instance, so the result below reaches an
        // activity that never saw the tap and must still know which block asked.
        controller.recreate();
        StoreAuthFillInInfoActivity page = controller.get();
        shadowOf(page).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("imageUrl", "https://rms.mall.example/standin/images/w20.jpg").putExtra("lon", "113.32").putExtra("lat", "23.13")
                .putExtra("fullAddress", "广东省广州市天河区体育西路1号").putExtra("detailAddress", "体育西路1号"));
        List<android.view.View> photos = new ArrayList<>();
        assertTrue("the photo in its block", Screen.idleUntil(() -> {
            photos.clear();
            collect(page.binding.llContent, R.id.iv_del, photos);
            photos.removeIf(v -> v.getVisibility() != android.view.View.VISIBLE);
            return photos.size() == 1;
        }, 15000));
        // Type 3 is the cashier type, as in photos(), so the returned photo went to the block that
        // was tapped.
        assertEquals(3, page.getConfirmPhotos().get(0).getType());
    }

    @Test
    public void theCertificationScreenNeedsItsPermission() {
        // An empty permission list must stop launchPage from opening the screen.
        app.kv.AppStorage.saveButtonsPermission(Collections.emptyList());
        FragmentActivity mine = Screen.host();
        StoreAuthFillInInfoActivity.launchPage(mine, null, "远川体验店（天河店）", "1101", "5001", false);
        // Idling lets the posted toast appear before the host is searched for it.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was started, and the host shows the app's no-permission message.
        assertEquals(null, shadowOf(mine).getNextStartedActivity());
        assertEquals("暂无权限", shown(mine));
    }
}
