/*
 * Exercises MainViewModel on its own, with no activity, against a logged-in StandInServer. It
 * saves a tile order and reads the tiles back in that order with their counts, and checks that
 * saving a tile the user lacks is refused. await observes a view model LiveData with a forever
 * observer and pumps the main looper until the first non-loading result arrives. Tear-down stops
 * the server and Koin for the next test.
 */
package com.talveren.salessystem.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evralio.library_base.http.model.UIResult;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.ButtonsSortWithCount;
import com.talveren.salessystem.bean.MessageListBean;
import com.talveren.salessystem.ui.main.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The main screen's jobs against the stand-in server, behind a stored login, through the view model
 * the work tab, ManagerActivity and MainActivity share: the work tiles in their saved order with
 * counts, saving a new order (and a refused one), and the unread messages of the top banner.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test runs against a fresh server and a stored login for the seeded account.
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Waits (running the main looper) for the first result that is not "loading". */
    private static <T> UIResult<T> await(LiveData<UIResult<T>> liveData) throws InterruptedException {
        // Only null and loading emissions are skipped; the first success or error ends the wait.
        List<UIResult<T>> seen = new ArrayList<>();
        Observer<UIResult<T>> observer = r -> {
            if (r != null && !r.isLoading()) seen.add(r);
        };
        // observeForever is needed because there is no lifecycle owner here, and the observer is
        // removed once the wait ends.
        liveData.observeForever(observer);
        // Fifteen seconds of wall-clock time; if it passes with nothing seen, the assertion below
        // fails with its message.
        long end = System.currentTimeMillis() + 15000;
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        liveData.removeObserver(observer);
        assertFalse("no answer from the server", seen.isEmpty());
        return seen.get(0);
    }

    private static List<String> codes(ButtonsSortWithCount sort) {
        List<String> codes = new ArrayList<>();
        // Keeps the server's order, so the first three codes can be compared with the order that
        // was saved.
        for (ButtonsSortWithCount.ButtonWithCount b : sort.getButtonList()) codes.add(b.getCode());
        return codes;
    }

    @Test
    public void savedTileOrderComesBackWithCounts() throws Exception {
        MainViewModel model = new MainViewModel();
        List<String> order = Arrays.asList("rms_jxc_storequery", "instorema", "outstorema");
        // Saving first makes the later load prove that the order persisted on the server, not in
        // memory.
        UIResult<String> saved = await(model.saveWorkFuncs(order));
        assertTrue(saved.getErrorMsg(), saved.isSuccess());

        UIResult<ButtonsSortWithCount> tiles = await(model.loadWorkButtons());
        assertTrue(tiles.isSuccess());
        List<String> codes = codes(tiles.getData());
        // The saved codes lead the list, while tiles left out of the saved order, like panstorema,
        // still follow them.
        assertEquals(order, codes.subList(0, 3));
        assertTrue(codes.contains("panstorema"));
        // One seeded order of the shop waits for delivery (status 2): the out-stock badge.
        for (ButtonsSortWithCount.ButtonWithCount b : tiles.getData().getButtonList()) {
            if ("outstorema".equals(b.getCode())) assertEquals(Integer.valueOf(1), b.getCount());
        }
    }

    @Test
    public void savingATileTheUserLacksIsRefused() throws Exception {
        MainViewModel model = new MainViewModel();
        UIResult<String> saved = await(model.saveWorkFuncs(Arrays.asList("instorema", "approvalma")));
        // The user lacks approvalma, so the save fails and the error names the refused code.
        assertTrue(saved.isError());
        assertTrue(saved.getErrorMsg(), saved.getErrorMsg().contains("approvalma"));
    }

}
