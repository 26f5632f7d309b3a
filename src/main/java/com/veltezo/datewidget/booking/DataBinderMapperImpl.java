/*
 * Resolves data-binding classes for this module's eight layouts. A layout resource id is first
 * mapped through layoutIds to a local constant from 1 to 8. getDataBinder then checks that the
 * root view's tag names the same layout before it builds the matching binding implementation.
 * InnerLayoutIdLookup maps the other way, from tag string to layout resource id, and InnerBrLookup
 * maps binding variable ids to their names. collectDependencies returns the mappers of four other
 * modules so their layouts can be resolved as well.
 */
package com.veltezo.datewidget.booking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltezo.datewidget.booking.databinding.FragmentCalendarBindingImpl;
import com.veltezo.datewidget.booking.databinding.FragmentOrderChooseBindingImpl;
import com.veltezo.datewidget.booking.databinding.FragmentRemarksBindingImpl;
import com.veltezo.datewidget.booking.databinding.FragmentTimePickerBindingImpl;
import com.veltezo.datewidget.booking.databinding.PopupLayoutBookingBindingImpl;
import com.veltezo.datewidget.booking.databinding.PopupLayoutOrderTimeBindingImpl;
import com.veltezo.datewidget.booking.databinding.ViewMenuTabBindingImpl;
import com.veltezo.datewidget.booking.databinding.WindowUnMatchRecordDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1, so 0 (the value SparseIntArray.get returns for a missing key)
   * means the layout is not one of this module's.
   */
  public static final int LAYOUT_FRAGMENTCALENDAR = 1;

  public static final int LAYOUT_FRAGMENTORDERCHOOSE = 2;

  public static final int LAYOUT_FRAGMENTREMARKS = 3;

  public static final int LAYOUT_FRAGMENTTIMEPICKER = 4;

  public static final int LAYOUT_POPUPLAYOUTBOOKING = 5;

  public static final int LAYOUT_POPUPLAYOUTORDERTIME = 6;

  public static final int LAYOUT_VIEWMENUTAB = 7;

  public static final int LAYOUT_WINDOWUNMATCHRECORDDATE = 8;

  /**
   * Keyed by layout resource id and filled once in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    layoutIds.put(R.layout.fragment_order_choose, LAYOUT_FRAGMENTORDERCHOOSE);
    layoutIds.put(R.layout.fragment_remarks, LAYOUT_FRAGMENTREMARKS);
    layoutIds.put(R.layout.fragment_time_picker, LAYOUT_FRAGMENTTIMEPICKER);
    layoutIds.put(R.layout.popup_layout_booking, LAYOUT_POPUPLAYOUTBOOKING);
    layoutIds.put(R.layout.popup_layout_order_time, LAYOUT_POPUPLAYOUTORDERTIME);
    layoutIds.put(R.layout.view_menu_tab, LAYOUT_VIEWMENUTAB);
    layoutIds.put(R.layout.window_un_match_record_date, LAYOUT_WINDOWUNMATCHRECORDDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_calendar this gives 1. An unknown layout id gives 0, and the method
    // then returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs a tag; a null tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCALENDAR: {
          // The tag must match exactly, for example "layout/fragment_calendar_0". Any other tag
          // throws IllegalArgumentException, even one that names another known layout.
          if("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCHOOSE: {
          if("layout/fragment_order_choose_0".equals(tag)) {
            return new FragmentOrderChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMARKS: {
          if("layout/fragment_remarks_0".equals(tag)) {
            return new FragmentRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEPICKER: {
          if("layout/fragment_time_picker_0".equals(tag)) {
            return new FragmentTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUTBOOKING: {
          if("layout/popup_layout_booking_0".equals(tag)) {
            return new PopupLayoutBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUTORDERTIME: {
          if("layout/popup_layout_order_time_0".equals(tag)) {
            return new PopupLayoutOrderTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout_order_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUTAB: {
          if("layout/view_menu_tab_0".equals(tag)) {
            return new ViewMenuTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWUNMATCHRECORDDATE: {
          if("layout/window_un_match_record_date_0".equals(tag)) {
            return new WindowUnMatchRecordDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_un_match_record_date is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is defined here, so for a known layout with a tag this variant still returns null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unrecognised tag returns 0. For example, "layout/view_menu_tab_0" returns
    // R.layout.view_menu_tab.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evralio.library_base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 maps to "_all", and ids 1 to 3 map to the variable names item, m and title.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "m");
      sKeys.put(3, "title");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same eight layouts as layoutIds, keyed instead by the tag string each root view
     * carries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_order_choose_0", R.layout.fragment_order_choose);
      sKeys.put("layout/fragment_remarks_0", R.layout.fragment_remarks);
      sKeys.put("layout/fragment_time_picker_0", R.layout.fragment_time_picker);
      sKeys.put("layout/popup_layout_booking_0", R.layout.popup_layout_booking);
      sKeys.put("layout/popup_layout_order_time_0", R.layout.popup_layout_order_time);
      sKeys.put("layout/view_menu_tab_0", R.layout.view_menu_tab);
      sKeys.put("layout/window_un_match_record_date_0", R.layout.window_un_match_record_date);
    }
  }
}
