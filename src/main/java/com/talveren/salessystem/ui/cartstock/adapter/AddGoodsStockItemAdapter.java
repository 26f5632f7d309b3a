/*
 * Binds a list of BaseProduct rows for the goods stock picker in one of two modes fixed at
 * construction. With showEtb false, each row shows a radio icon and a tap toggles its selection.
 * With showEtb true, each row shows a quantity box and the selection follows the quantity. Both
 * paths change the bean in place and then report to the optional OnStockItemListener, so the bean
 * list held by the base adapter is the state the caller reads back. setData and addData pass the
 * items to the base class and then redraw the whole list.
 */
package com.talveren.salessystem.ui.cartstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.cartstock.viewHolder.AddGoodsStockItemViewHolder;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * 货源库 填充adapter
 */
public class AddGoodsStockItemAdapter extends BaseRecyclerAdapter<BaseProduct> {

    public Context context;
    /**
     * Applied to the row on every bind, so a change through setBackgroundRes shows on rows only
     * when they are next bound.
     */
    public int backgroundRes = R.drawable.shape_solid_bg_fff_16;
    /**
     * True shows the quantity box and ignores row taps; false shows the radio icon and lets taps
     * toggle selection.
     */
    public boolean showEtb;
    public OnStockItemListener listener;


    public AddGoodsStockItemAdapter(Context context,boolean showEtb) {
        this.context = context;
        this.showEtb = showEtb;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddGoodsStockItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.viewholder_add_goods_stock, parent, false)
        );
    }

    @Override
    public void addData(ArrayList<BaseProduct> newsList) {
        super.addData(newsList);
        notifyDataSetChanged();
    }

    @Override
    public void setData(ArrayList<BaseProduct> mItemList) {
        super.setData(mItemList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        AddGoodsStockItemViewHolder holder = (AddGoodsStockItemViewHolder) viewHolder;
        holder.itemView.setBackgroundResource(backgroundRes);
        BaseProduct bean = getData().get(position);
        if (!showEtb){//只显示选择框的item 才需要点击事件
            // The bean and position are captured at bind time; onItemClick checks that the bean is
            // still in the list before it acts on them.
            holder.itemView.setOnClickListener(view -> onItemClick(bean,position,view));
        }
        holder.getTvName().setText(CommonUtils.defaultIfEmpty(getProductName(bean), context.getResources().getString(R.string.text_empty)));
        holder.getTvCategory().setText(CommonUtils.defaultIfEmpty(bean.getClassifyThirdDesc(), context.getResources().getString(R.string.text_empty)));

        holder.getIvSelector().setImageResource(bean.isSelected()? R.drawable.icon_radio_selector :R.drawable.icon_radio_unselector);
        holder.getEtbNum().setVisibility(showEtb?View.VISIBLE:View.GONE);
        holder.getIvSelector().setVisibility(showEtb?View.GONE:View.VISIBLE);

        // An empty num shows the zero string instead, so the box never starts blank.
        holder.getEtbNum().setDefaultValue(CommonUtils.isEmptyObject(bean.getNum()) ? context.getResources().getString(R.string.zero_0): bean.getNum());
        // Each bind replaces the change listener, so the recycled holder reports against the bean
        // it now shows and not one from an earlier bind.
        holder.getEtbNum().setOnChangeLisener(number -> onNumberInput(bean,holder,position,number));
    }

    public final String getProductName(BaseProduct bean) {
        // Falls back to skuName when name is null or empty.
        return TextUtils.isEmpty(bean.getName())?bean.getSkuName():bean.getName();
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    private void onItemClick(BaseProduct bean,int position,View view) {
        //数据已不在列表中则忽略
        if (getData().indexOf(bean)==-1) return;
        // Flips the selection, tells the listener, then redraws only this row so the radio icon
        // matches the bean.
        bean.setSelected(!bean.isSelected());
        if (listener!=null){
            listener.onItemSelected(position,bean);
        }
        notifyItemChanged(position);
    }

    private void onNumberInput(BaseProduct bean,AddGoodsStockItemViewHolder holder,int position,String number) {
        // Empty text counts as 0 and negatives clamp to 0, so "-5" becomes 0; text that is not a
        // whole number makes Long.parseLong throw NumberFormatException.
        long num = Math.max(0,CommonUtils.isEmptyObject(number)?0:Long.parseLong(number));

            if (TextUtils.isEmpty(bean.getNum())){
                bean.setNum("0");
            }
            //1.判断是否需要变更选中状态（数量由0变为大于0，或由大于0变为0）
            boolean exchangeSelection = (Long.valueOf(bean.getNum()) == 0 && num > 0) || (Long.valueOf(bean.getNum()) > 0 && num == 0);
            //2.更新数据  数量和选中状态
            bean.setSelected(num>0);
            bean.setNum(String.valueOf(num));
            bean.setNumber(String.valueOf(num));


        // Writes the clamped value back into the box, so a typed "-5" shows as "0".
        holder.getEtbNum().setDefaultValue(bean.getNum());

        if (listener != null) {
            // Receives the raw text as typed, not the clamped num; onItemSelected follows only
            // when the quantity crossed zero.
            listener.onNumberChanged(position,number,bean);
            // 改变选择状态
            if (exchangeSelection) {
                listener.onItemSelected(position,bean);
            }
        }
    }


    public void setOnGoodsLibraryRtItemListener(OnStockItemListener onGoodsLibraryRtItemListener) {
        this.listener = onGoodsLibraryRtItemListener;
    }

    public interface OnStockItemListener {
        //选中对象变化
        void onItemSelected(int number,BaseProduct bean);
        //数字变化
        void onNumberChanged(int number,String num,BaseProduct dataDetails);
    }


}
