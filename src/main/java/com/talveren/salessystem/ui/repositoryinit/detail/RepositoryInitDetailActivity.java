/*
 * Hosts the detail fragment for one inventory-initialization record, whose id comes in through
 * start(). initView(Bundle) reads the id from the intent, puts the fragment into the container and
 * sets the click listener for the unmatched-products area. Once its data is loaded, the fragment
 * calls onDetailReady, which fills the top header and sums the unmatched product quantities. That
 * sum and the unmatched list stay in fields so a later tap can open UnMatchListDialog with them.
 * onDestroy releases the list, the dialog and the fragment reference.
 */
package com.talveren.salessystem.ui.repositoryinit.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.RepositoryInitDetailBean;
import com.talveren.salessystem.databinding.ActivityRepositoryInitDetailBinding;
import com.evralio.library_base.base.BaseBindingActivity;

import java.util.List;

public class RepositoryInitDetailActivity extends BaseBindingActivity<ActivityRepositoryInitDetailBinding>
        implements RepositoryInitDetailFragment.DetailHeaderListener {

    /**
     * Intent extra key used by both start() and loadDetailFragment(); if the two keys differ, the
     * fragment receives a null id.
     */
    private static final String EXTRA_ID = "id";

    private RepositoryInitDetailFragment detailFragment;
    private UnMatchListDialog unMatchDialog;

    private String detailId;

    /**
     * Running sum of getNum() over the unmatched products, filled in by onDetailReady; it stays 0
     * until that callback runs.
     */
    private int totalNum = 0;

    private List<RepositoryInitDetailBean.DataBean.UnMatchProductListBean> unMatchProducts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repository_init_detail;
    }

    private void initView() {

    }

    /**
     * Creates the fragment only once per activity instance and registers this activity as its
     * listener; later calls return the same object and ignore the id.
     */
    private RepositoryInitDetailFragment getOrCreateFragment(String id) {
        if (detailFragment == null) {
            detailFragment = RepositoryInitDetailFragment.newInstance(id);
            detailFragment.setDetailListener(this);
        }
        return detailFragment;
    }

    /**
     * 加载详情fragment
     */
    private void loadDetailFragment() {
        // With no intent, detailId stays null and the fragment is created with a null id.
        if (getIntent() != null) {
            detailId = getIntent().getStringExtra(EXTRA_ID);
        }
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, but the change may then be lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_product_detail,
                        getOrCreateFragment(detailId))
                .commitAllowingStateLoss();
    }

    private void initClickListener() {
        // Each tap builds a new dialog and keeps it in unMatchDialog so onDestroy can dismiss it;
        // a tap before onDetailReady passes 0 and a null list.
        binding.clHotUnMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unMatchDialog = new UnMatchListDialog(RepositoryInitDetailActivity.this);
                unMatchDialog.showUnMatchList(totalNum, unMatchProducts);

            }
        });
    }

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, RepositoryInitDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The fragment is loaded before the listener is set, but the listener only reads fields
        // that onDetailReady fills.
        initView();
        loadDetailFragment();
        initClickListener();
    }

    @Override
    public void onDetailReady(String houseName, int totalNum, String userName, String time, List<RepositoryInitDetailBean.DataBean.UnMatchProductListBean> unMatchProducts) {
        binding.layoutTop.title.setText(houseName);
        binding.layoutTop.productCountValue.setText(String.format(getString(R.string.count_whole), totalNum));
        binding.layoutTop.productHandlerValue.setText(userName);
        binding.layoutTop.productHandleTimeValue.setText(time);

        // The badge is shown only when there is at least one unmatched product; for example,
        // quantities 2 and 3 add 5 and show "5".
        if (unMatchProducts != null && unMatchProducts.size() > 0) {
            for (RepositoryInitDetailBean.DataBean.UnMatchProductListBean bean : unMatchProducts) {
                this.totalNum += bean.getNum();
            }
            binding.tvUnMatchNum.setVisibility(View.VISIBLE);
            binding.tvUnMatchNum.setText(String.valueOf(this.totalNum));
        }

        // Stored even when null or empty, so the dialog gets exactly what the fragment last sent.
        this.unMatchProducts = unMatchProducts;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() empties the list object the fragment passed in, not a copy of it.
        if (unMatchProducts != null) {
            unMatchProducts.clear();
            unMatchProducts = null;
        }
        if (unMatchDialog != null) {
            unMatchDialog.dismiss();
            unMatchDialog = null;
        }
        detailFragment = null;
    }

}
