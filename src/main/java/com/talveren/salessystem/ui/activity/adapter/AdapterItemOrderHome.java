/*
 * Binds data-bound product rows for the order home list, showing each ProductListApi.Bean's
 * picture (centre-cropped by Glide), a shortened name and a gift tag. Only item type 1 is
 * registered.
 */
package com.talveren.salessystem.ui.activity.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.databinding.AdapterItemOrderHomeBinding;

import java.util.List;

public class AdapterItemOrderHome extends BaseMultiItemQuickAdapter<ItemWrapper, BaseDataBindingHolder<AdapterItemOrderHomeBinding>> {

    public AdapterItemOrderHome(List<ItemWrapper> data) {
        super(data);
        addItemType(1, R.layout.adapter_item_order_home);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterItemOrderHomeBinding> baseViewHolder, ItemWrapper tDataHolder) {
        AdapterItemOrderHomeBinding binding = baseViewHolder.getDataBinding();
        // If the holder has no binding, the row is left unbound.
        if (binding != null) {
            ProductListApi.Bean bean = (ProductListApi.Bean) tDataHolder.getData();
            ((RequestBuilder) Glide.with(getContext())
                    .load(bean.getPicture())
                    .centerCrop())
                    .into(binding.image);
            // Names longer than five characters are cut to five, followed by the three_point
            // string. For example, a seven-character name keeps its first five characters; a name
            // of five or fewer is shown whole.
            binding.content.setText(bean.getSkuName().length() > 5 ?
                    bean.getSkuName().substring(0, 5) + getContext().getResources().getString(R.string.three_point) : bean.getSkuName());
            binding.giveawayTag.setVisibility(bean.isGifts() ? View.VISIBLE : View.GONE);
        }
    }
}
