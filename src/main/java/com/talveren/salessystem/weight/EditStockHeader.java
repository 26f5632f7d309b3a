/*
 * Inflates a shared stock-edit header layout and sets up its selectors for one of three document
 * kinds: in-stock, out-stock or inventory. initView reads the kind from the XML attribute when
 * present, collects ten item views into a list in a fixed order for index-based access, and then
 * applies titles and required flags through setStockType. Every constructor goes through initView,
 * so binding and infoItems are ready afterwards.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewStockEditHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class EditStockHeader extends LinearLayout {

    /**
     * The three values match what the esh_0_stock_type attribute and setStockType expect.
     */
    public static final int TYPE_IN_STOCK = 0;
    public static final int TYPE_OUT_STOCK = 1;
    public static final int TYPE_INVENTORY = 2;
    public ViewStockEditHeaderBinding binding;
    /**
     * Stays TYPE_IN_STOCK when no attribute set is given, as with the single-argument constructor.
     */
    public int stockType = TYPE_IN_STOCK;
    /**
     * Filled once by collectInfoItems: indexes 0 to 6 are select1 to select7, 7 is input1, and 8
     * and 9 are the project code and project name selectors.
     */
    public List<StockEditInfoItemView> infoItems = new ArrayList<>();

    public EditStockHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public StockEditInfoItemView getInfoItem(int index) {
        // Throws IndexOutOfBoundsException outside 0 to 9.
        return infoItems.get(index);
    }

    public final void initView(Context context, @Nullable AttributeSet attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_stock_edit_header, this, true);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EditStockHeader);
            // Fallback 0 equals TYPE_IN_STOCK.
            stockType = typedArray.getInt(R.styleable.EditStockHeader_esh_0_stock_type, 0);
            typedArray.recycle();
        }

        collectInfoItems();

        // Runs after the attribute is read, so an XML type replaces the default before titles and
        // required flags are set.
        setStockType(stockType);
        binding.setTitleOrder(StringUtils.getString(R.string.order_info));
    }

    /**
     * Any value other than 0 or 1 takes the inventory branch, e.g. 5 behaves like TYPE_INVENTORY.
     * Only select1 to select3 are changed; select3 is marked required only in the inventory
     * branch, and switching back to another type does not clear that flag.
     */
    public void setStockType(int stockType) {
        this.stockType = stockType;

        if (stockType == TYPE_IN_STOCK) {
            binding.select1.setTitle(StringUtils.getString(R.string.in_stock_storehouse));
            binding.select2.setTitle(StringUtils.getString(R.string.order_type));
            binding.select3.setTitle(StringUtils.getString(R.string.correspondent_unit));

            binding.select1.setRequired(true);
            binding.select2.setRequired(true);
        } else if (stockType == TYPE_OUT_STOCK) {
            binding.select1.setTitle(StringUtils.getString(R.string.out_stock_storehouse));
            binding.select2.setTitle(StringUtils.getString(R.string.order_type));
            binding.select3.setTitle(StringUtils.getString(R.string.correspondent_unit));

            binding.select1.setRequired(true);
            binding.select2.setRequired(true);
        } else {
            binding.select1.setTitle(StringUtils.getString(R.string.inventory_warehouse));
            binding.select2.setTitle(StringUtils.getString(R.string.inventory_type));
            binding.select3.setTitle(StringUtils.getString(R.string.inventory_way));

            binding.select1.setRequired(true);
            binding.select2.setRequired(true);
            binding.select3.setRequired(true);
        }
    }

    /**
     * Adds ten entries to a list that is never cleared, so one call per view keeps the index order
     * described on infoItems; initView makes that call.
     */
    public final void collectInfoItems() {
        infoItems.add(binding.select1);
        infoItems.add(binding.select2);
        infoItems.add(binding.select3);
        infoItems.add(binding.select4);
        infoItems.add(binding.select5);
        infoItems.add(binding.select6);
        infoItems.add(binding.select7);
        infoItems.add(binding.input1);
        infoItems.add(binding.selectProjectCode);
        infoItems.add(binding.selectProjectName);
    }

    public EditStockHeader(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public EditStockHeader(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }
}
