/*
 * Binds the editable stock list. Each product row shows its name, category, a gift tag, a nested
 * list of sub-products, and either a quantity input or a fixed count, and a swipe reveals a delete
 * button. Typing a quantity stores it as the parent's groupedNum and recomputes every
 * sub-product's num through syncSubProductNums. setSyncGoods switches all rows between input mode
 * and read-only count mode, turns swipe off while syncing, and rebinds everything.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemEditStockItemNewBinding;
import com.evralio.library_base.utils.CommonUtils;

import java.util.List;

public class EditInStockAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemEditStockItemNewBinding>> {

    /**
     * When true, rows show the money and count block instead of the input; the flag is read on
     * every bind.
     */
    public boolean syncGoods = false;
    /**
     * Controls the left swipe that reveals delete; setSyncGoods keeps it the opposite of
     * syncGoods.
     */
    public boolean swipeEnabled = false;


    public EditInStockAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_edit_stock_item_new, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemEditStockItemNewBinding> holder, BaseProduct bean) {
        ItemEditStockItemNewBinding dataBinding = holder.getDataBinding();
        if (null != dataBinding) {
            // A new child adapter on each bind shares the bean's sub-product list, so recomputed
            // nums appear after notifyDataSetChanged.
            EditStockChildNewAdapter mChildAdapter = new EditStockChildNewAdapter(bean.getSubProductList());
            dataBinding.rvChild.setAdapter(mChildAdapter);
            dataBinding.rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvChild.setVisibility(CommonUtils.isEmptyObject(bean.getSubProductList()) ? View.GONE : View.VISIBLE);

            // Child nums are recomputed from the current groupedNum before the row is drawn.
            syncSubProductNums(holder, bean, mChildAdapter);

            dataBinding.tvTitle.setText(bean.getName());
            dataBinding.tvGoodsCategory.setText(bean.getCategory());

            dataBinding.llMoneyCount.setVisibility(syncGoods ? View.VISIBLE : View.GONE);
            dataBinding.llInputCount.setVisibility(syncGoods ? View.GONE : View.VISIBLE);
            dataBinding.esmlRoot.setCanLeftSwipe(swipeEnabled);
            // The count text and the input's starting value both come from getNotNullNumber.
            dataBinding.tvCount.setText(bean.getNotNullNumber());
            dataBinding.flDelete.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // The adapter position counts header views but getData does not, so the header
                    // count is subtracted: with one header, the row at adapter position 3 is data
                    // index 2. The position is read at click time, so earlier removals are
                    // accounted for.
                    int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
                    getData().remove(position);
                    // notifyItemRemoved takes the adapter position, which includes headers.
                    notifyItemRemoved(holder.getBindingAdapterPosition());
                }
            });
            dataBinding.etbNum.setDefaultValue(bean.getNotNullNumber());
            dataBinding.etbNum.setOnChangeLisener(value -> {
                onNumberChanged(bean, holder, mChildAdapter, value);
            });
            dataBinding.tvGift.setVisibility(bean.isGiftBool() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 监听计数事件
     *
     * @param bean         当前对象
     * @param holder       当前holder
     * @param childAdapter 子adapter
     * @param value        变更值
     */
    private void onNumberChanged(BaseProduct bean, BaseDataBindingHolder<ItemEditStockItemNewBinding> holder, EditStockChildNewAdapter childAdapter, String value) {
        // The input's value becomes the parent's groupedNum, the factor that each child is
        // multiplied by.
        bean.setGroupedNum(value);
        syncSubProductNums(holder, bean, childAdapter);
    }


    /**
     * 同步组合商品子商品数量
     *
     * @param holder       当前holder
     * @param bean         父商品对象
     * @param childAdapter 子adapter
     */
    public final void syncSubProductNums(BaseDataBindingHolder<ItemEditStockItemNewBinding> holder, BaseProduct bean, EditStockChildNewAdapter childAdapter) {
        if (bean.getSubProductList() != null) {
            // Each child gets its groupedNum times the parent's groupedNum (the line's quantity),
            // with a missing child groupedNum counting as 1, e.g. 2 × 3 gives 6; an empty parent
            // quantity counts as 0, and non-numeric text throws.
            int count = TextUtils.isEmpty(bean.getGroupedNum()) ? 0 : Integer.parseInt(bean.getGroupedNum());
            for (BaseProduct childBean : bean.getSubProductList()) {
                childBean.setNum(String.valueOf((TextUtils.isEmpty(childBean.getGroupedNum()) ? 1 : Integer.parseInt(childBean.getGroupedNum())) * count));
            }
            // childAdapter must not be null whenever the bean has a sub-product list; both callers
            // pass the adapter created in convert.
            childAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示/隐藏金钱信息，显示/隐藏数量输入框
     *
     * @param syncGoods 是否商品同步
     */
    public void setSyncGoods(boolean syncGoods) {
        this.syncGoods = syncGoods;
        // Swipe-to-delete is enabled only when goods are not being synced.
        swipeEnabled = !this.syncGoods;
        // A full refresh makes every bound row read both flags again.
        notifyDataSetChanged();
    }
}
