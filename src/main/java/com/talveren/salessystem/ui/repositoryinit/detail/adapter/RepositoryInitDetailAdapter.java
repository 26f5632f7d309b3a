/*
 * Binds the product rows of a stock-initialization detail list and opens or shuts each row's
 * nested sub-product list when its v_expand_hot view is tapped. convert hands each item to
 * bindHolder, which fills name and count, builds the nested list, and then lets setGroupVisibility
 * decide which header views and whether the nested list appear. The click listener sends the
 * tapped row to expandAt or collapseAt, which change the row's views in place and write the item's
 * showing flag so a later rebind draws the same state. The three public view fields hold whichever
 * row was bound or toggled last and are overwritten every time.
 */
package com.talveren.salessystem.ui.repositoryinit.detail.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.RepositoryInitDetailBean;

import java.util.List;

import subproduct.SubProductAdapter;

public class RepositoryInitDetailAdapter extends BaseMultiItemQuickAdapter<RepositoryInitDetailBean.DataBean.ProductListBean, BaseViewHolder> {
    public static final int ANIMATION_DURATION = 500;
    
    /**
     * These point at the row most recently bound or toggled, not at any fixed row;
     * setGroupVisibility reads codeHeadRecycler, so bindHolder must assign it before calling it.
     */
    public TextView groupMoreText;
    public ImageView groupMoreIcon;
    public RecyclerView codeHeadRecycler;
    
    public RepositoryInitDetailAdapter(@Nullable List<RepositoryInitDetailBean.DataBean.ProductListBean> data) {
        // Registering v_expand_hot as a child-click view is what lets the listener set in
        // initClickListener receive taps on it.
        addChildClickViewIds(R.id.v_expand_hot);
        // Only TYPE_GROUP is registered, so rows are inflated from the group layout only for items
        // reporting that type.
        addItemType(RepositoryInitDetailBean.DataBean.ProductListBean.TYPE_GROUP, R.layout.item_repository_init_detail_group);
        initClickListener();
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, RepositoryInitDetailBean.DataBean.ProductListBean listBean) {
        bindHolder(holder, listBean);
    }
    
    public final void bindHolder(BaseViewHolder holder, RepositoryInitDetailBean.DataBean.ProductListBean productBean) {
        codeHeadRecycler = holder.getView(R.id.rv_code_head);
        groupMoreText = holder.getView(R.id.tv_group_more);
        groupMoreIcon = holder.getView(R.id.iv_group_more);
        holder.setText(R.id.tv_group_name, productBean.getName());
        holder.setText(R.id.ctv_count, String.valueOf(productBean.getNum()));
        // A new nested adapter is built on every bind because a recycled row may still hold
        // another product's sub-list; the item's group flag is passed through to it.
        SubProductAdapter subProductAdapter = new SubProductAdapter(getContext(), productBean.isGroupProduct());
        codeHeadRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        codeHeadRecycler.setAdapter(subProductAdapter);
        subProductAdapter.setList(productBean.getSubProduct());
        holder.setGone(R.id.dl, true);
        // This runs last because it sets codeHeadRecycler and dl visibility by the group and
        // showing flags, overriding anything set earlier in binding.
        setGroupVisibility(holder, productBean);
        
    }
    
    /**
     * Group products show their header views, and the sub list, arrow and text follow the item's
     * showing flag. Non-group products hide the header and show the sub list directly.
     */
    public final void setGroupVisibility(BaseViewHolder holder, RepositoryInitDetailBean.DataBean.ProductListBean productBean) {
        // For a shown group item the sub-list and dl are visible, the text reads the collapse
        // string and the arrow rests at 180 degrees, the same angle collapse() animates to; hidden
        // gives gone views, expand text and 0 degrees.
        if (productBean.isGroupProduct()) {
            holder.setVisible(R.id.tv_group_name, true);
            holder.setVisible(R.id.iv_code, true);
            holder.setVisible(R.id.tv_code_detail, true);
            holder.setVisible(R.id.tv_num_k, true);
            holder.setVisible(R.id.ctv_count, true);
            holder.setVisible(R.id.iv_group_more, true);
            holder.setVisible(R.id.tv_group_more, true);
            boolean showing = productBean.isShowing();
            codeHeadRecycler.setVisibility(showing ? View.VISIBLE : View.GONE);
            holder.setGone(R.id.dl, !showing);
            holder.setText(R.id.tv_group_more, getContext().getString(showing ? R.string.inventory_detail_collapse : R.string.inventory_detail_expand));
            holder.getView(R.id.iv_group_more).setRotation(showing ? 180 : 0);
        } else {
            // Non-group rows hide every header view and always show the sub-list; dl stays gone as
            // bindHolder left it.
            holder.setGone(R.id.tv_group_name, true);
            holder.setGone(R.id.iv_code, true);
            holder.setGone(R.id.tv_code_detail, true);
            holder.setGone(R.id.tv_num_k, true);
            holder.setGone(R.id.ctv_count, true);
            holder.setGone(R.id.iv_group_more, true);
            holder.setGone(R.id.tv_group_more, true);
            codeHeadRecycler.setVisibility(View.VISIBLE);
        }
    }
    
