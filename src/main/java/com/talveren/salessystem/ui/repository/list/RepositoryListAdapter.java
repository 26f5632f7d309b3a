/*
 * Binds each warehouse bean into an item_repository_list row and registers the location icon and
 * edit text as child click targets, whose taps RepositoryListActivity handles. The status badge
 * and its colours follow isEnable, and rows of type 4 hide their address and location controls.
 */
package com.talveren.salessystem.ui.repository.list;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.noober.background.drawable.DrawableCreator;

public class RepositoryListAdapter extends BaseQuickAdapter<RepositoryListBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public RepositoryListAdapter() {
        super(R.layout.item_repository_list);
        // Without this registration, taps on these two views would never reach the activity's
        // child click listener.
        addChildClickViewIds(R.id.view_location, R.id.tv_edit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RepositoryListBean.DataBean.ListBean listBean) {

        holder.setText(R.id.tv_repos_name, listBean.getName());

        holder.setText(R.id.tv_repos_type, listBean.getTypename());

        holder.setText(R.id.tv_name, listBean.getContactName());

        holder.setText(R.id.tv_tel, listBean.getPhone());

        // The full address is the province, city, region, street and detail address joined with no
        // separator.
        holder.setText(R.id.tv_address, listBean.getProvince() + listBean.getCity() + listBean.getRegion() + listBean.getStreet() + listBean.getAddress());

        holder.setText(R.id.tv_repos_no, listBean.getCode());

        holder.setText(R.id.tv_repos_status, listBean.isEnable() ? "已启用" : "已禁用");


        // The badge background uses the status hue at alpha 0x26 with 2dp corners, green when
        // enabled and red when disabled, while the text uses the same hue fully opaque.
        Drawable drawableStatus = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(2.0F))
                .setSolidColor(Color.parseColor(listBean.isEnable() ? "#2652C41A" : "#26E33F3F"))
                .build();
        holder.getView(R.id.tv_repos_status).setBackground(drawableStatus);
        holder.setTextColor(R.id.tv_repos_status, Color.parseColor(listBean.isEnable() ? "#FF52C41A" : "#FFE33F3F"));

        // For type 4 the address, the location icon and the divider are all hidden; any other type
        // shows all three.
        holder.setGone(R.id.tv_address, listBean.getType() == Long.parseLong("4"));
        holder.setGone(R.id.view_location, listBean.getType() == Long.parseLong("4"));
        holder.setGone(R.id.line, listBean.getType() == Long.parseLong("4"));
    }


}
