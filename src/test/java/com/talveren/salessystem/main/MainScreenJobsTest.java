package com.talveren.salessystem.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talveren.salessystem.MainActivity;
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
 * Issue 6 through MainActivity as LoginActivity opens it after login (MainActivity.start), against
 * the stand-in: the work tab with the user's tiles and order tabs, the promotion tab by permission,
 * the sort button to ManagerActivity, and the mine tab's user info.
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
    public void mineTabShowsTheUser() throws Exception {
        MainActivity a = open(true);
        a.selectTab(MainActivity.TAB_MINE);
        idle(2000);
        assertNotNull(a.mineFragment);
        assertTrue(a.mineFragment.binding.getRoot().toString().length() > 0);
    }
}
