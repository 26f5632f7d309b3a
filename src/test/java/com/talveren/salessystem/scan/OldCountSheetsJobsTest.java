/*
 * Opens InventoryStockActivity the way a plain FragmentActivity would, then finds its open and
 * finished sheet fragments and reads the sheet numbers their RecyclerViews hold. The test uses
 * Screen.idleUntil to wait for both lists to load from the StandInServer, and checks their
 * contents and order. It then types a number into the search box and fires the search action,
 * waiting for the open list to narrow. Setup and teardown follow the other scan tests; teardown
 * first idles the main looper.
 */
package com.talveren.salessystem.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.inventory.activity.InventoryStockActivity;
import com.talveren.salessystem.ui.inventory.fragment.InventoryFinishStockFragment;
import com.talveren.salessystem.ui.inventory.fragment.InventoryWaitStockFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The older count-sheet list (InventoryStockActivity), opened as the older work tabs open it
 * (InventoryStockActivity.start, no extras), against the stand-in server: the open and the finished
 * sheets of the user's organisation, and the search box filtering them by sheet number.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCountSheetsJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // Two seconds of main-looper time let delayed callbacks finish while the server is still
        // up, before it and Koin are stopped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Returns the first fragment of the type among those currently attached. It throws
     * AssertionError naming the class, so a missing page fails the test with a clear message. The
     * screen must already be through setup.
     */
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The sheet numbers a list shows. */
    private static List<String> numbers(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A missing adapter counts as an empty list, so idleUntil can poll before the fragment has
        // set one.
        if (list.getAdapter() == null) return out;
        // Each row is taken to be an ItemWrapper around a GetInventoryListApi.Bean inside a
        // BaseQuickAdapter; any other row type throws ClassCastException.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((GetInventoryListApi.Bean) ((ItemWrapper<?>) row).getData()).getListingNo());
        }
        return out;
    }

    @Test
    public void theOpenAndFinishedSheetsListAndTheSearchFiltersThem() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InventoryStockActivity.start(host);
        InventoryStockActivity screen = Robolectric.buildActivity(InventoryStockActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Both fragment classes expose their list as mRv_instock_finish.
        RecyclerView open = page(screen, InventoryWaitStockFragment.class).mRv_instock_finish;
        RecyclerView finished = page(screen, InventoryFinishStockFragment.class).mRv_instock_finish;

        // zhangsan's organisation: two open sheets and one finished
        Screen.idleUntil(() -> numbers(open).size() == 2 && numbers(finished).size() == 1, 30000);
        // assertEquals on lists checks the order as well as the members.
        assertEquals(Arrays.asList("PD20261210001", "PD20261211002"), numbers(open));
        assertEquals(Arrays.asList("PD20261101003"), numbers(finished));

        // a sheet number typed in the search box keeps only that open sheet
        screen.et_search.setText("PD20261211002");
        // Setting the text alone does not search; the IME search action, as the keyboard's search
        // key sends it, triggers the filter.
        screen.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.idleUntil(() -> numbers(open).size() == 1, 30000);
        assertEquals(Arrays.asList("PD20261211002"), numbers(open));
    }
}
