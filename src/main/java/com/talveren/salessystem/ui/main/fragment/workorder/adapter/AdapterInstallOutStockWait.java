/*
 * Binds stock-out waiting rows. Each row shows receiver details, a type label, a source number, a
 * warehouse name and an expandable product list, plus a scan control when AppStorage.isType130()
 * holds. The first convert lazily creates a main-looper Handler. startHighlight needs that
 * Handler: it does nothing until at least one row has been bound. startHighlight sets highlighted
 * and refreshes the first data row, so its Lottie animation plays, then clears the flag and
 * refreshes that row again 1500 ms later. Each row's expand state is kept on its ItemWrapper.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.utils.StockTypeLabels;
import com.talveren.salessystem.utils.DateTextUtils;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.ExpandableLinearLayout;
import app.kv.AppStorage;
import app.sales.adapter.HomeWaitStockProductAdapter;
import app.flutter.route.FlutterHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapterInstallOutStockWait extends BaseMultiItemQuickAdapter<ItemWrapper<StockBean>, BaseViewHolder> implements LoadMoreModule {
    /**
     * Stays null until the first convert. startHighlight returns early while it is null.
     */
    public Handler mainHandler=null;
    /**
     * Read in convert only for the item at data position 0.
     */
    public boolean highlighted=false;

    public AdapterInstallOutStockWait(List<ItemWrapper<StockBean>> data) {
        super(data);
        addItemType(1, R.layout.adapter_install_outstock_wait_work);
        // Taps on the scan area, the detail block and the address row are reported as child clicks
        // to the adapter's child-click listener.
        addChildClickViewIds(R.id.fl_hot_area_scan,R.id.constraint_item_detail,R.id.ll_address);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemWrapper<StockBean> bean) {
        if(mainHandler == null){
            mainHandler=new Handler(getContext().getMainLooper());
        }
        StockBean stockBean = bean.getData();
        // Rows with a null type are not bound. Their holder's texts and click listeners are
        // cleared so nothing from a recycled row remains.
        if(stockBean.getType() == null){
            baseViewHolder.setText(R.id.tv_user_name, "");
            baseViewHolder.setText(R.id.tv_user_phone, "");
            baseViewHolder.setText(R.id.tv_user_address, "");
            baseViewHolder.setText(R.id.tv_user_time, "");
            baseViewHolder.setText(R.id.tv_source_num, "");
            baseViewHolder.setText(R.id.tv_warehouse, "");
            baseViewHolder.getView(R.id.tv_user_phone).setOnClickListener(null);
            baseViewHolder.getView(R.id.tv_user_name).setOnClickListener(null);
            baseViewHolder.getView(R.id.iv_copy).setOnClickListener(null);
            return;
        }

        baseViewHolder.setText(R.id.tv_scan, R.string.scan_out_stock);

        // The scan text, the animation and the scan hot area are all shown only when isType130()
        // is true.
        baseViewHolder.setVisible(R.id.tv_scan, AppStorage.isType130());
        baseViewHolder.setVisible(R.id.lav, AppStorage.isType130());
        baseViewHolder.setVisible(R.id.fl_hot_area_scan, AppStorage.isType130());
        LottieAnimationView viewById = baseViewHolder.getView(R.id.lav);
        TextView tv_scan = baseViewHolder.getView(R.id.tv_scan);

        if (AppStorage.isType130()) {
            // getItemPosition counts data items only, so 0 is the first order whatever headers
            // exist. Both branches set the animation and background because holders are recycled,
            // and a reused holder must not keep playing.
            if (highlighted && getItemPosition(bean) == 0) {
                viewById.setVisibility(View.VISIBLE);
                viewById.playAnimation();
                tv_scan.setBackgroundResource(R.color.transparent);
            } else {
                viewById.setVisibility(View.GONE);
                viewById.cancelAnimation();
                tv_scan.setBackgroundResource(R.drawable.round_shap_blue_9eff);
            }
        }

        // Rows of type "5" or "6" hide the whole receiver block. All other types show the name and
        // phone, and show the address and time only when they are non-empty.
        if(!"5".equals(stockBean.getType()) && !  "6".equals(stockBean.getType())){
            baseViewHolder.setVisible(R.id.cl_user_info,true);
            baseViewHolder.setText(R.id.tv_user_name, stockBean.getReceiverName());
            baseViewHolder.setText(R.id.tv_user_phone, stockBean.getReceiverMobile());

            baseViewHolder.setGone(R.id.tv_user_name,false);
            baseViewHolder.setGone(R.id.tv_user_phone,false);
            baseViewHolder.setText(R.id.tv_user_address, stockBean.getReceiverAddress());
            baseViewHolder.setGone(R.id.ll_address, TextUtils.isEmpty(stockBean.getReceiverAddress()));

            baseViewHolder.setText(R.id.tv_user_time, stockBean.getReserveTime());
            baseViewHolder.setGone(R.id.tv_user_time, TextUtils.isEmpty(stockBean.getReserveTime()));
        }else {
            baseViewHolder.setVisible(R.id.cl_user_info,false);

            baseViewHolder.setGone(R.id.ll_address,true);
            baseViewHolder.setGone(R.id.tv_user_time, true);

            baseViewHolder.setGone(R.id.tv_user_name, true);
            baseViewHolder.setGone(R.id.tv_user_phone, true);

        }

        // The phone and the name both open the dial dialog with the receiver mobile. These
        // listeners are attached even when the views are hidden for types 5 and 6.
        baseViewHolder.getView(R.id.tv_user_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlutterHelper.openWakePhoneDialog(stockBean.getReceiverMobile(), AdapterInstallOutStockWait.this.getContext().getClass().getName());
            }
        });
        baseViewHolder.getView(R.id.tv_user_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlutterHelper.openWakePhoneDialog(stockBean.getReceiverMobile(),
                        AdapterInstallOutStockWait.this.getContext().getClass().getName());
            }
        });


        StockTypeLabels.Companion.bindTypeLabel(baseViewHolder.getView(R.id.tv_status), stockBean.getType());

        ExpandableLinearLayout ll_product = baseViewHolder.getView(R.id.ll_product);

        // A new product adapter is built on each bind, with gifts hidden and install counts
        // enabled, and renders the history products into ll_product.
        HomeWaitStockProductAdapter homeWaitStockProductAdapter = new HomeWaitStockProductAdapter();
        homeWaitStockProductAdapter.setGiftVisible(false);
        homeWaitStockProductAdapter.setInstallCountEnabled(true);
        homeWaitStockProductAdapter.setItems(stockBean.getHistoryProductDetailVOList());
        homeWaitStockProductAdapter.renderItems(ll_product);

        ll_product.setIsRecyclerView(true);
        // The expand state lives on the ItemWrapper, not the view, so it survives recycling. The
        // listener below writes it back whenever the user toggles.
        ll_product.setExpand(bean.isExpand);
        // Called after renderItems, so it receives the child count of the freshly rendered product
        // views.
        ll_product.updateChildCount(ll_product.getChildCount());

        ll_product.setOnStateChangeListener(new com.evralio.library_base.widget.ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean expand) {
                bean.isExpand = expand;
            }
        });

        // The store name is truncated to 10, and the warehouse view is hidden when the result is
        // empty.
        String storeName = DateTextUtils.INSTANCE.truncate(stockBean.getStoreName(), 10);

        View tv_warehouse = baseViewHolder.getView(R.id.tv_warehouse);
        baseViewHolder.setText(R.id.tv_warehouse,storeName);
        tv_warehouse.setVisibility(!TextUtils.isEmpty(storeName)?View.VISIBLE:View.GONE);

        // A non-empty punishment number takes precedence over the code. The copy button copies
        // this same value.
        String code = TextUtils.isEmpty(stockBean.getPunishmentNum())?stockBean.getCode():stockBean.getPunishmentNum();
        baseViewHolder.setText(R.id.tv_source_num, code);

        // The divider is hidden only on the last row, and only when the row count is not a
        // multiple of 10. Example: with 23 rows, row 22 hides it; with 20 rows, row 19 keeps it.
        baseViewHolder.setGone(R.id.view_divider, (getItemPosition(bean) == getData().size()-1 && getData().size() % 10 != 0?true:false));

        View ivCopy = baseViewHolder.getView(R.id.iv_copy);
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied value is the code captured for this row at bind time, followed by a
                // success toast on the top activity.
                CommonUtils.copyToClipboard(AdapterInstallOutStockWait.this.getContext(), code);
                com.evralio.library_base.utils.ToastUtil.showSuccessOnTopActivity("复制成功");
            }
        });
    }

    /**
     * Wraps each bean as a type-1 ItemWrapper. A null list yields an empty list.
     */
    public List<ItemWrapper<HistoryProductDetailBean>> toHistoryItems(List<HistoryProductDetailBean> dataBean){
        ArrayList<ItemWrapper<HistoryProductDetailBean>> dataHolders = new ArrayList<>();
        if(dataBean != null) {
            for (HistoryProductDetailBean bean : dataBean) {
                dataHolders.add(new ItemWrapper<HistoryProductDetailBean>(1, bean));
            }
        }
        return dataHolders;
    }

    public void startHighlight(){
        if(mainHandler == null){
            return;
        }
        // A second call while the highlight is on sets nothing, but it still posts another reset.
        // Example: calls at 0 ms and 1000 ms give a reset at 1500 ms that clears the flag; the
        // reset at 2500 ms finds it already false and does nothing.
        if(!highlighted) {
            highlighted=true;
            if (getItemCount() > 0) {
                // Headers come before the data, so getHeaderLayoutCount() is the adapter position
                // of the first data row.
                notifyItemChanged(getHeaderLayoutCount());
            }
        }
        // turn the highlight off again after a short delay
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check skips a redundant refresh when an earlier reset has already cleared
                // the flag.
                if(highlighted) {
                    highlighted = false;
                    if (getItemCount() > 0) {
                        notifyItemChanged(getHeaderLayoutCount());
                    }
                }
            }
        },1500);
    }



}
