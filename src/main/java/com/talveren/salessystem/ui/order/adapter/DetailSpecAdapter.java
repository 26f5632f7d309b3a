/*
 * Shows a product's properties as two-column rows: the property name followed by a colon on the
 * left, and its value on the right. Both addData and setData redraw the whole list.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.order.viewHolder.DetailSpecViewHolder;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class DetailSpecAdapter extends BaseRecyclerAdapter<ProductListApi.Bean.ProductPropertyVO> {

    private Context context;

    public DetailSpecAdapter(Context context) {
        this.context = context;
    }

    /**
     * 重写父类的向list添加数据的方法
     */
    @Override
    public void addData(ArrayList<ProductListApi.Bean.ProductPropertyVO> data) {
        super.addData(data);
        //刷新
        notifyDataSetChanged();
    }

    /**
     * 重写父类的向list重新赋值的方法
     */
    @Override
    public void setData(ArrayList<ProductListApi.Bean.ProductPropertyVO> list) {
        super.setData(list);
        //刷新
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because the RecyclerView attaches each item
        // view itself.
        return new DetailSpecViewHolder(LayoutInflater.from(context).
                inflate(R.layout.viewholder_detail_spec, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, final int position) {
        ProductListApi.Bean.ProductPropertyVO entity = getData().get(position);
        // The name always gets a trailing colon, so "Size" becomes "Size:". The value goes through
        // CommonUtils.defaultIfEmpty with the text_empty string as the fallback.
        String nameTv = String.format("%s:", entity.getName());
        String valueTv = com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(entity.getValue(), context.getResources().getString(R.string.text_empty));
        ((DetailSpecViewHolder) holder).getTvLeft().setText(nameTv);
        ((DetailSpecViewHolder) holder).getTvRight().setText(valueTv);
    }
}
