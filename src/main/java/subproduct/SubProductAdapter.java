/*
 * Binds each sub-product row from the item's fields. The name, count and barcode go into text
 * views, and the item's barcode list goes into a nested RecyclerView with its own one-line
 * adapter. A null barcode list shows as an empty nested list. Rows share one layout, given in the
 * constructor.
 */
package subproduct;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.RepositoryInitDetailBean;

import java.util.ArrayList;

/**
 * The sub-products of one initialised product: name, count, the code head and the barcodes under it.
 * For a single product (not a group) the row is the product itself: its name, count and barcodes.
 */
public class SubProductAdapter extends BaseQuickAdapter<RepositoryInitDetailBean.DataBean.ProductListBean.SubProductBean, BaseViewHolder> {

    private final Context context;
    private final boolean groupProduct;

    public SubProductAdapter(Context context, boolean groupProduct) {
        super(R.layout.item_repository_init_detail_code_head);
        this.context = context;
        this.groupProduct = groupProduct;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RepositoryInitDetailBean.DataBean.ProductListBean.SubProductBean item) {
        holder.setText(R.id.tv_child_name, item.getName());
        // String.valueOf turns the count into text; BaseViewHolder.setText with an int would treat
        // it as a string resource id.
        holder.setText(R.id.ctv_child_count, String.valueOf(item.getNum()));
        holder.setText(R.id.tv_code_head_value, item.getBarcode());
        RecyclerView codes = holder.getView(R.id.rv_code_child);
        // A new layout manager and adapter are made on every bind, including when a recycled row
        // is rebound, so the nested list never keeps codes from the row it showed before.
        codes.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<String, BaseViewHolder> codeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_repository_init_detail_code) {
            @Override
            protected void convert(@NonNull BaseViewHolder h, String code) {
                h.setText(R.id.tv_code, code);
            }
        };
        codes.setAdapter(codeAdapter);
        codeAdapter.setList(item.getBarcodeList() == null ? new ArrayList<>() : item.getBarcodeList());
        codes.setVisibility(View.VISIBLE);
    }
}
