/*
 * Runs a billing screen in a window anchored to the bottom of the screen. On start it lets the
 * user pick one image, posts it for OCR recognition, and spreads the recognised products, contact
 * details and price across three pager pages for goods, account and payment. Those pages report
 * back through callbacks that fill selectedProducts, selectedAddress and actualPrice. The commit
 * button then either opens the confirmation screen or returns those values as a result, depending
 * on the billingType extra. The static start method gates launch on storage and camera
 * permissions, and a SuccessOderEvent on the event bus closes the screen.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.OCRImageApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.ui.order.adapter.AdapterBaseViewpager;
import com.talveren.salessystem.ui.order.fragment.PayInfoFragment;
import com.talveren.salessystem.ui.order.fragment.ShopFragment;
import com.talveren.salessystem.ui.order.fragment.UserInfoFragment;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.GlideImageEngine;
import com.blankj.utilcode.util.ScreenUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.utils.StringUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

public class IntelligentBillingActivity extends BaseActivity  {

    @BindView(R.id.slidingtablayout)
    public SlidingTabLayout slidingtablayout;
    @BindView(R.id.vp_intellgent)
    public ViewPager vp_intellgent;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_num_note)
    public TextView mTvNumNote;
    /**
     * Pager pages in tab order (goods, account, pay), built in initViewPager.
     */
    private List<Fragment> fragments;
    private UserInfoFragment userInfoFragment;
    private PayInfoFragment payInfoFragment;
    /**
     * Created in the constructor so it is never null; onGoodsSelected clears and refills it in
     * place.
     */
    private ArrayList<ProductListApi.Bean> selectedProducts;
    private AddressBean selectedAddress;
    private String                  actualPrice;
    private int                     billingType;
    /**
     * Overwritten from the intent extras each time commit is pressed.
     */
    private boolean isCheck     = false;
    /**
     * Defaults to "40", but getOrderTypeFromIntent replaces it with the intent extra, which is
     * null if the launcher did not supply one.
     */
    private String  orderType   = "40";
    /**
     * Static, so every instance shares the selected page index and it can be read without a
     * reference to the activity; it is -1 until initViewPager sets it to 0.
     */
    public static int currentPosition = -1;
    private ShopFragment shopFragment;

    /**
     * These accessors return null until initViewPager has created the fragments.
     */
    public static ShopFragment getShopFragment(IntelligentBillingActivity activity){
        return activity.shopFragment;
    }
    public static UserInfoFragment getUserInfoFragment(IntelligentBillingActivity activity){
        return activity.userInfoFragment;
    }
    public static PayInfoFragment getPayInfoFragment(IntelligentBillingActivity activity){
        return activity.payInfoFragment;
    }

    public IntelligentBillingActivity(){
        selectedProducts = new ArrayList<>();
    }
    /** 检测数量是否有效 */
    private boolean isQuantityValid() {
        // Returns false in only one case: the order type is "40", the goods list holds focus, the
        // focused view has id 1010101, and its trimmed text parses to an integer above 5. For
        // example, "7" blocks commit, while "5", "" or "abc" let it proceed. The soft keyboard is
        // hidden whenever that focused view is found.
        if (shopFragment != null) {
           ViewGroup viewGroup = shopFragment.getRecyclerView();
            if ("40".equals(orderType) && viewGroup != null && viewGroup.hasFocus()) {
                View focusedView = viewGroup.findFocus();
                // 正在编辑的数量输入框
                if (focusedView != null && focusedView.getId() == 1010101) {
                    KeyboardUtils.hideSoftInput(focusedView);
                    String val = ((EditText) focusedView).getText().toString().trim();
                    try {
                        if (Integer.parseInt(val) > 5) {
                            return false;
                        }
                    } catch (Exception ignored) {}
                }
            }
        }
        return true;
    }

    /** 初始化 ViewPager + TabLayout + 三个子页面 */
    private void initViewPager() {
        // Titles are added in the same order as the fragments list built below.
        List<String> listString=new ArrayList<>();
        listString.add(getResources().getString(R.string.goods_info));
        listString.add(getResources().getString(R.string.account_info));
        listString.add(getResources().getString(R.string.pay_info));
          shopFragment = new ShopFragment();
        Bundle bundle = new Bundle();
        // Passes the order type to the goods page, which is why orderType must be read from the
        // intent before this method runs.
        bundle.putString("orderType", orderType);
        shopFragment.setArguments(bundle);
        // Each page reports changes through its own callback: goods to onGoodsSelected, account to
        // onAddressSelected, pay to onPriceChanged.
        shopFragment.setOnItemClickListener(this::onGoodsSelected);
       userInfoFragment = new UserInfoFragment();
        userInfoFragment.setOnItemClickListener(this::onAddressSelected);
       payInfoFragment = new PayInfoFragment();
        payInfoFragment.setOnItemClickListener(this::onPriceChanged);
        fragments=new ArrayList<>();
        fragments.add(shopFragment);
        fragments.add(userInfoFragment);
        fragments.add(payInfoFragment);
        AdapterBaseViewpager adapterBaseViewpager=new AdapterBaseViewpager(getSupportFragmentManager(),listString,fragments);
        vp_intellgent.setAdapter(adapterBaseViewpager);
        slidingtablayout.setViewPager(vp_intellgent);
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_intellgent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Reset to the first page here because the static field may still hold a value left by an
        // earlier instance.
        currentPosition=0;
        vp_intellgent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                currentPosition=position;
            }
        });
        // With three pages, a limit of 3 keeps every page attached while another tab is shown.
        vp_intellgent.setOffscreenPageLimit(listString.size());
    }

    /** 获取订单类型 */
    private void getOrderTypeFromIntent(){
        // getStringExtra returns null when the extra is missing, and that null replaces the "40"
        // default.
        if (null != getIntent())
            orderType = getIntent().getStringExtra("orderType");
    }



    /** 初始化窗口大小 */
    private void initWindowSize(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window height is 80% of the screen, so a 2000-pixel screen gives 1600; the width is
        // full, and the gravity below pins the window to the bottom.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.8);
        layoutParams.width = ScreenUtils.getScreenWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** 商品信息回调 */
    private void onGoodsSelected(ArrayList products) {
        // Rebuilds the selection from scratch on each callback. Only products whose input number
        // is above zero are kept, and an empty number counts as 0. The note shows the total
        // quantity: inputs "2", "" and "3" keep two products and show 5.
        selectedProducts.clear();
        int totalNum = 0;
        for (Object item : (ArrayList<ProductListApi.Bean>) products) {
            ProductListApi.Bean bean = (ProductListApi.Bean) item;
            int num = StringUtils.isEmpty(bean.getInputNum()) ? 0 : Integer.parseInt(bean.getInputNum());
            if (num > 0) {
                totalNum += num;
                if (!StringUtils.isEmpty(bean.getPrice())) Float.parseFloat(bean.getPrice());
                selectedProducts.add(bean);
            }
        }
        mTvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), totalNum));
    }

    /** 地址回调 */
    private void onAddressSelected(AddressBean address) {
        this.selectedAddress = address;
    }

    /** 价格回调 */
    private void onPriceChanged(String price) {
            this.actualPrice = price;
            // An empty price shows "0.00"; any other value is passed to the money formatter.
            mTvPrice.setText(StringUtils.isEmpty(actualPrice) ? "0.00" : StringUtils.getMoneyFormat(String.valueOf(actualPrice)));
        }


    /** 扫码识别图片 */
    private void scanImage(boolean finish){
        // finish is true only for the automatic pick at startup, so cancelling there closes the
        // screen, while cancelling a later "continue" pick leaves it open.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())      // 选择图片
                .setImageEngine(GlideImageEngine.getInstance())   // 图片加载引擎
                .setMaxSelectNum(1)                              // 最大选择数量
                .setSelectionMode(SelectModeConfig.SINGLE)                       // 单选
                .isDisplayCamera(true)                              // 是否支持拍照
                .forResult(new OnResultCallbackListener<LocalMedia>() {  // 结果回调
                    @Override
                    public void onCancel() {
                        ToastUtils.show(activity, getResources().getString(R.string.cancel_choose));
                        if (finish){
                            finish();
                        }
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used, since selection is limited to one image;
                        // the compressed path is preferred when present, otherwise the real path.
                        File file = new File(result.get(0).getCompressPath() != null ? result.get(0).getCompressPath() : result.get(0).getRealPath());
                        EasyHttp.post(activity).api(new OCRImageApi(file)).request(new OnHttpListener<HttpData<OCRImageApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<OCRImageApi.Bean> data) {
                                // When all five OCR fields are empty a toast warns the user, but
                                // the empty values are still passed on to the three pages.
                                if (StringUtils.isEmpty(data.getData().getProduct())&&StringUtils.isEmpty(data.getData().getName())&&StringUtils.isEmpty(data.getData().getPhone())
                                        &&StringUtils.isEmpty(data.getData().getAddress())&&StringUtils.isEmpty(data.getData().getPrice())){
                                    ToastUtils.show(activity,getResources().getString(R.string.scan_identify_no_valid_information));
                                }
                                getShopFragment(IntelligentBillingActivity.this).loadProducts(data.getData().getProduct());
                                getUserInfoFragment(IntelligentBillingActivity.this).addAddress(data.getData().getName(),data.getData().getPhone(),data.getData().getAddress());
                                getPayInfoFragment(IntelligentBillingActivity.this).updateList(data.getData().getPrice());
                            }

                            @Override
                            public void onStart(Call call) {
                                // The wait dialog is closed when the request ends.
                                WaitDialog.show("");
                            }

                            @Override
                            public void onEnd(Call call) {
                                WaitDialog.dismiss();
                            }

                            @Override
                            public void onFail(Exception e) {
                                // The dialog is dismissed here as well as in onEnd, before the
                                // error message is shown.
                                WaitDialog.dismiss();
                                ToastUtils.show(activity, e.getMessage());
                            }

                        });
                    }
                });

    }

    public static void start(AppCompatActivity activity,int billingType,boolean isCheck,String orderType){
        // Asks for the storage group and the camera together, and opens the screen only when every
        // permission is granted.
        XXPermissions.with(activity).permission(Permission.Group.STORAGE).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted){
                    Intent intent = new Intent(activity, IntelligentBillingActivity.class);
                    intent.putExtra("isCheck", isCheck);
                    intent.putExtra(activity.getResources().getString(R.string.type), billingType);
                    intent.putExtra("orderType", orderType);
                    // billingType 0 starts the screen plainly; any other value starts it for a
                    // result with request code 1, matching the two commit branches in onClick.
                    if (billingType==0)
                        activity.startActivity(intent);
                    else
                         activity.startActivityForResult(intent,1);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                ToastUtils.show(activity,activity.getResources().getString(R.string.refused_auth));
                // After a permanent denial the user is sent to the permission settings page
                // instead.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(activity, permissions);
                }
            }
        });
    }
    @Override
    public void initView(Bundle savedInstanceState) {
          // Touching outside the shortened window closes the screen.
          setFinishOnTouchOutside(true);
          // Registered here and unregistered in onDestroy so OnMessage can receive order-success
          // events.
          EventBus.getDefault().register(this);
          scanImage(true);
          // Must run before initViewPager, which hands orderType to the goods page.
          getOrderTypeFromIntent();
          initWindowSize();
          initViewPager();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(SuccessOderEvent successOderEvent){
        // Closes this screen when an order-success event arrives, delivered on the main thread.
        finish();
    }

    @OnClick({R.id.tv_goods_lib,R.id.tv_continue,R.id.tv_commit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_goods_lib:
                GoodsLibraryActivity.launchWithOrderType(activity,orderType);
                break;
            case R.id.tv_continue:
                scanImage(false);
                break;
            case R.id.tv_commit:
                // Read here rather than in initView, so commit always uses the values the screen
                // was launched with.
                isCheck=getIntent().getBooleanExtra("isCheck",false);
                billingType=getIntent().getIntExtra(getResources().getString(R.string.type),0);
                // An address without a time id is dropped, and an empty price becomes null, so
                // both are sent as absent.
                if (null!=selectedAddress&&StringUtils.isEmpty(selectedAddress.getTimeId()))
                    selectedAddress=null;
                if (StringUtils.isEmpty(actualPrice))
                    actualPrice=null;
                // Stops commit silently when the quantity being edited is above 5; the check has
                // already hidden the keyboard.
                if (!isQuantityValid())
                    return;
                if (billingType==0){
                    // The confirmation screen receives the goods, address and price, fixed values
                    // for the other arguments, and the order type taken from the intent rather
                    // than the field.
                    ConfirmBillingActivity.startConfirmBilling(activity,selectedProducts,selectedAddress,null,false,"",actualPrice,"","",0,4,getIntent().getStringExtra("orderType"),"","");
                }else {
                    Intent intent=new Intent();
                    // Goods and address travel as JSON strings under resource-named keys; the
                    // caller reads them after RESULT_OK, and this screen closes.
                    intent.putExtra(getResources().getString(R.string.data), JSON.toJSONString(selectedProducts));
                    intent.putExtra(getResources().getString(R.string.address_data), JSON.toJSONString(selectedAddress));
                    intent.putExtra(getResources().getString(R.string.actualPrice),actualPrice);
                    intent.putExtra("isCheck",isCheck);
                    intent.putExtra("orderType",getIntent().getStringExtra("orderType"));
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
         super.onDestroy();
         // Releases soft-input references that could keep this activity alive, then detaches from
         // the event bus to match the registration in initView.
         com.blankj.utilcode.util.KeyboardUtils.fixSoftInputLeaks(activity);
         EventBus.getDefault().unregister(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_billing;
    }

    public void initListener() {

    }
}
