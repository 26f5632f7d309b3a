/*
 * Drives the address picker from the customer screen under Robolectric. After a logged-in
 * StandInServer session, MainActivity is set up and the test waits until ShopInfoHolder holds a
 * shop. The customer screen is then built from the intent MainActivity recorded, and its location
 * field is clicked. Each level's names are read from the picker's data through getShownItems, and
 * tap lays the list out so the wanted row has a holder before it is clicked. start and stop
 * bracket every test, and stop clears the server and Koin's global context so the next test can
 * start both again.
 */
package com.talveren.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveren.address.view.AddressSelectorView;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.order.activity.UserInfoActivity;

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
 * The address picker where the app uses it: the customer screen of the billing flow (UserInfoActivity,
 * opened through its start helper) opens it from the location field; provinces come from the app's
 * assets/city_4.json and taps walk down province, city, district and street, which then fill the field.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * Set in start; it stays null if startLoggedIn throws, which is why stop checks it before
     * stopping.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.stop();
        // Koin's GlobalContext is process-wide, so it is stopped here and the next test's
        // application can start it afresh in the same JVM.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theLocationFieldIsPickedDownToAStreet() throws Exception {
        // the main screen after login (its work tab keeps the shop the customer screen reads)
        com.talveren.salessystem.MainActivity host = Robolectric.buildActivity(com.talveren.salessystem.MainActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.talveren.salessystem.MainActivity.class)
                        .putExtra(com.talveren.salessystem.MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true)).setup().get();
        // getShopInfo can throw NullPointerException before the work tab has loaded, so that
        // counts as not loaded yet; the poll gives up after 5000 ms and the assertion fails.
        assertTrue("shop loaded", Screen.idleUntil(() -> {
            try {
                return com.talveren.salessystem.utils.ShopInfoHolder.getShopInfo() != null;
            } catch (NullPointerException none) {
                return false;
            }
        }, 5000));
        UserInfoActivity.start(host);
        // Robolectric only records startActivity; the recorded intent, carrying whatever the start
        // helper put in, is built and set up by hand to get the real screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        Screen.idle();

        screen.tv_location.performClick();
        assertTrue("address picker", Screen.idleUntil(() -> Screen.view(R.id.rvAddress) != null, 5000));
        // rvAddress is a view inside the picker, so selector climbs from it to the
        // AddressSelectorView itself.
        AddressSelectorView picker = selector((View) Screen.view(R.id.rvAddress));
        // provinces of the asset, sorted by pinyin initial (Bei, Guang, Shang, Xiang)
        assertEquals(List.of("北京市", "广东省", "上海市", "香港特别行政区"), names(picker));
        tap(picker, "广东省");
        tap(picker, "珠海市");
        // Tapping a city replaces the list with its districts, here the three of 珠海市 in the
        // picker's order.
        assertEquals(List.of("斗门区", "金湾区", "香洲区"), names(picker));
        tap(picker, "香洲区");
        tap(picker, "拱北街道");

        // The four tapped names are joined with no separator into the field, and the picker leaves
        // the screen after the street, so rvAddress can no longer be found.
        assertEquals("广东省珠海市香洲区拱北街道", screen.tv_location.getText().toString());
        assertTrue("picker closed", Screen.idleUntil(() -> Screen.view(R.id.rvAddress) == null, 3000));
    }

    private static AddressSelectorView selector(View v) {
        // Climbs parent by parent; a null parent means the view was not inside a picker, and the
        // assertion fails there instead of a NullPointerException on the cast.
        while (!(v instanceof AddressSelectorView)) {
            assertNotNull("no AddressSelectorView", v.getParent());
            v = (View) v.getParent();
        }
        return (AddressSelectorView) v;
    }

    /**
     * Names come from the picker's data, not its views, so rows scrolled off screen count too and
     * the order is the shown order.
     */
    private static List<String> names(AddressSelectorView view) {
        List<String> names = new ArrayList<>();
        for (com.talveren.address.bean.AddressSimpleBean bean : view.getShownItems()) {
            names.add(bean.getName());
        }
        return names;
    }

    /** Taps the shown row whose name is the given one, as a user would. */
    private static void tap(AddressSelectorView view, String name) {
        RecyclerView list = view.findViewById(R.id.rvAddress);
        // indexOf answers -1 for a name not listed, which the next assertion turns into a readable
        // failure.
        int position = names(view).indexOf(name);
        assertTrue(name + " not listed", position >= 0);
        list.scrollToPosition(position);
        // Robolectric lays nothing out by itself: after scrolling, a measure and layout at a fixed
        // 1080×1920 make the list bind the row, without which findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row of " + name, holder);
        // Checks the bound row shows the expected name, so data order and adapter order
        // disagreeing fails here instead of tapping a wrong row.
        assertEquals(name, ((TextView) holder.itemView.findViewById(R.id.tv_address_name)).getText().toString());
        holder.itemView.findViewById(R.id.ll_address_container).performClick();
        // Lets the picker move to its next level before the next tap reads the names.
        Screen.idle();
    }
}