    public final void initClickListener() {
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.v_expand_hot) {
                    // 展开/收起
                    if (getData().get(position).isShowing()) {
                        expandAt(RepositoryInitDetailAdapter.this, hasHeaderLayout() ? (position + 1) : position);
                    } else {
                        collapseAt(RepositoryInitDetailAdapter.this, hasHeaderLayout() ? (position + 1) :position);
                    }
                }
            }
        });
    }
    
    public static void expandAt(RepositoryInitDetailAdapter adapter, int position) {
        adapter.expand(position);
    }
    
    public static void collapseAt(RepositoryInitDetailAdapter adapter, int position) {
        adapter.collapse(position);
    }
    
    public final void expand(int position) {
        // getViewByPosition returns null for a row not on screen, so each view is null-checked;
        // the data flag at the end is still written so the next bind shows the right state.
        groupMoreText = (TextView) getViewByPosition(position, R.id.tv_group_more);
        groupMoreIcon = (ImageView) getViewByPosition(position, R.id.iv_group_more);
        if (groupMoreText != null) {
            groupMoreText.setText(getContext().getString(R.string.inventory_detail_expand));
        }
        if(groupMoreIcon != null) {
            // Turning from 180 to 360 ends at the same look as the 0-degree rest angle
            // setGroupVisibility uses for hidden rows.
            ObjectAnimator.ofFloat(groupMoreIcon, "rotation", 180, 360).setDuration(ANIMATION_DURATION).start();
        }
        codeHeadRecycler = (RecyclerView) getViewByPosition(position, R.id.rv_code_head);
        if (codeHeadRecycler != null) {
            codeHeadRecycler.setVisibility(View.GONE);
        }
        if (getViewByPosition(position, R.id.dl) != null) {
            getViewByPosition(position, R.id.dl).setVisibility(View.GONE);
        }
        
        if (hasHeaderLayout()) {
            // The caller's position includes the header slot, so the data index is one lower here.
            getData().get(position - 1).setShowing(false);
        } else {
            getData().get(position).setShowing(false);
        }
    }
    
    public final void collapse(int position) {
        groupMoreText = (TextView) getViewByPosition(position, R.id.tv_group_more);
        groupMoreIcon = (ImageView) getViewByPosition(position, R.id.iv_group_more);
        if (groupMoreText != null) {
            groupMoreText.setText(getContext().getString(R.string.inventory_detail_collapse));
        }
        if(groupMoreIcon != null) {
            ObjectAnimator.ofFloat(groupMoreIcon, "rotation", 0, 180).setDuration(ANIMATION_DURATION).start();
        }
        codeHeadRecycler = (RecyclerView) getViewByPosition(position, R.id.rv_code_head);
        if (codeHeadRecycler != null) {
            codeHeadRecycler.setVisibility(View.VISIBLE);
            // The sub-list fades in after being made visible; hiding in expand() has no animation.
            codeHeadRecycler.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_0_to_1));
        }
        if (getViewByPosition(position, R.id.dl) != null) {
            getViewByPosition(position, R.id.dl).setVisibility(View.VISIBLE);
        }
        
        if (hasHeaderLayout()) {
            getData().get(position - 1).setShowing(true);
        } else {
            getData().get(position).setShowing(true);
        }
    }
}
