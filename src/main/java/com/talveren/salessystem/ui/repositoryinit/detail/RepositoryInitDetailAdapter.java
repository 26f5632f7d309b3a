/*
 * Binds each product row of the detail list: a group header with name and count, plus a nested
 * RecyclerView that a SubProductAdapter fills with the row's sub products. Group products start
 * with the header visible and the nested list hidden; other products hide the header and show the
 * nested list directly. Tapping the "more" text or icon toggles the nested list of that row, flips
 * the bean's showing flag, changes the text and rotates the icon. The fields subRecyclerView,
 * groupMoreText and groupMoreIcon hold the views of whichever row was bound or toggled last, and
 * each method reassigns them before use.
 */
package com.talveren.salessystem.ui.repositoryinit.detail;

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
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.RepositoryInitDetailBean;

import java.util.List;

public class RepositoryInitDetailAdapter extends BaseMultiItemQuickAdapter<RepositoryInitDetailBean.DataBean.ProductListBean, BaseViewHolder> {

    /**
     * Duration in milliseconds of the icon rotation.
     */
    private static final int ANIMATION_DURATION = 500;
    private RecyclerView subRecyclerView;
    private TextView groupMoreText;
    private ImageView groupMoreIcon;

    public RepositoryInitDetailAdapter(@Nullable List<RepositoryInitDetailBean.DataBean.ProductListBean> data) {
        // Registers the two "more" views as child-click sources, maps TYPE_GROUP to the group
        // layout and installs the toggle listener.
        addChildClickViewIds(R.id.tv_group_more, R.id.iv_group_more);
        addItemType(RepositoryInitDetailBean.DataBean.ProductListBean.TYPE_GROUP, R.layout.item_repository_init_detail_group);
        setupChildClickListener();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RepositoryInitDetailBean.DataBean.ProductListBean listBean) {
        bindGroup(helper, listBean);
    }

    private void bindGroup(BaseViewHolder helper, RepositoryInitDetailBean.DataBean.ProductListBean listBean) {
        // Each bind builds a new SubProductAdapter and layout manager with the application
        // context, so a recycled row never keeps the previous row's sub items.
        subRecyclerView = helper.getView(R.id.rv_code_head);
        groupMoreText = helper.getView(R.id.tv_group_more);
        groupMoreIcon = helper.getView(R.id.iv_group_more);
        helper.setText(R.id.tv_group_name, listBean.getName());
        helper.setText(R.id.ctv_count, String.valueOf(listBean.getNum()));
        BaseQuickAdapter<RepositoryInitDetailBean.DataBean.ProductListBean.SubProductBean, BaseViewHolder> adapter =
                new SubProductAdapter(BaseApplication.getAppContext(), listBean.isGroupProduct());
        subRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext()));
        subRecyclerView.setAdapter(adapter);
        adapter.setList(listBean.getSubProduct());
        // Runs after the nested list is filled and decides from isGroupProduct alone which parts
        // of the row appear.
        setGroupVisibility(helper, listBean);
    }

    private void setGroupVisibility(BaseViewHolder helper, RepositoryInitDetailBean.DataBean.ProductListBean listBean) {
        if (listBean.isGroupProduct()) {
            helper.setVisible(R.id.tv_group_name, true);
            helper.setVisible(R.id.iv_code, true);
            helper.setVisible(R.id.tv_code_detail, true);
            helper.setVisible(R.id.tv_num_k, true);
            helper.setVisible(R.id.ctv_count, true);
            helper.setVisible(R.id.iv_group_more, true);
            helper.setVisible(R.id.tv_group_more, true);
            subRecyclerView.setVisibility(View.GONE);
        } else {
            // setGone(id, true) removes the view from layout, so non-group rows take no space for
            // the header.
            helper.setGone(R.id.tv_group_name, true);
            helper.setGone(R.id.iv_code, true);
            helper.setGone(R.id.tv_code_detail, true);
            helper.setGone(R.id.tv_num_k, true);
            helper.setGone(R.id.ctv_count, true);
            helper.setGone(R.id.iv_group_more, true);
            helper.setGone(R.id.tv_group_more, true);
            subRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the row's showing flag is true: sets the expand text, turns the icon from 180 to
     * 360 degrees, hides the nested list and clears the flag.
     */
    private void expand(int position) {
        // getViewByPosition returns null when the row is not on screen, so every view is
        // null-checked and only the flag update always happens.
        groupMoreText = getViewByPosition(position, R.id.tv_group_more);
        groupMoreIcon = getViewByPosition(position, R.id.iv_group_more);

        if (groupMoreText != null) {
            groupMoreText.setText(BaseApplication.getInstance().getString(R.string.inventory_detail_expand));
        }

        if (groupMoreIcon != null) {
            ObjectAnimator.ofFloat(groupMoreIcon, "rotation", new float[]{180, 360}).setDuration(ANIMATION_DURATION).start();
        }

        subRecyclerView = getViewByPosition(position, R.id.rv_code_head);

        if (subRecyclerView != null) {
            subRecyclerView.setVisibility(View.GONE);
        }

        // The flag lives on the bean, so the toggle state follows the data item rather than the
        // recycled view.
        getData().get(position).setShowing(false);

    }

    private void setupChildClickListener() {
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Both views toggle the same row, and the current flag decides the direction.
                if (view.getId() == R.id.tv_group_more || view.getId() == R.id.iv_group_more) {
                    if (getData().get(position).isShowing()) {
                        expand(position);
                    } else {
                        collapse(position);
                    }
                }
            }
        });
    }

    /**
     * Runs when the flag is false: sets the collapse text, turns the icon from 0 to 180 degrees,
     * shows the nested list with a fade-in animation and sets the flag.
     */
    private void collapse(int position) {
        groupMoreText = getViewByPosition(position, R.id.tv_group_more);
        groupMoreIcon = getViewByPosition(position, R.id.iv_group_more);

        if (groupMoreText != null) {
            groupMoreText.setText(BaseApplication.getInstance().getString(R.string.inventory_detail_collapse));
        }

        if (groupMoreIcon != null) {
            ObjectAnimator.ofFloat(groupMoreIcon, "rotation", new float[]{0, 180}).setDuration(ANIMATION_DURATION).start();
        }

        subRecyclerView = getViewByPosition(position, R.id.rv_code_head);

        if (subRecyclerView != null) {
            subRecyclerView.setVisibility(View.VISIBLE);
            subRecyclerView.startAnimation(AnimationUtils.loadAnimation(BaseApplication.getAppContext(),
                    R.anim.anim_alpha_0_to_1));
        }

        getData().get(position).setShowing(true);
    }


}
