/*
 * Concrete binding for the in-stock order detail layout. It fills 25 binding slots with views,
 * keeps a dirty-flag word, and copies the order-detail bean into eleven text views and two layout
 * visibilities when the library calls executeBindings. setOrderDetail and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and, if either low bit was set, reads each bean getter once and pushes the values to
 * the views. The methods read and write mDirtyFlags inside synchronized(this), so a setter call
 * during a binding pass leaves its bit set for the next pass.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityInStockOrderDetailBindingImpl extends ActivityInStockOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 14–24 of the bindings array.
        // Views that carry expressions take slots 0–13 and are found through their layout binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.al_bar, 14);
        sViewsWithIds.put(R.id.collapsingTbl, 15);
        sViewsWithIds.put(R.id.tv_update_time_left_activity_in_stock_detail, 16);
        sViewsWithIds.put(R.id.tv_store_name_left_activity_in_stock_detail, 17);
        sViewsWithIds.put(R.id.ll_from_order_activity_in_stock_detail, 18);
        sViewsWithIds.put(R.id.ll_product_info, 19);
        sViewsWithIds.put(R.id.tab_inStock_detail, 20);
        sViewsWithIds.put(R.id.vp_inStock_detail, 21);
        sViewsWithIds.put(R.id.rv_product_detail_activity_in_stock_detail, 22);
        sViewsWithIds.put(R.id.rl_inStock, 23);
        sViewsWithIds.put(R.id.btn_inStock_activity_orderList, 24);
    }
    // views
        @NonNull
    private final android.widget.LinearLayout rootLayout;
        /**
         * contentLayout (slot 10) and detailLayout (slot 8) always get the same visibility in
         * executeBindings, so they appear or disappear together.
         */
        @NonNull
    private final android.widget.LinearLayout contentLayout;
        @NonNull
    private final android.widget.LinearLayout detailLayout;

    public ActivityInStockOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 25-element array, one entry for each index 0–24
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityInStockOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match its entry in sViewsWithIds or its layout tag. The 0 passed as
        // local field count means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[20]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[9]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[11]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[13]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Slots 0, 10 and 8 hold layouts the base class does not expose, so only this class keeps
        // references to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[8];
        this.detailLayout.setTag(null);
        // Views located by their binding tag have the tag cleared once mapped, which leaves
        // View.setTag free for other code.
        this.codeText.setTag(null);
        this.createTimeText.setTag(null);
        this.engineeringCodeText.setTag(null);
        this.engineeringNameText.setTag(null);
        this.fromOrderText.setTag(null);
        this.relationText.setTag(null);
        this.remarkText.setTag(null);
        this.storeNameText.setTag(null);
        this.typeText.setTag(null);
        this.updateTimeText.setTag(null);
        this.userNidText.setTag(null);
        // setRootTag links root to this binding so the library can find it from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full rebind, because executeBindings tests 0x3. This also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id setOrderDetail passes to
        // notifyPropertyChanged. A value of another type fails the cast with ClassCastException.
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (3 == variableId) {
            setOrderDetail((com.talveren.salessystem.bean.api.WarehousingOrderDetailApi.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.talveren.salessystem.bean.api.WarehousingOrderDetailApi.Bean OrderDetail) {
        // The bean is stored first and bit 0x1 set afterwards, so the next executeBindings reads
        // this bean. notifyPropertyChanged informs registered listeners of property 3 before the
        // rebind is requested.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets a fresh bit and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailCode = null;
        java.lang.String orderDetailCreateTimeSTR = null;
        java.lang.String orderDetailProjectCode = null;
        java.lang.String orderDetailTypeName = null;
        java.lang.String orderDetailPunishmentNum = null;
        java.lang.String orderDetailUsernId = null;
        java.lang.String orderDetailShowRelation = null;
        java.lang.String orderDetailProjectName = null;
        java.lang.String orderDetailShowUpdateTimeSTR = null;
        // These defaults apply to a null bean: every text stays null and isEngneering stays false,
        // which yields GONE for both detail layouts.
        boolean orderDetailEngneering = false;
        int detailLayoutVisibility = 0;
        com.talveren.salessystem.bean.api.WarehousingOrderDetailApi.Bean orderDetail = mOrderDetail;
        java.lang.String orderDetailRemark = null;
        java.lang.String orderDetailStoreName = null;

        // 0x3 covers both a new bean (0x1) and invalidateAll (0x2). With neither bit set, no
        // getter is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderDetail != null) {
                    // read orderDetail.code
                    orderDetailCode = orderDetail.getCode();
                    // read orderDetail.createTimeSTR
                    orderDetailCreateTimeSTR = orderDetail.getCreateTimeSTR();
                    // read orderDetail.projectCode
                    orderDetailProjectCode = orderDetail.getProjectCode();
                    // read orderDetail.typeName
                    orderDetailTypeName = orderDetail.getTypeName();
                    // read orderDetail.punishmentNum
                    orderDetailPunishmentNum = orderDetail.getPunishmentNum();
                    // read orderDetail.usernId
                    orderDetailUsernId = orderDetail.getUsernId();
                    // read orderDetail.showRelation
                    orderDetailShowRelation = orderDetail.getShowRelation();
                    // read orderDetail.projectName
                    orderDetailProjectName = orderDetail.getProjectName();
                    // read orderDetail.showUpdateTimeSTR
                    orderDetailShowUpdateTimeSTR = orderDetail.getShowUpdateTimeSTR();
                    // read orderDetail.isEngneering()
                    orderDetailEngneering = orderDetail.isEngneering();
                    // read orderDetail.remark
                    orderDetailRemark = orderDetail.getRemark();
                    // read orderDetail.storeName
                    orderDetailStoreName = orderDetail.getStoreName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailEngneering) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read orderDetail.isEngneering() ? View.VISIBLE : View.GONE
                detailLayoutVisibility = ((orderDetailEngneering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean whose isEngneering() is true gives View.VISIBLE and shows contentLayout
        // and detailLayout. A false value or a null bean gives View.GONE, which also removes their
        // space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(detailLayoutVisibility);
            this.detailLayout.setVisibility(detailLayoutVisibility);
            // Each view takes exactly one getter value; for example, fromOrderText shows
            // punishmentNum and userNidText shows usernId. TextViewBindingAdapter skips the update
            // when the new text matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, orderDetailCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, orderDetailCreateTimeSTR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineeringCodeText, orderDetailProjectCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineeringNameText, orderDetailProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromOrderText, orderDetailPunishmentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationText, orderDetailShowRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, orderDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, orderDetailStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, orderDetailTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, orderDetailShowUpdateTimeSTR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNidText, orderDetailUsernId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): orderDetail.isEngneering() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): orderDetail.isEngneering() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
