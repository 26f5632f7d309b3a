package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.cartstock.activity.AddGoodsStockActivity;
import com.talveren.salessystem.ui.instock.activity.EditInStockActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * In-stock receipts handled from the in-stock list (InstockActivity, opened the way the work tab opens it):
 * force-closing and deleting a waiting receipt from its row, and making a manual receipt with goods from
 * the product library. Seed: receipt 7101 (RK202612110001, manual type "1", 2 x KH312000100 and
 * 1 x KH312000200) waiting in warehouse 2001.
 */
@RunWith(RobolectricTestRunner.class)
public class InStockReceiptJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        assertTrue("timed out", Screen.advanceUntil(done, 15000));
    }

    private static void collect(View root, int id, java.util.Set<View> out) {
        if (root.getId() == id && root.isShown()) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), id, out);
        }
    }

    /** Runs the action and returns the view with this id that it brought up (a dialog's button). */
    private static View awaitNew(Activity screen, int id, Runnable action) throws InterruptedException {
        java.util.Set<View> before = new java.util.HashSet<>();
        collect(screen.getWindow().getDecorView(), id, before);
        action.run();
        java.util.Set<View> now = new java.util.LinkedHashSet<>();
        waitFor(() -> {
            now.clear();
            collect(screen.getWindow().getDecorView(), id, now);
            now.removeAll(before);
            return !now.isEmpty();
        });
        return now.iterator().next();
    }

    private static InstockActivity inStockList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InstockActivity.launch(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(InstockActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<String> waiting(InstockActivity list) {
        RecyclerView rv = list.findViewById(R.id.mrv_instock_wait);
        List<String> out = new ArrayList<>();
        if (rv == null || rv.getAdapter() == null) return out;
        for (Object o : ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData()) {
            out.add(((ItemWrapper<StockBean>) o).getData().getCode());
        }
        return out;
    }

    /** The row of the first waiting receipt, laid out so its buttons can be tapped. */
    private static View firstRow(InstockActivity list) {
        RecyclerView rv = list.findViewById(R.id.mrv_instock_wait);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    private JsonObject receipt(long id) {
        for (JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() == id) return r;
        }
        return null;
    }

    private int stock(long storeId, long productId) {
        for (JsonObject st : server.store().stockq("stock")) {
            if (st.get("storeId").getAsLong() == storeId && st.get("productId").getAsLong() == productId) {
                return st.get("num").getAsInt();
            }
        }
        return 0;
    }

    /** Force close: a partly received receipt is ended as it stands; nothing more comes in, and it leaves the waiting list. */
    @Test
    public void forceCloseEndsPartlyReceivedReceipt() throws Exception {
        JsonObject r = receipt(7101);
        r.addProperty("status", "3"); // one of the two KH312000100 came in before
        r.getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject().addProperty("ensureNumber", "1");
        int before = stock(2001, 3001);
        InstockActivity list = inStockList();
        waitFor(() -> waiting(list).contains("RK202612110001"));
        View row = firstRow(list);
        awaitNew(list, R.id.tv_confirm, () -> row.findViewById(R.id.tv_close).performClick()).performClick();
        waitFor(() -> "1".equals(receipt(7101).get("status").getAsString()));
        waitFor(() -> !waiting(list).contains("RK202612110001"));
        assertEquals(before, stock(2001, 3001));
        assertEquals("1", receipt(7101).getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject().get("ensureNumber").getAsString());
    }

    /** Delete: the row's menu offers delete for a manual receipt; after the second confirmation it is gone. */
    @Test
    public void deleteRemovesManualReceipt() throws Exception {
        InstockActivity list = inStockList();
        waitFor(() -> waiting(list).contains("RK202612110001"));
        View row = firstRow(list);
        View delete = awaitNew(list, R.id.tv_delete, () -> row.findViewById(R.id.tv_more).performClick());
        awaitNew(list, R.id.tv_confirm, delete::performClick).performClick();
        waitFor(() -> receipt(7101) == null);
        waitFor(() -> !waiting(list).contains("RK202612110001"));
    }

    /**
     * Edit: the row's menu opens the receipt in the edit screen with its warehouse and goods; a quantity
     * typed into a line (KH312000200: 1 -> 5) is saved as typed on the server.
     */
    @Test
    public void editingReceiptSavesIt() throws Exception {
        InstockActivity list = inStockList();
        waitFor(() -> waiting(list).contains("RK202612090003")); // type 2: its counts can be edited (not 1 or 3)
        firstRow(list); // lays the list out
        View row = ((RecyclerView) list.findViewById(R.id.mrv_instock_wait)).getChildAt(waiting(list).indexOf("RK202612090003"));
        awaitNew(list, R.id.tv_edit, () -> row.findViewById(R.id.tv_more).performClick()).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        EditInStockActivity edit = Screen.open(EditInStockActivity.class, started);
        // the receipt and the type names are in (the type's name comes with the latter; the save needs both)
        waitFor(() -> "天河店主仓".equals(edit.binding.editStockHeader.getInfoItem(0).getContent())
                && !edit.binding.editStockHeader.getInfoItem(1).getContent().isEmpty());
        waitFor(() -> edit.binding.recyclerList.getAdapter().getItemCount() == 2); // header + the line
        assertEquals(edit.getString(R.string.edit_in_stock_title), edit.binding.titleBar.getTitle());
        RecyclerView lines = edit.binding.recyclerList;
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 1920);
        ViewGroup numberBox = lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etb_num);
        assertTrue("the count box is shown", numberBox.isShown());
        ((EditText) numberBox.getChildAt(1)).setText("5");
        awaitNew(edit, R.id.tv_confirm, edit.binding.titleBar.rightClickListener::onRightClick).performClick();
        waitFor(() -> receipt(7103).get("version").getAsLong() == 1);
        assertEquals(1, receipt(7103).getAsJsonArray("historyProductDetailVOList").size());
        JsonObject line = receipt(7103).getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject();
        assertEquals("KH312000200", line.get("skuCode").getAsString());
        assertEquals("5", line.get("number").getAsString());
        assertEquals("the receipt's total", "5", receipt(7103).get("number").getAsString());
    }

    /**
     * Opens receipt 7103 in the edit screen with its line made a set of 3 (one part 2 to a set, one part
     * with no per-set count) and returns the set's parts list, laid out.
     */
    private RecyclerView partsOfASetOfThree() throws Exception {
        JsonObject line = receipt(7103).getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject();
        line.addProperty("groupedNum", "3");
        line.addProperty("isGroupedProduct", "1");
        com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
        JsonObject two = new JsonObject();
        two.addProperty("name", "室内机");
        two.addProperty("groupedNum", "2");
        parts.add(two);
        JsonObject plain = new JsonObject();
        plain.addProperty("name", "室外机");
        parts.add(plain);
        line.add("subProductList", parts);
        InstockActivity list = inStockList();
        waitFor(() -> waiting(list).contains("RK202612090003"));
        firstRow(list);
        View row = ((RecyclerView) list.findViewById(R.id.mrv_instock_wait)).getChildAt(waiting(list).indexOf("RK202612090003"));
        awaitNew(list, R.id.tv_edit, () -> row.findViewById(R.id.tv_more).performClick()).performClick();
        EditInStockActivity edit = Screen.open(EditInStockActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> edit.binding.recyclerList.getAdapter().getItemCount() == 2);
        RecyclerView lines = edit.binding.recyclerList;
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 1920);
        return lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvChild);
    }

    private static String partCount(RecyclerView parts, int i) {
        return ((android.widget.TextView) parts.getChildAt(i).findViewById(R.id.tvNum)).getText().toString();
    }

    /** A part 2 to a set in a line of 3 sets shows 6. */
    @Test
    public void setPartShowsItsCountTimesTheSets() throws Exception {
        assertEquals("6", partCount(partsOfASetOfThree(), 0));
    }

    /** A part with no per-set count counts 1 to a set: in a line of 3 sets it shows 3. */
    @Test
    public void setPartWithoutPerSetCountShowsTheSets() throws Exception {
        assertEquals("3", partCount(partsOfASetOfThree(), 1));
    }

    /**
     * New manual receipt: the "+" menu opens the edit screen with in-stock labels; goods picked in the
     * product library come back to it, and saving creates the waiting receipt on the server.
     */
    @Test
    public void manualReceiptIsCreatedWithPickedGoods() throws Exception {
        InstockActivity list = inStockList();
        list.findViewById(R.id.tv_stock_head).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        EditInStockActivity edit = Screen.open(EditInStockActivity.class, started);
        assertEquals(edit.getString(R.string.add_in_stock_title), edit.binding.titleBar.getTitle());
        assertEquals(edit.getString(R.string.in_stock_storehouse),
                edit.binding.editStockHeader.getInfoItem(0).binding.titleText.getText().toString());
        waitFor(() -> !edit.binding.editStockHeader.getInfoItem(0).selectList.isEmpty()
                && !edit.binding.editStockHeader.getInfoItem(1).getContent().isEmpty());
        edit.binding.editStockHeader.getInfoItem(0).setCurSelect(0); // 天河店主仓 (2001)

        edit.binding.addGoodsButton.performClick();
        Intent library = shadowOf(edit).getNextStartedActivity();
        assertNotNull("the product library opens", library);
        AddGoodsStockActivity goods = Robolectric.buildActivity(AddGoodsStockActivity.class, library).setup().get();
        waitFor(() -> goods.mRvProduct.getAdapter() != null && goods.mRvProduct.getAdapter().getItemCount() > 0);
        goods.mRvProduct.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        goods.mRvProduct.layout(0, 0, 1080, 1920);
        ViewGroup numberBox = goods.mRvProduct.getChildAt(0).findViewById(R.id.etb_num_add_goods_stock);
        ((EditText) numberBox.getChildAt(1)).setText("2");
        goods.tvCommit.performClick();
        waitFor(() -> edit.binding.recyclerList.getAdapter().getItemCount() > 1); // header + the picked line

        int before = server.store().stockq("receipts").size();
        awaitNew(edit, R.id.tv_confirm, edit.binding.titleBar.rightClickListener::onRightClick).performClick();
        waitFor(() -> server.store().stockq("receipts").size() == before + 1);
        JsonObject made = server.store().stockq("receipts").get(before);
        assertEquals(0, made.get("outOrIn").getAsInt());
        assertEquals("2001", made.get("storeId").getAsString());
        assertEquals("0", made.get("status").getAsString());
        JsonObject line = made.getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject();
        assertEquals("2", line.get("number").getAsString());
        waitFor(edit::isFinishing);
        assertFalse(line.get("skuCode").getAsString().isEmpty());
        waitFor(() -> waiting(list).contains(made.get("code").getAsString())); // the waiting list reloads after the save
    }
}
