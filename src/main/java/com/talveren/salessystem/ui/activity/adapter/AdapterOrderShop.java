/*
 * Binds the products of an order. Type 1 rows are editable, with dispatch assignment, a bargain
 * price and quantity inputs; type 2 rows show only an invalid product's name, picture and prices.
 * Edits are written straight into each row's ProductListApi.Bean, and moneyListener is told so the
 * owner can recompute totals. priceValid is a single flag for the whole adapter, set by whichever
 * row was last bound or edited, so it holds the latest check rather than one for all rows. Order
 * type "40" caps quantity at five for products without the no-limit flag and changes the first
 * argument of the bargain limit.
 */
package com.talveren.salessystem.ui.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.PriceUtils;
import com.talveren.salessystem.weight.EditWithBubble;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.EditTextWithBt;

import java.util.List;

public class AdapterOrderShop extends BaseMultiItemQuickAdapter<ItemWrapper<ProductListApi.Bean>, BaseViewHolder> {
    /**
     * Starts true and is overwritten by each bind or focus change that checks a bargain or a
     * checked wrapper.
     */
    public boolean priceValid = true;
    public String orderType;
    public boolean dispatchAssign;
    public ShopcarMoneyListener moneyListener;

    public AdapterOrderShop(List<ItemWrapper<ProductListApi.Bean>> list) {
        super(list);
        addItemType(1, R.layout.adapter_order_shop);
        addItemType(2, R.layout.adapter_order_invalid_shop);
        addChildClickViewIds(R.id.tv_designated_dispatch_value);
    }

    public static Context contextOf(AdapterOrderShop shop) {
        return shop.getContext();
    }

