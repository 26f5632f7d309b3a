/*
 * Binds rows of stock that is waiting to go out, including returns, in a load-more list of
 * `ItemWrapper<StockBean>`. `convert` uses the stock type to decide which blocks appear: logistics
 * details for type "20", no user block for "5" and "6", only the lender organisation for "13" and
 * "15", and receiver details for any other type. The product list is drawn by a fresh
 * `HomeWaitStockProductAdapter` into an expandable layout. That layout's expanded state is kept on
 * the wrapper, so it survives recycling.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.receiptorder.LogisticsInfo;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.StockTypeLabels;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.widget.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.sales.adapter.HomeWaitStockProductAdapter;
import app.flutter.route.FlutterHelper;

/**
 * 描述:出库及退货待出货
 */
public class AdapterOutStockWait extends BaseMultiItemQuickAdapter<ItemWrapper<StockBean>, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only view type 1 is mapped to a layout, so wrappers must carry type 1, as `toProductItems`
     * produces. The scan hot area, the item detail area and the address area report taps as child
     * clicks.
     */
    public AdapterOutStockWait(List<ItemWrapper<StockBean>> data) {
        super(data);
        addItemType(1, R.layout.adapter_outstock_wait_work);
        addChildClickViewIds(R.id.fl_hot_area_scan, R.id.constraint_item_detail, R.id.ll_address);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemWrapper<StockBean> outStockWaitDataHolder) {

        StockBean stock = outStockWaitDataHolder.getData();
        // A stock row with a null type is not bound at all.
        if (stock.getType() == null) {
            return;
        }
        //安装离线需要出库
        baseViewHolder.setGone(R.id.tv_no_install_tips, !stock.isInstallNoOut());
        //借调
        baseViewHolder.setVisible(R.id.tv_tj, false);
        // 出库按钮
        baseViewHolder.setText(R.id.tv_scan, stock.onlyUnGreeProd() ? "非格力商品出库" : GreeApplication.getStringById("6".equals(stock.getType()) ? R.string.confirm_out_stock : R.string.scan_out_stock));
        // 按业务类型区分展示

        if ("20".equals(stock.getType())) {
            // Type "20" hides all user fields and shows the logistics block only when logistics
            // info exists. The name and waybill lines are each hidden when empty.
            LogisticsInfo logisticsInfoVO = stock.getLogisticsInfoVO();
            setUserFieldsGone(baseViewHolder, true);
            baseViewHolder.setGone(R.id.ll_logistics, logisticsInfoVO == null);
            if (logisticsInfoVO != null) {
                baseViewHolder.setText(R.id.tv_logistics_name, logisticsInfoVO.getLogisticsName());
                baseViewHolder.setGone(R.id.tv_logistics_name, TextUtils.isEmpty(logisticsInfoVO.getLogisticsName()));
                baseViewHolder.setText(R.id.tv_way_bill_no, logisticsInfoVO.getWaybillNos());
                baseViewHolder.setGone(R.id.tv_way_bill_no, TextUtils.isEmpty(logisticsInfoVO.getWaybillNos()));

                // The car number, driver name and driver phone are shown or hidden together, based
                // solely on whether the driver mobile is non-empty.
                boolean notEmptyDriverMobile = CommonUtils.isStringNotEmpty(logisticsInfoVO.getDriverMobile());
                baseViewHolder.setGone(R.id.tv_car_no, !notEmptyDriverMobile);
                baseViewHolder.setGone(R.id.tv_driver_name, !notEmptyDriverMobile);
                baseViewHolder.setGone(R.id.tv_driver_phone, !notEmptyDriverMobile);
                if (notEmptyDriverMobile) {
                    baseViewHolder.setText(R.id.tv_car_no, "车牌号：" + logisticsInfoVO.getCarNumber());
                    baseViewHolder.setText(R.id.tv_driver_name, "司机名称：" + logisticsInfoVO.getDriverName());
                    baseViewHolder.setText(R.id.tv_driver_phone, "司机电话：" + logisticsInfoVO.getShowMobile());
                }
            }
        } else {
            //type为5、6时隐藏用户信息
            baseViewHolder.setGone(R.id.ll_logistics, true);
            if ("5".equals(stock.getType()) || "6".equals(stock.getType())) {
                baseViewHolder.setGone(R.id.cl_user_info, true);
            } else if ("13".equals(stock.getType()) || "15".equals(stock.getType())) {
                baseViewHolder.setVisible(R.id.cl_user_info, true);
                baseViewHolder.setGone(R.id.ll_user, true);
                baseViewHolder.setGone(R.id.tv_user_time, true);
                baseViewHolder.setGone(R.id.ll_address, true);
                baseViewHolder.setVisible(R.id.tv_tj, true);
                baseViewHolder.setText(R.id.tv_tj, "借调方:" + stock.getLendersOrgName());

            } else {
                // For any other type, the user line is hidden only when both name and mobile are
                // empty. The address and reserve time lines are each hidden when empty.
                baseViewHolder.setVisible(R.id.cl_user_info, true);

                baseViewHolder.setText(R.id.tv_user_name, stock.getReceiverName());
                baseViewHolder.setText(R.id.tv_user_phone, stock.getReceiverMobile());
                baseViewHolder.setGone(R.id.tv_user_name, false);
                baseViewHolder.setGone(R.id.tv_user_phone, false);

                baseViewHolder.setGone(R.id.ll_user, TextUtils.isEmpty(stock.getReceiverName()) && TextUtils.isEmpty(stock.getReceiverMobile()));
                baseViewHolder.setText(R.id.tv_user_address, stock.getReceiverAddress());
                baseViewHolder.setGone(R.id.ll_address, TextUtils.isEmpty(stock.getReceiverAddress()));
                baseViewHolder.setText(R.id.tv_user_time, stock.getReserveTime());
                baseViewHolder.setGone(R.id.tv_user_time, TextUtils.isEmpty(stock.getReserveTime()));
            }
        }

        // Listeners are attached on every bind even when the user fields are hidden. Both open the
        // phone dialog with the receiver mobile.
        baseViewHolder.getView(R.id.tv_user_phone).setOnClickListener(v -> {
            FlutterHelper.openWakePhoneDialog(stock.getReceiverMobile(), getPhoneCallContext(this).getClass().getName());
        });
        baseViewHolder.getView(R.id.tv_user_name).setOnClickListener(v -> {
            FlutterHelper.openWakePhoneDialog(stock.getReceiverMobile(), getNameClickContext(this).getClass().getName());
        });
        StockTypeLabels.Companion.bindTypeLabel((TextView) baseViewHolder.getView(R.id.tv_status), stock.getType());
        //商品
        ExpandableLinearLayout view = baseViewHolder.getView(R.id.ll_product);
        // Gifts are hidden, and the install-count display follows `isInstallNoOut`, matching the
        // no-install tip shown above.
        HomeWaitStockProductAdapter mProductAdapter = new HomeWaitStockProductAdapter();
        mProductAdapter.setGiftVisible(false);
        mProductAdapter.setInstallCountEnabled(stock.isInstallNoOut());
        mProductAdapter.setItems(stock.getHistoryProductDetailVOList());
        mProductAdapter.renderItems(view);

        view.setIsRecyclerView(true);
        // The expand state lives on the ItemWrapper, so it survives recycling and rebinding; the
        // listener writes user toggles back to it.
        view.setExpand(outStockWaitDataHolder.isExpand);
        // The child count is refreshed after `renderItems` so the expandable layout measures
        // against the newly rendered product rows.
        view.updateChildCount(view.getChildCount());
        view.setOnStateChangeListener(isExpand -> outStockWaitDataHolder.isExpand = isExpand);


        //仓库
        baseViewHolder.setText(R.id.tv_warehouse, DateTextUtils.INSTANCE.truncate(stock.getStoreName(), 10));
        //来源单号：punishmentNum不为空时显示punishmentNum，否则显示code
        baseViewHolder.setText(R.id.tv_source_num, TextUtils.isEmpty(stock.getPunishmentNum()) ? stock.getCode() : stock.getPunishmentNum());

        // The divider is hidden only on the last row when the list size is not a multiple of 10.
        // For example, with 23 rows the 23rd row has none, but with 20 rows the 20th row keeps it.
        // `indexOf` finds the row by equality.
        baseViewHolder.setGone(R.id.view_divider, !(getData().indexOf(outStockWaitDataHolder) != getData().size() - 1 || getData().size() % 10 == 0));
    }

    /**
     * Wraps each product with view type 1, and returns an empty list for null input.
     */
    public List<ItemWrapper<HistoryProductDetailBean>> toProductItems(List<HistoryProductDetailBean> dataBean) {
        List<ItemWrapper<HistoryProductDetailBean>> res = new ArrayList<>();
        if (dataBean != null) {
            for (HistoryProductDetailBean bean : dataBean) {
                res.add(new ItemWrapper<>(1, bean));
            }
        }
        return res;
    }

    /**
     * Hides or shows the reserve time, user line and address together.
     */
    public final void setUserFieldsGone(@NonNull BaseViewHolder baseViewHolder, boolean gone) {
        baseViewHolder.setGone(R.id.tv_user_time, gone);
        baseViewHolder.setGone(R.id.ll_user, gone);
        baseViewHolder.setGone(R.id.ll_address, gone);
    }

    /**
     * Supplies the context whose class name is passed to the phone dialog on a phone tap.
     */
    public static Context getPhoneCallContext(AdapterOutStockWait adapter) {
        return adapter.getContext();
    }

    /**
     * Supplies the context whose class name is passed to the phone dialog on a name tap.
     */
    public static Context getNameClickContext(AdapterOutStockWait adapter) {
        return adapter.getContext();
    }
}
