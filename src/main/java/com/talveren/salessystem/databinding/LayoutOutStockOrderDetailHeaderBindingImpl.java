/*
 * Binds one WarehousingOrderDetailApi.Bean to the header views of an order detail layout. The
 * constructor collects the inflated views into a 25-slot array, hands most of them to the
 * superclass and schedules a first bind. setBean stores the bean, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those flags, copies each getter into a
 * local and writes every text view plus the visibility of two containers in one pass. mDirtyFlags
 * is the state shared between setters and the binding pass, and each access to it is guarded by
 * synchronized(this).
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutOutStockOrderDetailHeaderBindingImpl extends LayoutOutStockOrderDetailHeaderBinding {

    /**
     * Always null here, meaning the layout pulls in no included layouts for mapBindings to bind
     * separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 18 to 24 for views that mapBindings locates by id instead of by
     * binding tag; those slots are handed to the superclass but never receive data in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_delivery_time, 18);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_store_name_left_activity_in_stock_detail, 19);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_source_order_num, 20);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_receiver_name, 21);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_receiver_mobile, 22);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_receiver_address_activity_in_stock_detail, 23);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_product_info, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The containers in slots 11 and 9 are held here because the superclass takes no parameter for
     * them; executeBindings shows or hides both together from bean.engneering.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root and fills an Object[25], slots 0 to 24, placing tagged views by their
     * tag index and the views listed in sViewsWithIds at their mapped slot; that array feeds the
     * private constructor.
     */
    public LayoutOutStockOrderDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the number of observable local fields, which matches onFieldChange always returning
     * false. The casts must follow the superclass parameter order: a slot paired with the wrong
     * parameter throws ClassCastException or binds text to the wrong view.
     */
    private LayoutOutStockOrderDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[16]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[10]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[12]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[15]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[14]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[13]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[17]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[8]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout. Tags are cleared only on views from the tagged slots;
        // slots 18 to 24 are found by id and keep their tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.codeText.setTag(null);
        this.createByText.setTag(null);
        this.createTimeText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.engineeringCodeText.setTag(null);
        this.engineeringNameText.setTag(null);
        this.receiverAddressText.setTag(null);
        this.receiverMobileText.setTag(null);
        this.receiverNameText.setTag(null);
        this.remarkText.setTag(null);
        this.sorceOrderNumText.setTag(null);
        this.storeNameText.setTag(null);
        this.targetCompanyText.setTag(null);
        this.typeText.setTag(null);
        this.updateTimeText.setTag(null);
        // Registers this binding on the root view. invalidateAll comes last so every field is
        // assigned before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing, discarding the all-ones start value. Since
     * 0x2 & 0x3 is nonzero, the next executeBindings rewrites every view even if no bean was ever
     * set; in that case each text gets null and both containers become GONE.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set, so it stays true from construction until the first
     * executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is recognised and passed to setBean; any other id returns false and
     * changes nothing. A non-null value of another type throws ClassCastException in the cast,
     * while null is accepted and bound as "no bean".
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBean((com.talveren.salessystem.bean.api.WarehousingOrderDetailApi.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, then ORs in bit 0x1 so a pending invalidateAll bit is kept. requestRebind
     * schedules executeBindings instead of binding at once, and that pass reads this.bean when it
     * runs, so after several quick calls the last bean set is the one shown.
     */
    @Override
    public void setBean(@Nullable com.talveren.salessystem.bean.api.WarehousingOrderDetailApi.Bean Data) {
        this.bean = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so nothing inside the bean triggers a rebind; changed
     * values inside the same bean show only after another setBean or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a setBean arriving while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.talveren.salessystem.bean.api.WarehousingOrderDetailApi.Bean Bean
        com.talveren.salessystem.bean.api.WarehousingOrderDetailApi.Bean bean = this.bean;
        // read Bean.showUpdateTimeSTR
        java.lang.String beanShowUpdateTimeSTR = null;
        // read Bean.engneering
        boolean beanEngneering = false;
        // read Bean.createTimeSTR
        java.lang.String beanCreateTimeSTR = null;
        // read Bean.punishmentNum
        java.lang.String beanPunishmentNum = null;
        // read Bean.typeName
        java.lang.String beanTypeName = null;
        // read Bean.receiverMobile
        java.lang.String beanReceiverMobile = null;
        // read Bean.code
        java.lang.String beanCode = null;
        // read Bean.projectCode
        java.lang.String beanProjectCode = null;
        // read Bean.storeName
        java.lang.String beanStoreName = null;
        // read Bean.receiverName
        java.lang.String beanReceiverName = null;
        // read Bean.usernId
        java.lang.String beanUsernId = null;
        // read Bean.remark
        java.lang.String beanRemark = null;
        // read Bean.showRelation
        java.lang.String beanShowRelation = null;
        // read Bean.receiverAddress
        java.lang.String beanReceiverAddress = null;
        // read Bean.projectName
        java.lang.String beanProjectName = null;
        // read Bean.bookDeliveryTime
        java.lang.String beanBookDeliveryTime = null;
        // read Bean.engneering ? View.VISIBLE : View.GONE
        int beanEngneeringViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers the bean bit and the invalidate bit. For example, after setBean the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the values are read. If bean is null the locals
        // keep their defaults: every string stays null, beanEngneering stays false and the
        // visibility becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read Bean.showUpdateTimeSTR
                    beanShowUpdateTimeSTR = bean.getShowUpdateTimeSTR();
                    // read Bean.engneering
                    beanEngneering = bean.isEngneering();
                    // read Bean.createTimeSTR
                    beanCreateTimeSTR = bean.getCreateTimeSTR();
                    // read Bean.punishmentNum
                    beanPunishmentNum = bean.getPunishmentNum();
                    // read Bean.typeName
                    beanTypeName = bean.getTypeName();
                    // read Bean.receiverMobile
                    beanReceiverMobile = bean.getReceiverMobile();
                    // read Bean.code
                    beanCode = bean.getCode();
                    // read Bean.projectCode
                    beanProjectCode = bean.getProjectCode();
                    // read Bean.storeName
                    beanStoreName = bean.getStoreName();
                    // read Bean.receiverName
                    beanReceiverName = bean.getReceiverName();
                    // read Bean.usernId
                    beanUsernId = bean.getUsernId();
                    // read Bean.remark
                    beanRemark = bean.getRemark();
                    // read Bean.showRelation
                    beanShowRelation = bean.getShowRelation();
                    // read Bean.receiverAddress
                    beanReceiverAddress = bean.getReceiverAddress();
                    // read Bean.projectName
                    beanProjectName = bean.getProjectName();
                    // read Bean.bookDeliveryTime
                    beanBookDeliveryTime = bean.getBookDeliveryTime();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(beanEngneering) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Bean.engneering ? View.VISIBLE : View.GONE
                beanEngneeringViewVISIBLEViewGONE = ((beanEngneering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written in one block whenever either bit is set. Both containers share a
        // single visibility value. The text views take getters as they stand: sorceOrderNumText
        // gets punishmentNum, createByText gets usernId and targetCompanyText gets showRelation.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setVisibility(beanEngneeringViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(beanEngneeringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, beanCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createByText, beanUsernId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, beanCreateTimeSTR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTimeText, beanBookDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineeringCodeText, beanProjectCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineeringNameText, beanProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddressText, beanReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverMobileText, beanReceiverMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameText, beanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sorceOrderNumText, beanPunishmentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, beanStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetCompanyText, beanShowRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, beanTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, beanShowUpdateTimeSTR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.engneering ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.engneering ? View.VISIBLE : View.GONE
    flag mapping end*/
}