    /**
     * Binds an editable row. Views are recycled between products, so each branch sets enabled
     * state, drawables, colours and visibility explicitly.
     */
    public final void convertNormalItem(BaseViewHolder baseViewHolder, ItemWrapper<ProductListApi.Bean> beanDataHolder) {
        ProductListApi.Bean shopBean = beanDataHolder.getData();

        baseViewHolder.setGone(R.id.ll_dispatch_container, !dispatchAssign);

        // 指派
        if (dispatchAssign) {

            // A product that needs no installation gets a disabled label without icons. The
            // original compound drawables are kept in the view's tag, so a recycled view can
            // restore them for a product that does need installation.
            if (shopBean.getNeedInstall() == 0) {
                baseViewHolder.setText(R.id.tv_designated_dispatch_value, R.string.tips_not_need_install);

                TextView valueTv = baseViewHolder.getView(R.id.tv_designated_dispatch_value);
                valueTv.setEnabled(false);
                // Only the first removal saves them; a later pass would otherwise store the
                // already-empty drawables.
                if (valueTv.getTag(R.id.tv_designated_dispatch_value) == null) {
                    valueTv.setTag(R.id.tv_designated_dispatch_value, valueTv.getCompoundDrawables());
                }
                valueTv.setCompoundDrawables(null, null, null, null);

            } else {
                TextView valueTv = baseViewHolder.getView(R.id.tv_designated_dispatch_value);
                valueTv.setEnabled(true);
                Object saved = valueTv.getTag(R.id.tv_designated_dispatch_value);
                if (saved instanceof Drawable[]) {
                    Drawable[] d = (Drawable[]) saved;
                    valueTv.setCompoundDrawables(d[0], d[1], d[2], d[3]);
                }
                // With an outlet chosen, the label has two lines: the outlet number and the name
                // truncated to 18, then the worker name truncated to 8 with the mobile, or the
                // not-assigned text when there is no worker.
                if (!TextUtils.isEmpty(shopBean.getServiceWdName())) {
                    boolean noWorker = TextUtils.isEmpty(shopBean.getWorkerName());

                    baseViewHolder.setText(R.id.tv_designated_dispatch_value,
                            shopBean.getServiceWdNo() + " " + DateTextUtils.INSTANCE.truncate(shopBean.getServiceWdName(), 18) + "\n"
                                    + (noWorker ?
                                    getContext().getResources().getString(R.string.dispatch_worker_not_assign) : DateTextUtils.INSTANCE.truncate(shopBean.getWorkerName(), 8))
                                    + (noWorker ? "" : (" " + shopBean.getWorkerMobile())));
                } else {
                    baseViewHolder.setText(R.id.tv_designated_dispatch_value, R.string.designated_after_sales_service);
                }
            }
        }

        LinearLayout ll_bargain = baseViewHolder.getView(R.id.ll_bargain);
        EditWithBubble ewb_bargain = baseViewHolder.getView(R.id.ewb_bargain);
        ewb_bargain.setMaxLimit(PriceUtils.getMaxAmountLimit(!"40".equals(orderType), false));
        EditText bargainInput = ewb_bargain.getBinding().etBubble;

        // Tapping anywhere on the bargain row makes the input focusable, focuses it and opens the
        // keyboard.
        ll_bargain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bargainInput.setFocusable(true);
                bargainInput.setFocusableInTouchMode(true);
                bargainInput.requestFocus();
                KeyboardUtils2.showKeyboardForView(AdapterOrderShop.contextOf(AdapterOrderShop.this), bargainInput);
            }
        });
        baseViewHolder.setText(R.id.tv_sku_name, shopBean.getSkuName());

        ImageView shopIv = baseViewHolder.getView(R.id.iv_order_shop_pic);
        Glide.with(getContext()).load(shopBean.getPicture()).into(shopIv);

        PriceUtils.setLeftAndRightPriceSized(
                baseViewHolder.getView(R.id.tv_shop_price),
                baseViewHolder.getView(R.id.tv_shop_price_right),
                shopBean.getGuidePrice(),
                shopBean.getPrice(), 13, 20, 12);
        TextView tipTv = baseViewHolder.getView(R.id.tv_label_tip);
        tipTv.setVisibility(View.GONE);

        // A stored bargain below the product's minimum shows the tip and clears priceValid. With
        // no minimum price, priceValid is left as it was.
        if (!CommonUtils.isEmptyObject(shopBean.getBargain())) {
            double bargain = Double.valueOf(shopBean.getBargain());
            if (!TextUtils.isEmpty(shopBean.getMinPrice())) {
                if (bargain < Double.valueOf(shopBean.getMinPrice())) {
                    tipTv.setText(R.string.tips_can_not_less_than_min);
                    tipTv.setVisibility(View.VISIBLE);
                    priceValid = false;
                } else {
                    tipTv.setVisibility(View.GONE);
                    priceValid = true;
                }
            }
            bargainInput.setText(CommonUtils.formatPrice(shopBean.getBargain()));
        } else {
            bargainInput.setText("");
        }
        ewb_bargain.updateBubble();

        final TextView stockTv = baseViewHolder.getView(R.id.tv_stock);
        final EditTextWithBt ewb_num = baseViewHolder.getView(R.id.ewb_num);

        // Empty stock and empty input both count as 0.
        final int stock = CommonUtils.isEmptyObject(shopBean.getStock()) ? 0 : Integer.parseInt(shopBean.getStock());
        long numInput = CommonUtils.isEmptyObject(shopBean.getInputNum()) ? 0 : Long.parseLong(shopBean.getInputNum());

        stockTv.setText(CommonUtils.isEmptyObject(shopBean.getStock()) ?
                getContext().getResources().getString(R.string.text_empty) : shopBean.getStock());
        stockTv.setTextColor(getContext().getResources().getColor(R.color.color_7B7E8E));
        // A quantity above stock switches the stock text from color_7B7E8E to color_e33f3f; for
        // example, input 3 with stock 2. Input 0 never does.
        if (numInput > stock && numInput > 0) {
            stockTv.setTextColor(getContext().getResources().getColor(R.color.color_e33f3f));
        }

        // For order type "40", quantity is capped at 5 unless the product has no limit. A stored
        // quantity above 5, for example 8, is cut to 5, the product is checked, totals are
        // refreshed and a three-second toast is shown.
        if ("40".equals(orderType) && !shopBean.noLimitForRetail()) {
            ewb_num.setMaxNumLimit(5, () -> showRetailLimitTip());
            if (numInput > 5) {
                shopBean.setInputNum(String.valueOf(5L));
                shopBean.setCheck(true);

                Activity activity = (Activity) getContext();
                if (moneyListener != null) moneyListener.onMoneyChanged();
                ToastUtil.showResWithDuration(activity, 3000, R.string.tips_retail_num_limit);
                numInput = 5;
            }
        } else {
            // Other items have no limit; a recycled row drops the cap of a limited item.
            ewb_num.setMaxNumLimit(Integer.MAX_VALUE, null);
        }
        ewb_num.setDefaultValue(String.valueOf(numInput));

        // Each bind sets a new listener tied to this row's bean and stock, replacing the one left
        // by whatever product the recycled view held before.
        ewb_num.setOnChangeLisener((value) -> {
            onInputNumChanged(ewb_num, shopBean, stockTv, stock, baseViewHolder, value);
        });

        final View lineView = baseViewHolder.getView(R.id.v_line);

        // The last row hides its divider; for example, with 4 items only position 3 does.
        if (baseViewHolder.getLayoutPosition() == getRecyclerView().getAdapter().getItemCount() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        ewb_bargain.setMyFocusChangeListener((v, hasFocus) -> onBargainFocusChanged(bargainInput, shopBean, tipTv, ewb_bargain, beanDataHolder, v, hasFocus));
        // A checked wrapper forces the fill-bargain tip and an invalid price. Otherwise, when the
        // price is still valid, the tip is hidden and the grey background is restored.
        if (beanDataHolder.isCheck()) {
            tipTv.setText(R.string.tips_please_fill_bargain);
            tipTv.setVisibility(View.VISIBLE);
            priceValid = false;
        } else if (priceValid) {
            tipTv.setVisibility(View.GONE);
            ewb_bargain.getBinding().rlEditContainer.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_corner_gray_8, null));
        }
    }

    /**
     * Invalid rows show only name, picture, prices and divider; they set no inputs or listeners.
     */
    public final void convertInvalidItem(BaseViewHolder baseViewHolder, ItemWrapper<ProductListApi.Bean> beanDataHolder) {
        ProductListApi.Bean shopBean = beanDataHolder.getData();

        baseViewHolder.setText(R.id.tv_sku_name, shopBean.getSkuName());

        ImageView shopIv = baseViewHolder.getView(R.id.iv_order_shop_pic);
        Glide.with(getContext()).load(shopBean.getPicture()).into(shopIv);

        PriceUtils.setLeftAndRightPriceSized(
                baseViewHolder.getView(R.id.tv_shop_price),
                baseViewHolder.getView(R.id.tv_shop_price_right),
                shopBean.getGuidePrice(),
                shopBean.getPrice(), 13, 20, 12);

        final View lineView = baseViewHolder.getView(R.id.v_line);

        if (baseViewHolder.getLayoutPosition() == getRecyclerView().getAdapter().getItemCount() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemWrapper<ProductListApi.Bean> beanDataHolder) {
        // Rows of any other type are left unbound.
        switch (beanDataHolder.getItemType()) {
            case 1:
                convertNormalItem(baseViewHolder, beanDataHolder);
                break;

            case 2:
                convertInvalidItem(baseViewHolder, beanDataHolder);
                break;

        }
    }

    public boolean isPriceValid() {
        return priceValid;
    }

    public void setPriceValid(boolean priceValid) {
        this.priceValid = priceValid;
    }

    private void showRetailLimitTip() {
        ToastUtil.showResWithDuration((Activity) getContext(), 3000, R.string.tips_retail_num_limit);
    }

    /**
     * Handles a quantity edit. Empty text resets the field to 0 and unchecks the product;
     * otherwise the parsed value checks it unless it is 0. The stock text becomes color_4c5a7e for
     * 0 or for a value up to stock, and color_ff4b3b above stock, with empty stock shown as the
     * text_empty string. The quantity is saved as text. Only when a moneyListener is set are
     * totals refreshed and the row redrawn, which reruns convertNormalItem and its cap check.
     */
    private void onInputNumChanged(EditTextWithBt et, ProductListApi.Bean shopBean, TextView stockTv, final int stock, BaseViewHolder baseViewHolder, String value) {
        long input = 0;
        if (CommonUtils.isEmptyObject(value)) {
            et.setDefaultValue(String.valueOf(0));
            shopBean.setCheck(false);
        } else {
            input = Long.parseLong(value);

            shopBean.setCheck(input == 0 ? false : true);
        }
        if (input < 1) {
            if (CommonUtils.isEmptyObject(shopBean.getStock())) {
                stockTv.setText(getContext().getResources().getString(R.string.text_empty));
            }
            stockTv.setTextColor(getContext().getResources().getColor(R.color.color_4c5a7e));
        } else {
            if (input > stock) {

                if (CommonUtils.isEmptyObject(shopBean.getStock())) {
                    stockTv.setText(getContext().getResources().getString(R.string.text_empty));
                }
                stockTv.setTextColor(getContext().getResources().getColor(R.color.color_ff4b3b));
            } else {
                if (CommonUtils.isEmptyObject(shopBean.getStock())) {
                    stockTv.setText(getContext().getResources().getString(R.string.text_empty));
                }
                stockTv.setTextColor(getContext().getResources().getColor(R.color.color_4c5a7e));
            }
        }
        shopBean.setInputNum(String.valueOf(input));
        if (this.moneyListener != null) {
            moneyListener.onMoneyChanged();
            notifyItemChanged(baseViewHolder.getLayoutPosition());
        }
    }

    /**
     * On losing focus, the bargain text is normalised and saved. A lone point becomes zero, values
     * above 9.9999999999999E11 are saved as the max_price string, others are formatted, and an
     * empty field clears the bargain. The value is then checked against the minimum price to set
     * the tip, the red or grey background and priceValid, and totals are refreshed. On gaining
     * focus, the wrapper is unchecked and the error state is cleared.
     */
    private void onBargainFocusChanged(EditText bargainInput, ProductListApi.Bean shopBean, TextView tipTv, EditWithBubble ewb_bargain, ItemWrapper<ProductListApi.Bean> beanDataHolder, View view, boolean hasFocus) {
        if (!hasFocus) {
            if (getContext().getResources().getString(R.string.point).equals(bargainInput.getText().toString())) {
                bargainInput.setText(getContext().getResources().getString(R.string.zero));
            }
            if (!CommonUtils.isEmptyObject(bargainInput.getText().toString())) {
                if (Double.valueOf(bargainInput.getText().toString()) > 9.9999999999999E11) {
                    shopBean.setBargain(getContext().getResources().getString(R.string.max_price));
                } else {
                    shopBean.setBargain(CommonUtils.formatPrice(bargainInput.getText().toString()));
                }
                // The minimum check uses the typed value, not the saved one; for example, 1.5E12
                // is stored as max_price but still compared as 1.5E12.
                double bargain = Double.valueOf(bargainInput.getText().toString());
                if (!TextUtils.isEmpty(shopBean.getMinPrice())) {
                    if (bargain < Double.valueOf(shopBean.getMinPrice())) {
                        tipTv.setText(R.string.tips_can_not_less_than_min);
                        tipTv.setVisibility(View.VISIBLE);
                        ewb_bargain.getBinding().rlEditContainer.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_corner_red_8, null));
                        priceValid = false;
                    } else {
                        tipTv.setVisibility(View.GONE);
                        ewb_bargain.getBinding().rlEditContainer.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_corner_gray_8, null));
                        priceValid = true;
                    }
                }
                bargainInput.setText(CommonUtils.formatPrice(shopBean.getBargain()));
            } else {
                shopBean.setBargain("");
            }
            if (this.moneyListener != null) {
                moneyListener.onMoneyChanged();
            }
            ewb_bargain.updateBubble();
        } else {
            beanDataHolder.setCheck(false);
            tipTv.setVisibility(View.GONE);
            priceValid = true;
            ewb_bargain.getBinding().rlEditContainer.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_corner_gray_8, null));
        }
    }

    public void setMoneyListener(ShopcarMoneyListener moneyListener) {
        this.moneyListener = moneyListener;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setDispatchAssign(boolean dispatchAssign) {
        this.dispatchAssign = dispatchAssign;
        if (!dispatchAssign) clearDispatchInfo();
        notifyDataSetChanged();
    }

    /**
     * Nulls the outlet and worker fields of every product in place, then hands the same list to
     * setList so the rows are rebound.
     */
    public void clearDispatchInfo() {
        List<ItemWrapper<ProductListApi.Bean>> shops = getData();

        for (int i = 0; i < shops.size(); i++) {
            ProductListApi.Bean shopBean = shops.get(i).getData();

            shopBean.setServiceWdNo(null);
            shopBean.setServiceWdName(null);
            shopBean.setWorkerNo(null);
            shopBean.setWorkerMobile(null);
            shopBean.setWorkerName(null);
        }
        setList(shops);
    }

    /**
     * Implemented by the owner to recompute money totals whenever a quantity or bargain changes,
     * or a quantity is capped during binding.
     */
    public interface ShopcarMoneyListener {
        void onMoneyChanged();
    }
}
