package com.talveren.salessystem.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.databinding.ItemWorkOrderTabBinding;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.ui.main.fragment.workorder.BaseWorkOrderListFragment;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderTabs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.server.ServerPaths;
import standin.server.StandInServer;

/**
 * Issue 7: the order-status lists of the work tab, opened as MainActivity opens them after login,
 * against the stand-in (zhangsan, 店长 of org 1001: 待接单 1 order, 待收讫 2, 待送货 1, 待安装 1,
 * 待开单 2 carts).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListsJobsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // each test builds a new Application, which starts Koin again
    }

    /** Selects the order tab as the user does (only the shown list is resumed and loads), then returns its list. */
    private static BaseWorkOrderListFragment<?> list(MainActivity a, String title) throws InterruptedException {
        Fragment f = WorkOrderTabs.INSTANCE.getFragmentMap().get(title);
        assertNotNull("tab " + title, f);
        for (int i = 0; i < a.workFragment.binding.tlOrder.getTabCount(); i++) {
            ItemWorkOrderTabBinding b = androidx.databinding.DataBindingUtil.getBinding(
                    a.workFragment.binding.tlOrder.getTabAt(i).getCustomView());
            if (title.equals(b.getTitle())) a.workFragment.binding.tlOrder.selectTab(a.workFragment.binding.tlOrder.getTabAt(i));
        }
        MainScreenJobsTest.idle(1500);
        return (BaseWorkOrderListFragment<?>) f;
    }

    private static String tabCount(MainActivity a, int index) {
        ItemWorkOrderTabBinding b = androidx.databinding.DataBindingUtil.getBinding(
                a.workFragment.binding.tlOrder.getTabAt(index).getCustomView());
        return b.getCount();
    }

    @Test
    public void waitTakeListsTheOrderToTake() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        assertEquals(1, take.adapter.getData().size());
        assertEquals("1", tabCount(a, 0));
    }

    @Test
    public void waitPayShowsSeveralRowsWithTheCount() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        assertEquals(2, list(a, WorkOrderTabs.TAB_WAIT_PAY).adapter.getData().size());
    }

    @Test
    public void collectBalanceRefreshesWaitPay() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> pay = list(a, WorkOrderTabs.TAB_WAIT_PAY);
        // what CollectBalanceWindow does after v1/order/installmentPay: the order is paid in full
        server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4002)
                .findFirst().get().addProperty("status", 2);
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.CollectBalanceEvent("4002", true));
        MainScreenJobsTest.idle(2000);
        assertEquals(1, pay.adapter.getData().size());
    }

    @Test
    public void waitBillListsTheCarts() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        assertEquals(2, list(a, WorkOrderTabs.TAB_WAIT_BILL).adapter.getData().size());
    }

    @Test
    public void deliveryAndInstallListTheirStatuses() throws Exception {
        MainActivity a = MainScreenJobsTest.open(true);
        assertEquals(1, list(a, WorkOrderTabs.TAB_WAIT_DELIVERY).adapter.getData().size());
        assertEquals(1, list(a, WorkOrderTabs.TAB_WAIT_INSTALL).adapter.getData().size());
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        server.store().orders().removeIf(o -> o.get("status").getAsInt() == 11);
        MainActivity a = MainScreenJobsTest.open(true);
        BaseWorkOrderListFragment<?> take = list(a, WorkOrderTabs.TAB_WAIT_TAKE);
        assertEquals(0, take.adapter.getData().size());
        assertTrue(take.adapter.hasEmptyView());
    }

    @Test
    public void serverErrorLeavesTheListEmpty() throws Exception {
        String path = ServerPaths.getMarketingPath().replaceAll("^/+|/+$", "");
        server.route("GET,POST", path + "/v1/app/order/list", c -> {
            throw new StandInServer.ApiError(5000, "服务繁忙");
        });
        MainActivity a = MainScreenJobsTest.open(true);
        assertEquals(0, list(a, WorkOrderTabs.TAB_WAIT_PAY).adapter.getData().size());
    }
}
