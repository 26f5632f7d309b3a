/*
 * Shows the detail of one storehouse initialization. The storehouse id comes from the fragment
 * arguments, the view model loads the detail, and each LiveData value is rendered into a product
 * list with a header, footer, divider and empty view. Header facts go to a DetailHeaderListener
 * set by the host rather than to views owned here: storehouse name, total count, last updater and
 * time, and unmatched products. The adapter is built lazily on the first non-null detail and
 * reused for later ones until the view is destroyed.
 */
package com.talveren.salessystem.ui.repositoryinit.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.RepositoryInitDetailBean;
import com.talveren.salessystem.databinding.FragmentRepositoryInitDetailBinding;
import com.talveren.salessystem.databinding.LayoutRepositInitDetailProductFooterBinding;
import com.talveren.salessystem.databinding.LayoutRepositInitDetailProductHeaderBinding;
import com.talveren.salessystem.ui.repositoryinit.detail.adapter.RepositoryInitDetailAdapter;
import com.talveren.salessystem.utils.LinearItemDecoration;
import com.evralio.library_base.base.MyBaseVmFragment;

import java.util.List;

import com.hjq.http.EasyHttp;

/**
 * 仓库初始化详情页
 */
public class RepositoryInitDetailFragment extends MyBaseVmFragment<RepositoryInitDetailViewModel, FragmentRepositoryInitDetailBinding> {
    public static final String TAG = "RepositoryInitDetailFragment";
    /**
     * Argument key under which newInstance stores the storehouse id and fetchDetail reads it back.
     */
    public static final String ARG_ID = "id";

    public RepositoryInitDetailAdapter productAdapter;
    public String storehouseId;
    public DetailHeaderListener detailListener;

    public static RepositoryInitDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        RepositoryInitDetailFragment fragment = new RepositoryInitDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repository_init_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        fetchDetail();
    }

    @Override
    public void initView() {
        // Each emitted detail is rendered, then the page switches to its success state and the
        // loading view is hidden.
        getViewModel().getLiveData().observe(this, dataBean -> {
            renderDetail(dataBean);
            showSuccess();
            binding.loadView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; renderDetail skips the listener while it is null, and the adapter
        // is rebuilt for the next view.
        detailListener = null;
        productAdapter = null;
    }

    @Override
    public RepositoryInitDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(RepositoryInitDetailViewModel.class);
    }


    public final void renderDetail(@Nullable RepositoryInitDetailBean.DataBean dataBean) {

        // The list setup runs once, on the first non-null detail; later values only update the
        // header listener and the list items.
        if (productAdapter == null && dataBean != null) {

            productAdapter = new RepositoryInitDetailAdapter(dataBean.getProductList());
            LayoutRepositInitDetailProductHeaderBinding headerViewBinding =
                    LayoutRepositInitDetailProductHeaderBinding.inflate(getLayoutInflater());
            productAdapter.addHeaderView(headerViewBinding.getRoot());
            LayoutRepositInitDetailProductFooterBinding footerViewBinding =
                    LayoutRepositInitDetailProductFooterBinding.inflate(getLayoutInflater());
            productAdapter.addFooterView(footerViewBinding.getRoot());
            LinearItemDecoration d = LinearItemDecoration.ofDivider(
                    SizeUtils.dp2px(1),
                    Color.parseColor("#D8D8D8"));
            // No divider is drawn after the last product row, so the footer follows it directly.
            d.setShowLastDivider(false);
            binding.productDetailList.addItemDecoration(d);
            binding.productDetailList.setLayoutManager(new LinearLayoutManager(requireContext()));
            View emptyView = getLayoutInflater().inflate(R.layout.view_repos_init_list_empty, null);
            ((TextView)emptyView.findViewById(R.id.tv_empty_hint)).setText(
                        getString(R.string.not_exist_product));
            productAdapter.setEmptyView(emptyView);
            binding.productDetailList.setAdapter(productAdapter);
        }
        // A null detail leaves the list unchanged and skips the header listener.
        if (dataBean == null) {
            return;
        }
        // setDetailListener must be called before data arrives, or the header is not updated.
        if (detailListener != null) {
            detailListener.onDetailReady(
                    dataBean.getStorehouseName(),
                    dataBean.getTotalNum(),
                    dataBean.getUpdateBy(),
                    dataBean.getUpdateTime(),
                    dataBean.getUnMatchProductList());
        }
        // Replaces all items with this detail's product list.
        productAdapter.setList(dataBean.getProductList());
    }

    public final void fetchDetail() {
        // Without arguments, storehouseId keeps its current value, which is null for a fragment
        // not created through newInstance.
        if (getArguments() != null) {
            storehouseId = getArguments().getString(ARG_ID);
        }
        // The loading view is shown here and hidden by the observer once a detail arrives.
        binding.loadView.setVisibility(View.VISIBLE);
        showLoading();
        requestDetail(storehouseId);
    }

    public final void initViews() {
        initLoadService(binding.loadView);
    }

    public final void requestDetail(String storehouseId) {
        // EasyHttp.get(this) builds a GET request with this fragment as its lifecycle owner.
        getViewModel().loadDetail(EasyHttp.get(this),storehouseId);
    }

    public void setDetailListener(DetailHeaderListener listener) {
        this.detailListener = listener;
    }

    public interface DetailHeaderListener {
        /**
         * Called once for each non-null detail; the detail's total number is passed as
         * unInitProductCount.
         */
        void onDetailReady(String storehouseName, int unInitProductCount, String lastInitUser, String lastInitDatetime, List<RepositoryInitDetailBean.DataBean.UnMatchProductListBean> unMatchProducts);
    }

}
