package com.talveren.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.address.bean.AddressSimpleBean;
import com.talveren.address.dialog.CustomDialog;
import com.talveren.address.view.AddressSelectorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The address picker as UserInfoActivity opens it: provinces come from assets/city_4.json, and
 * taps on the shown rows walk down province, city, district and street to the listener. (The
 * plain Application keeps the app's own start-up out of this module's test.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddressJobsTest {

    @Test
    public void selectorLoadsProvincesFromAssetAndWalksDownToAStreet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<AddressSimpleBean> picked = new ArrayList<>();
        AddressSelector selector = new AddressSelector(activity);
        CustomDialog dialog = selector.setDefaultCodes("", "", "", "")
                .setListener(new OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressSelector s, AddressSimpleBean province, AddressSimpleBean city,
                                                  AddressSimpleBean area, AddressSimpleBean street) {
                        picked.add(province);
                        picked.add(city);
                        picked.add(area);
                        picked.add(street);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        AddressSelectorView view = selector.getSelectorView();
        assertNotNull(view);

        // provinces of the asset, sorted by pinyin initial (Bei, Guang, Shang, Xiang)
        assertEquals(0, view.getLevel());
        List<String> provinces = names(view.getShownItems());
        assertEquals(List.of("北京市", "广东省", "上海市", "香港特别行政区"), provinces);

        tap(view, "广东省");
        assertEquals(1, view.getLevel());
        assertTrue(names(view.getShownItems()).containsAll(List.of("广州市", "珠海市", "东莞市")));
        tap(view, "珠海市");
        assertEquals(List.of("斗门区", "金湾区", "香洲区"), names(view.getShownItems()));
        tap(view, "香洲区");
        assertEquals(3, view.getLevel());
        assertTrue(names(view.getShownItems()).contains("拱北街道"));
        assertTrue(picked.isEmpty());
        tap(view, "拱北街道");

        assertEquals(4, picked.size());
        assertEquals("44", picked.get(0).getCode());
        assertEquals("4404", picked.get(1).getCode());
        assertEquals("440402", picked.get(2).getCode());
        assertEquals("440402005", picked.get(3).getCode());
        assertEquals("拱北街道", picked.get(3).getName());
        assertFalse(dialog.isShowing());
    }

    private static List<String> names(List<AddressSimpleBean> beans) {
        List<String> names = new ArrayList<>();
        for (AddressSimpleBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }

    /** Taps the shown row whose name is the given one, as a user would. */
    private static void tap(AddressSelectorView view, String name) {
        RecyclerView list = view.findViewById(R.id.rvAddress);
        int position = names(view.getShownItems()).indexOf(name);
        assertTrue(name + " not listed", position >= 0);
        // bring the row to the top of the list and lay the list out
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row of " + name, holder);
        TextView nameView = holder.itemView.findViewById(R.id.tv_address_name);
        assertEquals(name, nameView.getText().toString());
        holder.itemView.findViewById(R.id.ll_address_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
