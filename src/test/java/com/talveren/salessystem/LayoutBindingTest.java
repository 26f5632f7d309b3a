package com.talveren.salessystem;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.talveren.salessystem.databinding.FragmentExchangeConfirmBinding;
import com.talveren.salessystem.databinding.FragmentExchangeConfirmBindingImpl;
import com.talveren.salessystem.databinding.LayoutExchangeConfirmHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    LayoutExchangeConfirmHeaderBinding header = LayoutExchangeConfirmHeaderBinding.inflate(inflater);
    assertSame(header.getRoot().findViewById(R.id.et_remark), header.remarkEditText);
    assertSame(header.getRoot().findViewById(R.id.tv_select_customer), header.selectCustomerText);
    assertSame(header.getRoot().findViewById(R.id.tv_success_count), header.successCountText);

    View root = inflater.inflate(R.layout.fragment_exchange_confirm, null, false);
    FragmentExchangeConfirmBinding page = new FragmentExchangeConfirmBindingImpl(null, root);
    assertSame(root, page.getRoot());
    assertSame(root.findViewById(R.id.vp_product), page.vpProduct);
    assertSame(root.findViewById(R.id.tv_confirm), page.tvConfirm);
    // the <include> carries the id layout_header; its views are bound through the included binding
    View included = root.findViewById(R.id.layout_header);
    assertSame(included, page.layoutHeader.getRoot());
    assertSame(included.findViewById(R.id.tv_failed_count), page.layoutHeader.failedCountText);
  }
}
