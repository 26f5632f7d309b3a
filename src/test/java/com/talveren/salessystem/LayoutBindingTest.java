/*
 * Two checks on the app's layouts, run with a plain Application and the app theme. The first
 * inflates a ViewBinding layout and a DataBinding layout and checks that each bound field is the
 * very view findViewById returns, including through the included header's own binding. The second
 * inflates every layout file in the source tree and skips those that throw on this host. It
 * collects each TextView whose text equals its own id entry name, and passes only if that list is
 * empty and more than 400 layouts were inflated.
 */
package com.talveren.salessystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talveren.salessystem.databinding.FragmentExchangeConfirmBinding;
import com.talveren.salessystem.databinding.FragmentExchangeConfirmBindingImpl;
import com.talveren.salessystem.databinding.LayoutExchangeConfirmHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates generated layouts through their binding classes: the ViewBinding layout
 * layout_exchange_confirm_header, and the DataBinding layout fragment_exchange_confirm, which
 * includes it. The app's DataBinderMapperImpl joins the build only once every binding does, so the
 * DataBinding layout is bound by its Impl, as that mapper does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
  @Test
  public void bindingsFindTheViewsOfTheirLayouts() {
    // The theme wrapper lets layouts resolve theme attributes; the plain Application has no app
    // theme of its own.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    LayoutExchangeConfirmHeaderBinding header = LayoutExchangeConfirmHeaderBinding.inflate(inflater);
    // assertSame checks identity, so a binding holding a copy or a different view with the same id
    // fails.
    assertSame(header.getRoot().findViewById(R.id.et_remark), header.remarkEditText);
    assertSame(header.getRoot().findViewById(R.id.tv_select_customer), header.selectCustomerText);
    assertSame(header.getRoot().findViewById(R.id.tv_success_count), header.successCountText);

    View root = inflater.inflate(R.layout.fragment_exchange_confirm, null, false);
    // The Impl is built from the inflated root with no binding component, as the mapper would
    // build it.
    FragmentExchangeConfirmBinding page = new FragmentExchangeConfirmBindingImpl(null, root);
    assertSame(root, page.getRoot());
    assertSame(root.findViewById(R.id.vp_product), page.vpProduct);
    assertSame(root.findViewById(R.id.tv_confirm), page.tvConfirm);
    // the <include> carries the id layout_header; its views are bound through the included binding
    View included = root.findViewById(R.id.layout_header);
    assertSame(included, page.layoutHeader.getRoot());
    assertSame(included.findViewById(R.id.tv_failed_count), page.layoutHeader.failedCountText);
  }

  /** No layout of the app starts a text view with its own id name as its text. */
  @Test
  public void noLayoutShowsAnIdNameAsText() throws Exception {
    android.content.Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> shown = new ArrayList<>();
    int inflated = 0;
    // The path is relative to the test's working directory, where the module's sources must be
    // found.
    String[] layouts = new java.io.File("src/main/res/layout").list(); // the app's own layouts
    for (String file : layouts) {
      String name = file.substring(0, file.length() - ".xml".length());
      // Looks the layout up by file name in the app's package.
      int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
      View root;
      try {
        // Inflated into a FrameLayout with attachToRoot true, so root layout params resolve and
        // <merge> layouts, which need a parent, inflate too; root is then that FrameLayout.
        root = inflater.inflate(id, new FrameLayout(context), true);
      } catch (RuntimeException notOnThisHost) { // maps, cameras and other views that need a device
        continue;
      }
      inflated++;
      collectIdTexts(root, name, shown);
    }
    // Keeps the check honest: if most layouts threw and were skipped, an empty list would prove
    // little.
    assertTrue("inflated " + inflated + " layouts", inflated > 400);
    assertEquals(new ArrayList<String>(), shown);
  }

  private static void collectIdTexts(View v, String layout, List<String> out) {
    // The top byte of a resource id is its package, for example 0x7f0a0123 >>> 24 gives 0x7f,
    // while ids from View.generateViewId leave it 0 and have no entry name to read.
    if (v instanceof TextView && v.getId() > 0 && (v.getId() >>> 24) != 0 // a resource id, not one made at run time
        && v.getResources().getResourceEntryName(v.getId()).contentEquals(((TextView) v).getText())) {
      out.add(layout + ": " + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      // Walks the tree depth first so views inside included and nested layouts are checked too.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectIdTexts(((ViewGroup) v).getChildAt(i), layout, out);
    }
  }
}
