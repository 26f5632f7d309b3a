/*
 * Drives the order management list and the order detail screen through Robolectric, against a
 * StandInServer that starts with a stored login before each test and stops after it. Each test
 * builds a plain TabHost activity and calls the screen's static start helper on it. It then takes
 * the intent that helper queued and builds the screen from that intent. Last, it polls the main
 * looper until the server's answer reaches the views.
 */
package com.talveren.salessystem.billing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.ui.ordermanage.activity.OrderManageActivity;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Order management and order detail against the stand-in server, behind a stored login (a plain
 * BaseActivity stands for the screen that opens them), in the manifest's GreeApplication. The billing
 * screens from the work tab's tiles: BillingScreensJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
        // Clears the global Koin context, so the next test's application starts from none rather
        // than finding the previous one.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The work tab that opens the billing screens. */
    public static class TabHost extends com.evralio.library_base.base.BaseActivity {
    }

    /**
     * Idles the main looper every 25 ms until the list's adapter holds at least one item, for at
     * most 10 seconds. On timeout it returns without failing, so the caller's own assertion
     * reports the empty list.
     */
    private static void waitFor(RecyclerView list) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) return;
            Thread.sleep(25);
        }
    }

    @Test
    public void orderManagementSearchesOrdersByKeyword() throws Exception {
        TabHost tab = Robolectric.buildActivity(TabHost.class).setup().get();
        OrderManageActivity.start(tab);
        // Takes the intent the start helper queued on the host, so the screen is built with
        // exactly the extras the helper put in.
        Intent started = shadowOf(tab).getNextStartedActivity();
        OrderManageActivity screen = Robolectric.buildActivity(OrderManageActivity.class, started).setup().get();
        RecyclerView list = screen.binding.list;
        waitFor(list);
        // The count before searching is kept so the later single-row count can only come from the
        // search, not from a list that held one order all along.
        int all = list.getAdapter().getItemCount();
        assertTrue("the shop's orders from v1/app/order/list", all > 1);
        screen.binding.searchEdit.setText("SO20261201001");
        // Setting the text alone does not search; the editor's search action sends the keyword,
        // and the loop below then waits up to 10 seconds for exactly one row.
        screen.binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && list.getAdapter().getItemCount() != 1) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("only the searched order", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void orderDetailShowsTheOrderFromTheServer() throws Exception {
        TabHost tab = Robolectric.buildActivity(TabHost.class).setup().get();
        com.talveren.salessystem.ui.order.activity.ConfirmDetailActivity.start(tab, "4001");
        com.talveren.salessystem.ui.order.activity.ConfirmDetailActivity detail = Robolectric
                .buildActivity(com.talveren.salessystem.ui.order.activity.ConfirmDetailActivity.class, shadowOf(tab).getNextStartedActivity())
                .setup().get();
        android.widget.TextView orderNo = detail.findViewById(com.talveren.salessystem.R.id.tv_order_id_order_detail);
        long end = System.currentTimeMillis() + 10_000;
        // contentEquals compares against whatever CharSequence the view holds, and the loop ends
        // as soon as the server's order number is shown or 10 seconds pass.
        while (System.currentTimeMillis() < end && !"SO20261201001".contentEquals(orderNo.getText())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("SO20261201001", orderNo.getText().toString());
    }
}
