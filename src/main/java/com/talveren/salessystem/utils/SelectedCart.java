/*
 * Holds one shared list of selected products, matched by sku code, so selections survive between
 * loaded pages of product data. updateSelection and selectProduct keep the list in step with
 * toggles, applySelectionTo and syncSelected copy it back onto fresh page data, and sumSelected
 * totals counts. inventoryMode, which selectProduct sets, decides whether the inventory count or
 * the plain num is copied and summed.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.bean.product.BaseProduct;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedCart {

    public static SelectedCart getInstance() {
        return SHARED_INSTANCE;
    }

    /**
     * Public and not final, so reassigning it changes what getInstance returns.
     */
    public static SelectedCart SHARED_INSTANCE = new SelectedCart();

    public ArrayList<BaseProduct> selectedProducts = new ArrayList<>();/*已选择商品*/
    public boolean inventoryMode;/*是否盘库*/

    /**
     * A selected product not yet listed goes to the front; one already listed only has its count
     * for the current mode copied, keeping the listed object; a deselected product is removed if
     * listed.
     */
    public void updateSelection(BaseProduct baseProduct) {
        if (CommonUtils.isEmptyObject(baseProduct)) return;
        int index = SkuIndexUtils.indexOfSkuInBaseProducts(baseProduct.getSkuCode(), getSelected());
        if (baseProduct.isSelected()) {
            if (index == -1) {/*选中商品添加到最前面*/
                getSelected().add(0, baseProduct);
            } else {/*重复选中仅更新数量*/
                if (inventoryMode) {
                    getSelected().get(index).setInventoryNum(baseProduct.getInventoryNum());
                } else {
                    getSelected().get(index).setNum(baseProduct.getNum());
                }
            }
        } else {/*取消选择*/
            if (index != -1) {/*已选择中有记录且取消选择则删除记录*/
                getSelected().remove(index);
            }
        }
    }

    /**
     * Changes dataTemp in place: page items with a selected sku take its count for the current
     * mode and its selected flag; other items, and selected entries absent from the page, are left
     * alone.
     */
    public void applySelectionTo(ArrayList<BaseProduct> dataTemp) {
        if (CommonUtils.isEmptyObject(dataTemp)) return;
        for (BaseProduct product : getSelected()) {
            int index = SkuIndexUtils.indexOfSkuInBaseProducts(product.getSkuCode(), dataTemp);
            if (index != -1) {
                // 选择数量赋值
                if (inventoryMode) {
                    dataTemp.get(index).setInventoryNum(product.getInventoryNum());
                } else {
                    dataTemp.get(index).setNum(product.getNum());
                }
                // 是否选择赋值
                dataTemp.get(index).setSelected(product.isSelected());
            }
        }
    }

    /**
     * Copies only the selected flag, not any count.
     */
    public void syncSelected(BaseProduct baseProduct, ArrayList<BaseProduct> dataTemp) {
        if (CommonUtils.isEmptyObject(baseProduct) || CommonUtils.isEmptyObject(dataTemp)) {
            return;
        }
        int i = SkuIndexUtils.indexOfSkuInBaseProducts(baseProduct.getSkuCode(), dataTemp);
        if (i != -1) {
            dataTemp.get(i).setSelected(baseProduct.isSelected());
        }
    }

    /**
     * When the field is null the empty list returned is not stored, so additions to it are lost.
     */
    public ArrayList<BaseProduct> getSelected() {
        if (selectedProducts == null) {
            return new ArrayList<>();
        }
        return selectedProducts;
    }

    /**
     * Adds selected items whose sku is not yet listed, each at the front, so input [A, B] gives
     * [B, A, ...]; items already listed are not updated.
     */
    public void addSelectedFrom(List<BaseProduct> allDateTemp) {
        if (CommonUtils.isEmptyObject(allDateTemp)) return;
        for (BaseProduct bean : allDateTemp) {
            if (bean.isSelected()) {
                if (SkuIndexUtils.indexOfSkuInBaseProducts(bean.getSkuCode(), getSelected()) == -1) {
                    getSelected().add(0, bean);
                }
            }
        }
    }

    /**
     * The mode is stored before the null check, so a null product still switches it. A new
     * selection gets inventory count "1" in inventory mode, or num "1" only when num is empty;
     * selecting an already listed product changes nothing.
     */
    public void selectProduct(BaseProduct baseProduct, boolean isInventoryMode) {
        this.inventoryMode = isInventoryMode;
        if (CommonUtils.isEmptyObject(baseProduct)) return;
        int index = SkuIndexUtils.indexOfSkuInBaseProducts(baseProduct.getSkuCode(), getSelected());
        if (index == -1 && baseProduct.isSelected()) {// 不包含且选中
            if (isInventoryMode) baseProduct.setInventoryNum("1");
            else if (CommonUtils.isEmptyObject(baseProduct.getNum()))
                baseProduct.setNum("1");
            getSelected().add(0, baseProduct);
        } else if (index != -1 && !baseProduct.isSelected()) {// 包含且取消选中
            getSelected().remove(index);
        }
    }

    public interface SumCallback {

        void onSum(long sum);
    }

    public void setSelected(ArrayList<BaseProduct> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    /**
     * Adds the mode's count of each entry still flagged selected, counting empty as 0; nums "2"
     * and "3" give 5, and non-numeric text throws NumberFormatException.
     */
    public void sumSelected(SumCallback callback) {
        long sum = 0;
        for (BaseProduct product : getSelected()) {
            if (product.isSelected()) {
                long value = 0L;
                if (inventoryMode) {
                    value = CommonUtils.isEmptyObject(product.getInventoryNum())
                            ? 0L : Long.parseLong(product.getInventoryNum());
                } else {
                    value = CommonUtils.isEmptyObject(product.getNum())
                            ? 0L : Long.parseLong(product.getNum());
                }
                sum += value;
            }
        }
        if (callback != null) {
            callback.onSum(sum);
        }
    }
}
