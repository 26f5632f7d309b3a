/*
 * Shows DispatchPopupWindow for one SKU on a bare BaseActivity and walks it as a user would: wait
 * for the branches, tap one, go to the next step, wait for the workers, tap one and confirm. Every
 * tap goes through pause, which sleeps in real time and advances the main looper, so two taps are
 * always far enough apart for the picker to take both. The branch and worker chosen come back
 * through the confirm listener into a one-slot array, which the test then checks.
 */
package com.talveren.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.talveren.dispatch.bean.DispatchInfoModel;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * The dispatch picker (DispatchPopupWindow) under the app's own start (its EasyHttp set-up and login):
 * for a product it lists the service branches from the stand-in's v1/order/sms-binding, a tapped
 * branch leads to its workers, and the tapped worker is handed with the branch to the caller.
 * (Nothing in the app opens the picker yet: a caller's screen is stood for by a plain activity.)
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchPopupJobsTest {
    private static final String SKU = "KH312000100";

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.stop();
        // Koin's global context is stopped so the next test's application can start it again in
        // the same JVM.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The pause between two taps (the picker drops taps closer than 600 ms). */
    private static void pause() throws InterruptedException {
        // Both clocks pass the 600 ms gap: Thread.sleep moves the system time by 700 ms and
        // idleFor moves Robolectric's looper time by a second, running what was posted meanwhile.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the row at this position of a picker page, after the pause between two taps. */
    private static void tapRow(RecyclerView rv, int position) throws InterruptedException {
        pause();
        rv.scrollToPosition(position);
        // Robolectric lays nothing out by itself; after the scroll, a fixed 1080×1920 measure and
        // layout bind the row so its holder can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
        Screen.idle();
    }

    private static void tap(View v) throws InterruptedException {
        pause();
        v.performClick();
        Screen.idle();
    }

    /** A screen of the app (the picker's pages are the app's fragments, which live on its BaseActivity). */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    @Test
    public void aProductIsDispatchedToABranchAndOneOfItsWorkers() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // An array so the lambda can store the choice; it stays null if confirm never fires, which
        // the later assertion reports.
        DispatchInfoModel[] picked = new DispatchInfoModel[1];
        DispatchPopupWindow popup = new DispatchPopupWindow(host).setSku(SKU).setOnConfirmListener(m -> picked[0] = m);
        // a popup holding fragments is shown in the screen's own window (view mode)
        new XPopup.Builder(host).isViewMode(true).asCustom(popup).show();
        // the branches are fetched half a second after the page shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView branches = popup.branchFragment.binding.rvDispatchList;
        // The two rows are the branches 1001 and 1002 from the server's answer, in that order.
        assertTrue("branches", Screen.idleUntil(() -> branches.getAdapter() != null && branches.getAdapter().getItemCount() == 2, 10000));

        tapRow(branches, 0); // 1001, the caller's store
        tap(popup.branchFragment.binding.tvNextStep);
        // Page 1 of the view pager is the worker page.
        assertEquals(1, popup.binding.vpContainer.getCurrentItem());
        RecyclerView workers = popup.workerFragment.binding.rvDispatchList;
        // a blank "no worker" row, then the store's unlocked staff: 张三, 赵六
        assertTrue("workers", Screen.idleUntil(() -> workers.getAdapter() != null && workers.getAdapter().getItemCount() == 3, 5000));
        // Position 2 is 赵六: position 0 is the blank row and 1 is 张三.
        tapRow(workers, 2);
        tap(popup.workerFragment.binding.tvNextStep);

        assertNotNull("nothing handed back", picked[0]);
        assertEquals("1001", picked[0].getBranchBean().getDispatchBranchCode());
        assertEquals("10004", picked[0].getWorkerBean().getDispatchWorkerCode());
        assertEquals("赵六", picked[0].getWorkerBean().getDispatchWorkerName());
    }
}
