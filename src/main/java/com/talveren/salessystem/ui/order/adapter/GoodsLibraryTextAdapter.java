/*
 * Shows category names in a single-selection list. The row at selectedIndex is drawn in
 * color_409eff on white, and every other row in color_7B7E8D on a transparent background. Long
 * names are cut with an ellipsis: after 6 characters for names made only of letters and digits,
 * and after 4 characters otherwise. setSelectedIndex moves the highlight and redraws all rows.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.CategoryApi;
import com.talveren.salessystem.ui.order.viewHolder.GoodsLibraryTextViewHolder;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class GoodsLibraryTextAdapter extends BaseRecyclerAdapter<CategoryApi.Bean> {
    /**
     * Starts at 0, so the first row is highlighted before any selection; the value is not checked
     * against the list size.
     */
    private int selectedIndex = 0;
    private Context context;

    public GoodsLibraryTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * 重写父类的向list添加数据的方法
     */
    @Override
    public void addData(ArrayList<CategoryApi.Bean> data) {
        super.addData(data);
        //刷新
        notifyDataSetChanged();
    }

    /**
     * 重写父类的向list重新赋值的方法
     */
    @Override
    public void setData(ArrayList<CategoryApi.Bean> list) {
        super.setData(list);
        //刷新
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsLibraryTextViewHolder(LayoutInflater.from(context).
                inflate(R.layout.viewholder_goods_text, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, final int position) {
        GoodsLibraryTextViewHolder userHolder = (GoodsLibraryTextViewHolder) holder;
        CategoryApi.Bean data = getData().get(position);
        // An empty name sets no title text.
        if (!StringUtils.isEmpty(data.getCidName())) {
            // Example: "ABCDEFGH" is alphanumeric and longer than 6, so it shows "ABCDEF…". A
            // 5-character name containing any other character shows its first 4 characters plus
            // "…".
            if (isAlphanumeric(data.getCidName())) {
                if (data.getCidName().length() > 6) {
                    userHolder.getTvTitle().setText(String.format("%s…", data.getCidName().substring(0, 6)));
                } else {
                    userHolder.getTvTitle().setText(data.getCidName());
                }
            } else {
                if (data.getCidName().length() > 4) {
                    userHolder.getTvTitle().setText(String.format("%s…", data.getCidName().substring(0, 4)));
                } else {
                    userHolder.getTvTitle().setText(data.getCidName());
                }
            }
        }


        // Both the colour and the background are set in each branch because row views are reused.
        if (selectedIndex == position) {
            userHolder.getTvTitle().setTextColor(context.getResources().getColor(R.color.color_409eff));
            userHolder.getTvTitle().setBackgroundColor(Color.WHITE);
        } else {
            userHolder.getTvTitle().setTextColor(context.getResources().getColor(R.color.color_7B7E8D));
            userHolder.getTvTitle().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int indexSelect) {
        this.selectedIndex = indexSelect;
        // A full refresh is needed so the old row loses its highlight as the new row gains it.
        notifyDataSetChanged();
    }

    /**
     * 判断字符串是否是只包含字母、数字的任意组合且不能为空
     *
     * @param str 字符串
     */
    public static boolean isAlphanumeric(String str) {
        // Matches one or more ASCII letters or digits only, so an empty string gives false and a
        // null string throws.
        String regEx = "^[a-z0-9A-Z]+$";
        return str.matches(regEx);
    }
}
