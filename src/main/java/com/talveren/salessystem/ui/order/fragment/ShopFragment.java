/*
 * Shows products found by scanned SKU codes and reports the full product list to the listener
 * registered through setOnItemClickListener. initView reads the order type from the fragment
 * arguments, hands it to the adapter and wires both item changes and keyboard focus loss to the
 * listener. loadProducts posts the SKU codes to ProductDetailsApi, keeps only returned products
 * not already listed, registers those with CartManager, and reorders the list so products with a
 * positive entered quantity come first, then the new ones, then the rest. The wait dialog is
 * dismissed and the empty-or-content state refreshed whenever a load finishes or is skipped.
 */
package com.talveren.salessystem.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.http.listener.HttpCallback;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ProductDetailsApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.order.adapter.OcrProductItemAdapter;
import com.talveren.salessystem.utils.CartManager;
import com.talveren.salessystem.utils.SkuIndexUtils;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.KeyboardListenerUtils;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.hjq.http.EasyHttp;
import okhttp3.Call;

public class ShopFragment extends BaseFragment {
    @BindView(R.id.rv_shop_info)
    public RecyclerView rv_shop_info;
    @BindView(R.id.ll_loadsir)
    public LinearLayout mLlLoadsir;
    /**
     * Argument key read in initView; when arguments exist, its value replaces the default order
     * type before the adapter is created.
     */
    public static final String ORDER_TYPE_KEY = "orderType";
    //订单类型
    public String orderType = "40";

    private OcrProductItemAdapter adapter;
    private ShopSelectListener selectListener;

    public interface ShopSelectListener {
        void onSelect(ArrayList<ProductListApi.Bean> dataBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    /**
     * 选中回调
     */
    private void notifySelected(int quantity, String skuCode, String skuName) {
        // The listener receives the adapter's whole product list; quantity, skuCode and skuName
        // are not passed on.
        if (selectListener != null) {
            selectListener.onSelect(adapter.getData());
        }
    }

    /**
     * 焦点变化回调
     */
    private void onFocusChanged(boolean hasFocus, int position) {
        // Only losing focus acts: the list's focus is cleared and the full product list is
        // reported, so values typed into a row reach the listener.
        if (!hasFocus) {
            rv_shop_info.clearFocus();
            if (selectListener != null) {
                selectListener.onSelect(adapter.getData());
            }
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initLoadService(mLlLoadsir);
        //解析传递过来的参数
        Bundle arguments = getArguments();
        // Without arguments, orderType keeps its default.
        if (arguments != null) {
            String orderTypeBundleValue = arguments.getString(ORDER_TYPE_KEY);
            orderType = orderTypeBundleValue;
        }
        rv_shop_info.setLayoutManager(new LinearLayoutManager(activity));
        //分割线
        if (rv_shop_info.getItemDecorationCount() == 0) {
            rv_shop_info.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        adapter = new OcrProductItemAdapter(activity);
        // The order type is given to the adapter before it is attached to the list.
        adapter.setOrderType(orderType);
        adapter.setOnGoodsLibraryRtItemListener((quantity, skuCode, skuName) -> notifySelected(quantity, skuCode, skuName));
        rv_shop_info.setAdapter(adapter);

        //焦点变化回调
        KeyboardListenerUtils.bindActivity(activity).setKeyboardListener((hasFocus, position) -> onFocusChanged(hasFocus, position));

    }

    /**
     * 扫描结果加载商品信息
     */
    public void loadProducts(List<String> skuCodeList) {
        // An empty code list sends no request, so this branch does the state update and dialog
        // dismissal that onEnd would otherwise do.
        if (StringUtils.isEmpty(skuCodeList)) {
            if (StringUtils.isEmpty(adapter.getData())) {
                showEmpty(getResources().getString(R.string.scan_identify_no_valid_information));
            } else {
                showContent();
            }
            WaitDialog.dismiss();
            return;
        }
        // The SKU code list is sent as the JSON body; results arrive in onSucceed and onEnd.
        EasyHttp.post(this)
                .api(new ProductDetailsApi())
                .json(skuCodeList)
                .request(new HttpCallback<HttpData<ArrayList<ProductListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<ArrayList<ProductListApi.Bean>> data) {
                        ArrayList<ProductListApi.Bean> newAddProductlist = new ArrayList<>();
                        //新查找到的商品数据
                        if (!StringUtils.isEmpty(data.getData())) {
                            // Each returned product is checked against the products already
                            // listed, by SKU code.
                            for (ProductListApi.Bean productItem : data.getData()) {
                                //如果新获取到的商品在之前的列表中就用之前列表的数据
                                int index = SkuIndexUtils.indexOfSkuInListApi(productItem.getSkuCode(), getAdapter(ShopFragment.this).getData());
                                // Only unseen products are added; a product already listed keeps
                                // its existing entry, including any entered quantity.
                                if (index == -1) {
                                    newAddProductlist.add(productItem);
                                }
                            }
                        }
                        //将新增商品存入CartManager
                        CartManager.getInstance().addProducts(newAddProductlist);
                        //根据是否勾选排序
                        ArrayList<ProductListApi.Bean> selectProductList = new ArrayList<>();
                        List<ProductListApi.Bean> unSelectProductList = new ArrayList();
                        // Splits the current rows by entered quantity; an empty quantity string
                        // counts as zero, and any other value must parse as a long.
                        for (ProductListApi.Bean productItem : getAdapter(ShopFragment.this).getData()) {
                            String originQuantityString = productItem.getInputNum();
                            long originQuantity = StringUtils.isEmpty(originQuantityString) ? 0 : Long.parseLong(originQuantityString);
                            if (originQuantity > 0) {
                                selectProductList.add(productItem);
                            } else {
                                unSelectProductList.add(productItem);
                            }
                        }
                        // Final order is selected, then new, then unselected. Example: P1 with
                        // quantity 2 and P2 with no quantity are listed, and the response holds P2
                        // and P3; the result is P1, P3, P2.
                        selectProductList.addAll(newAddProductlist);
                        selectProductList.addAll(unSelectProductList);
                        //置换数据源
                        getAdapter(ShopFragment.this).setData(selectProductList);
                        //延迟1秒后滚动到顶部
                        RxHandler.doInUIThreadDelay(new UITask<String>() {
                            @Override
                            public void doInUIThread() {
                                // Runs on the UI thread one second after setData, scrolling to the
                                // first row.
                                rv_shop_info.smoothScrollToPosition(0);
                            }
                        }, 1, TimeUnit.SECONDS);
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd follows the request whether it succeeded or not, so the dialog is
                        // dismissed and the empty-or-content state chosen on every finished
                        // request.
                        super.onEnd(call);
                        WaitDialog.dismiss();
                        if (StringUtils.isEmpty(getAdapter(ShopFragment.this).getData())) {
                            ShopFragment.this.showEmpty(ShopFragment.this.getResources().getString(R.string.scan_identify_no_valid_information));
                        } else {
                            ShopFragment.this.showContent();
                        }
                    }
                });
    }

    /**
     * Exposes the bound product list view to callers outside the fragment.
     */
    public RecyclerView getRecyclerView() {
        return rv_shop_info;
    }

    /**
     * Gives the HTTP callback access to the adapter through the outer fragment instance.
     */
    public static OcrProductItemAdapter getAdapter(ShopFragment shopFragment) {
        return shopFragment.adapter;
    }

    /**
     * 设置选中回调
     */
    public void setOnItemClickListener(ShopSelectListener listener) {
        selectListener = listener;
    }
}
