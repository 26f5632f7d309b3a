/*
 * A bottom-aligned dialog that lists products with their names, counts and barcodes. The
 * constructor builds and shows the dialog at once, and the layout binding stores the list and
 * empty views in fields. The show methods fill the list only after that binding has run; before it
 * they only store the data. Data comes either as unmatched products from an initialization detail
 * or as stock products converted to the same bean. An empty list swaps the list for the empty
 * view.
 */
package com.talveren.salessystem.ui.repositoryinit.detail;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.RepositoryInitDetailBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.utils.LinearItemDecoration;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;

public class UnMatchListDialog extends CustomDialog {
    public List<RepositoryInitDetailBean.DataBean.UnMatchProductListBean> unMatchList;
    public RecyclerView recyclerView;
    public View emptyView;
    /**
     * One builder is shared by all rows and cleared before each use, so no row carries over
     * another row's text.
     */
    public StringBuilder barcodeBuilder;

    public UnMatchListDialog(Activity activity) {
        // The activity is held while the dialog is open; dismiss clears it.
        this.activity = activity;
        build()
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                // 遮罩颜色
                .setMaskColor(ContextCompat.getColor(BaseDialog.getContext(), R.color.black50))
                // 加载View
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_un_match) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        // The show methods test and fill these fields; they stay null until this
                        // binding runs.
                        recyclerView = v.findViewById(R.id.rv_goods);
                        emptyView = v.findViewById(R.id.rl_empty);
                        View tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses the dialog and reports no result.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    public class UnMatchAdapter extends BaseQuickAdapter<RepositoryInitDetailBean.DataBean.UnMatchProductListBean, BaseViewHolder> {
        public UnMatchAdapter() {
            super(R.layout.item_dialog_un_match);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, RepositoryInitDetailBean.DataBean.UnMatchProductListBean bean) {
            holder.setText(R.id.tv_name, bean.getName());
            holder.setText(R.id.ctv_count, String.valueOf(bean.getNum()));
            renderBarcodes(holder, bean);
        }

        public final void renderBarcodes(BaseViewHolder holder, RepositoryInitDetailBean.DataBean.UnMatchProductListBean bean) {
            if (barcodeBuilder == null)
                barcodeBuilder = new StringBuilder();
            else
                barcodeBuilder.setLength(0);
            // Joins the barcodes with a newline between each and none after the last. For A, B, C
            // the text is "A\nB\nC", and an empty list gives an empty string.
            for (int i = 0; i < bean.getBarcodeList().size(); i++) {
                if (i == bean.getBarcodeList().size() - 1) {
                    barcodeBuilder.append(bean.getBarcodeList().get(i));
                } else {
                    barcodeBuilder.append(bean.getBarcodeList().get(i)).append("\n");
                }
            }
            holder.setText(R.id.tv_code, barcodeBuilder.toString());
        }
    }

    public Activity activity;

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops the activity reference once the dialog is closed.
        activity = null;
    }

    public void showUnMatchList(
            int totalCount,
            List<RepositoryInitDetailBean.DataBean.UnMatchProductListBean> unMatchProductList) {
        unMatchList = unMatchProductList;
        final UnMatchAdapter adapter = new UnMatchAdapter();
        // If the view is not yet bound, nothing is shown, but unMatchList is still stored.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(BaseDialog.getContext()));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(LinearItemDecoration.ofSpace(SizeUtils.dp2px(12)));
            if (unMatchProductList.isEmpty()) {
                // INVISIBLE keeps the list's space in the layout while the empty view is shown.
                recyclerView.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            }
            adapter.setList(unMatchList);
        }
    }

    public void showConvertedProducts(int matchSize, List<StockProductsBean> productList) {
        List<RepositoryInitDetailBean.DataBean.UnMatchProductListBean> tmp = new ArrayList<>();
        for (StockProductsBean bean : productList) {
            RepositoryInitDetailBean.DataBean.UnMatchProductListBean converted = new RepositoryInitDetailBean.DataBean.UnMatchProductListBean();
            // The count comes from the barcode list size, so a product with 3 barcodes shows a
            // count of 3.
            converted.setNum(bean.getBarcodeList().size());
            converted.setName(bean.getName());
            converted.setBarcodeList(bean.getBarcodeList());
            // The product's own barcode is stored as the head; the row shows only the barcode
            // list.
            converted.setBarcodeHead(bean.getBarcode());
            tmp.add(converted);
        }
        unMatchList = tmp;
        final UnMatchAdapter adapter = new UnMatchAdapter();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(BaseDialog.getContext()));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(LinearItemDecoration.ofSpace(SizeUtils.dp2px(12)));
            if (tmp.isEmpty()) {
                recyclerView.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            }
            adapter.setList(unMatchList);
        }
    }

    public void showUnMatchedProducts(List<StockProductsBean> unMatchedProductList) {
        // Passes 0 as the match size.
        showConvertedProducts(0, unMatchedProductList);
    }
}
