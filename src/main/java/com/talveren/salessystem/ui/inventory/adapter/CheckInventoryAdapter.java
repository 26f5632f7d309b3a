/*
 * Shows one row per listed product during a stock count and lets a row switch into an edit mode
 * where the counted quantity is typed in. The adapter tracks the row in edit through editingIndex
 * and editingItem, while each item carries its own editing flag; the edit button toggles both and
 * redraws the affected rows. While a row is editing, typed values go into the item's edit counting
 * and the profit or loss is recomputed live. Confirming copies that value into the counting and
 * scales it onto each sub-product.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ListingApi;
import com.talveren.salessystem.databinding.ItemCheckStockProductBinding;
import com.talveren.salessystem.ui.inventory.activity.CheckInventoryActivity;
import com.evralio.library_base.utils.StringUtils;

import java.util.List;

public class CheckInventoryAdapter  extends BaseQuickAdapter<ListingApi.ListingProductDetailBean, BaseDataBindingHolder<ItemCheckStockProductBinding>> {

    private static final String TAG = "CheckInventoryAdapter";
    /**
     * Position of the row being edited, or -1 when no row is.
     */
    private int editingIndex = -1;
    private ListingApi.ListingProductDetailBean editingItem;

    public CheckInventoryAdapter(@Nullable List<ListingApi.ListingProductDetailBean> data, CheckInventoryActivity checkInventoryActivity) {
        super(R.layout.item_check_stock_product, data);
    }

    @Override
    public void convert( @NonNull BaseDataBindingHolder<ItemCheckStockProductBinding> holder, ListingApi.ListingProductDetailBean item) {
        if(item == null){
            Log.e(TAG, " convert bean is null");
            return;
        }

        if(holder.getDataBinding() != null){
            TextView tvProfitLoss = holder.getDataBinding().profitLoss;
            // Outside edit mode the edit value is reset from the saved count, or from the stock
            // number when nothing has been counted yet, so the input opens on that figure.
            if(!item.isEditing() && com.blankj.utilcode.util.StringUtils.isEmpty( item.getCounting())){
                item.setEditCounting(item.getNumber());
            }else if(!item.isEditing()){
                item.setEditCounting(item.getCounting());
            }

            int pos;
            // Rebinding a row that is in edit mode records it again as the current one, keeping
            // editingIndex and editingItem in step with the item's flag.
            if(item.isEditing()){
                editingItem = item;
                pos = getItemPosition(item);
                editingIndex = pos;
            }

            TextView btnEdit = holder.getDataBinding().editButton;
            btnEdit.setText(item.isEditing() ? getContext().getResources().getString(R.string.common_confirm2) :  getContext().getResources().getString(R.string.edit));

            holder.getDataBinding().numInput.setVisibility(item.isEditing() ? View.VISIBLE : View.GONE);
            // An empty count or the value -1 is shown as a dash.
            holder.getDataBinding().nowCount.setText( (com.blankj.utilcode.util.StringUtils.isEmpty( item.getCounting()) || "-1".equals( item.getCounting()))  ? "-"  : item.getCounting());
            holder.getDataBinding().nowCount.setVisibility(item.isEditing() ? View.GONE : View.VISIBLE);

            if(item.isChecked()){//勾选与否
                holder.getDataBinding().contentLayout.setSelected(true);
                holder.getDataBinding().contentLayout.setBackgroundResource(R.color.blue_17409EFF);
            }else{
                holder.getDataBinding().contentLayout.setSelected(false);
                holder.getDataBinding().contentLayout.setBackgroundResource(R.color.white);
            }

            holder.getDataBinding().titleView.setText(item.getName());

            String stock = com.blankj.utilcode.util.StringUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber();
            int stockNum = 0;
            if(!com.blankj.utilcode.util.StringUtils.isEmpty(stock)) {
                try {
                    stockNum = Integer.parseInt(stock);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String countingValue = "";
            // The count used for the difference is the live edit value while editing and the saved
            // count otherwise; a value that fails to parse stays 0.
            if(com.blankj.utilcode.util.StringUtils.isEmpty(item.isEditing() ? item.getEditCounting() : item.getCounting())) {
                countingValue = "";
            }else if(item.isEditing()) {
                countingValue =  item.getEditCounting() ;
            }else{
                countingValue =  item.getCounting() ;
            }


            int countingValueInt =0;
            if(!com.blankj.utilcode.util.StringUtils.isEmpty(countingValue)) {
                try {
                    countingValueInt = Integer.parseInt(countingValue) ;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            holder.getDataBinding().inventoryQuantity.setText(stock);
            String lossProfitNum = "";
            // The difference is the count minus the stock: stock 10 with count 7 gives -3, and
            // with count 12 gives 2. A zero count with positive stock gives the negated stock,
            // such as -10, and a negative count or stock leaves the difference blank and
            // uncolored.
            if(countingValueInt == 0  ){
                if(stockNum > 0){
                    lossProfitNum = "-" + stockNum;
                }else if( stockNum == 0){
                    lossProfitNum = "0";
                }else {//-1
                    lossProfitNum = "";
                }
            }else if(countingValueInt > 0){
                lossProfitNum = countingValueInt - stockNum +"";
            } else {//-1
                lossProfitNum = "";
            }

            tvProfitLoss.setText(lossProfitNum);
            if(!lossProfitNum.isEmpty()){
                setProfitLossColor(tvProfitLoss, Integer.valueOf(lossProfitNum) );
            }

            holder.getDataBinding().editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is first handed to the hosting context if it listens for clicks,
                    // before the edit state changes.
                    if(v.getContext() instanceof View.OnClickListener ){
                        ((View.OnClickListener)v.getContext()).onClick(v);
                    }
                    int pos = getItemPosition(item);
                    // Clicking the row already in edit confirms it. The edit value becomes the
                    // saved count, and each sub-product's count becomes that count times its
                    // grouped number, so 3 times 4 gives 12; an empty count is treated as 0.
                    if(pos == getEditingIndex()){
                        int preEditIndex = getEditingIndex();
                        getEditingItem().setEditing(false);
                        holder.getDataBinding().numInput.clearFocus();
                        getEditingItem().setCounting(getEditingItem().getEditCounting());
                        if(com.blankj.utilcode.util.CollectionUtils.isNotEmpty(getEditingItem().getSubProductList())){
                            for(ListingApi.ListingProductItemBean proBean : getEditingItem().getSubProductList()){
                                proBean.setCounting(String.valueOf((StringUtils.isEmpty(getEditingItem().getCounting()) ? 0 : Integer.valueOf(getEditingItem().getCounting())) * Integer.valueOf(proBean.getGroupedNum())));
                            }
                        }
                        setEditingIndex(-1);
                        notifyItemChanged(preEditIndex);
                    }else{
                        // Otherwise any other row in edit is closed and redrawn first, then this
                        // row is marked and redrawn, so the previous row stops showing the input.
                        if(getEditingIndex() != -1){
                            getEditingItem().setEditing(false);
                            notifyItemChanged(getEditingIndex());
                        }
                        item.setEditing(true);
                        setEditingItem( item );
                        setEditingIndex(pos);
                        notifyItemChanged(getEditingIndex());
                    }
                }
            });
            holder.getDataBinding().numInput.setDefaultValue(item.getEditCounting());
            // Each change from the input updates the edit value and the difference without a full
            // rebind.
            holder.getDataBinding().numInput.setOnChangeLisener( (val)-> updateCounting(item, tvProfitLoss, val));
        }
    }

    /**
     * Live counterpart of the difference computed in convert, fed by the number input. A count of
     * 0 with stock 0 shows 0. With nonzero stock it shows the empty-text string followed by the
     * stock, and that text is parsed back as an integer to pick the color. Otherwise it shows the
     * count minus the stock, so 5 minus 8 gives -3.
     */
    private void updateCounting(ListingApi.ListingProductDetailBean item, TextView tvProfitLoss, String val) {

        item.setEditCounting(val);

        int oldCounting = StringUtils.isEmpty(val) ? 0 : Integer.parseInt(val);
        int oldStock = Integer.parseInt(com.blankj.utilcode.util.StringUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber());

        if(oldCounting  == 0){
            if(oldStock == 0){
                tvProfitLoss.setText("0");
            }else{
                tvProfitLoss.setText(getContext().getResources().getString(R.string.text_empty2) + oldStock);
            }

            setProfitLossColor(tvProfitLoss,  Integer.valueOf(tvProfitLoss.getText().toString()) );
        }else{
            int num = oldCounting - oldStock;
            tvProfitLoss.setText(String.valueOf(num));
            setProfitLossColor(tvProfitLoss,  num );
        }
    }

    /**
     * Positive values are green; zero and negative values are red.
     */
    public void setProfitLossColor(TextView tvProfitLoss, int profitLossNum ){
        tvProfitLoss.setTextColor(getContext().getResources().getColor( profitLossNum > 0 ? R.color.green_c41a : R.color.red_3037));
    }

    public int getEditingIndex() {
        return editingIndex;
    }

    public ListingApi.ListingProductDetailBean getEditingItem() {
        return editingItem;
    }

    /**
     * Marks a row as the one in edit and clears the flag on any previous item. It calls no notify
     * method, so rows redraw only when the caller refreshes them.
     */
    public void startEditing(int position, ListingApi.ListingProductDetailBean item) {
        if(editingItem != null){//当前编辑项重置非编辑
            editingItem.setEditing(false);
        }
        editingIndex = position;
        item.setEditing(true);
        editingItem = item;
    }

    public void setEditingIndex(int editingIndex) {
        this.editingIndex = editingIndex;
    }

    public void setEditingItem(ListingApi.ListingProductDetailBean editingItem) {
        this.editingItem = editingItem;
    }


}
