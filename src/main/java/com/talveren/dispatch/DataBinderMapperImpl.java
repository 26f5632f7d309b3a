/*
 * Resolves the dispatch module's two layouts, the assign popup and the common fragment, to their
 * binding classes. A layout id goes through LAYOUT_ID_MAP to local id 1 or 2. The view's tag must
 * then equal that layout's exact tag string, or an exception is thrown. The lookup tables also map
 * tags back to layout ids and binding ids 0 to 3 to their names. collectDependencies lists four
 * further mappers.
 */
package com.talveren.dispatch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.dispatch.databinding.DispatchDialogPopAssignBindingImpl;
import com.talveren.dispatch.databinding.DispatchFragmentCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int DIALOG_POP_ASSIGN_ID = 1;

  public static final int FRAGMENT_COMMON_ID = 2;

  /**
   * SparseIntArray.get returns 0 for keys not stored here, which is why the local ids begin at 1.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(2);

  static {
    LAYOUT_ID_MAP.put(R.layout.dispatch_dialog_pop_assign, DIALOG_POP_ASSIGN_ID);
    LAYOUT_ID_MAP.put(R.layout.dispatch_fragment_common, FRAGMENT_COMMON_ID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // A layout outside this map, such as one from a dependency, returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // On a known layout, a view with no tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  DIALOG_POP_ASSIGN_ID: {
          if("layout/dispatch_dialog_pop_assign_0".equals(tag)) {
            return new DispatchDialogPopAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dispatch_dialog_pop_assign is invalid. Received: " + tag);
        }
        case  FRAGMENT_COMMON_ID: {
          if("layout/dispatch_fragment_common_0".equals(tag)) {
            return new DispatchFragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dispatch_fragment_common is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, and callers get 0 for anything not listed below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evralio.library_base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 3 index the binding names, with 0 as "_all".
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dispatch_dialog_pop_assign_0", R.layout.dispatch_dialog_pop_assign);
      sKeys.put("layout/dispatch_fragment_common_0", R.layout.dispatch_fragment_common);
    }
  }
}
