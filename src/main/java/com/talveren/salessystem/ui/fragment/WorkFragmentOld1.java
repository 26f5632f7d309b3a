/*
 * Drives a work home screen that shows the user's and shop's profile, a paged list of pending
 * orders, and function tiles that are shown or hidden by a list of button codes returned from the
 * server. initView binds the views and fills them from values cached in UserDataCenter, then
 * getData starts a chain: getUserInfo caches the user data, calls getShopInfo, stores the button
 * codes and applies them, and only then, if an ordering code is present, calls getOrderInfo. The
 * paging fields currentPage and totalPage are shared by refresh, load more, order cancel and
 * onResume, and each of these resets or advances them before fetching. Every tile click, including
 * the rows of the quick scan dialog, is routed through the single onClick switch on view ids.
 */
package com.talveren.salessystem.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.CancalOrderApi;
import com.talveren.salessystem.bean.api.OrderDetailApi;
import com.talveren.salessystem.bean.api.OrderHomeInfoApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.databinding.DialogQuickScanBinding;
import com.talveren.salessystem.databinding.FragmentWorkOld1Binding;
import com.talveren.salessystem.ui.activity.AgreementActivity;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.fragment.workorder.adapter.AdapterHome;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryStockActivity;
import com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity;
import com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity;
import com.talveren.salessystem.ui.order.activity.IntelligentBillingActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockActivity;
import com.talveren.salessystem.utils.CartUtils;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.storage.UserDataCenter;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WorkFragmentOld1 extends BaseFragment implements View.OnClickListener {


    private static final String TAG = "WorkFragment";
    /**
     * Two-way map between display labels and button codes, e.g. "入库管理" to "instorema" and back.
     * setupButtonView looks up each tile's tag here, so a tile is shown only when its tag is a
     * label whose mapped code is among the enabled codes.
     */
    private static final Map<String, String> ALL_BUTTONS = new HashMap<>();
    FragmentWorkOld1Binding mBinding;
    private AdapterHome adapter;
    /**
     * Set to the host activity in initView; being static, it is shared by all instances and holds
     * whichever activity ran initView last.
     */
    public static BaseActivity context;

    private long exitTime = 0;

    /**
     * currentPage is the 1-based page getOrderInfo asks for next; totalPage comes from the last
     * order response, and load more compares the two.
     */
    private int currentPage = 1, totalPage = 1;
    /**
     * Button codes granted to the user, first taken from the cache and later replaced by
     * getUserInfo; after initView it is never null, so contains() can be called on it directly.
     */
    private List<String> enableButtons;

    static {
        ALL_BUTTONS.put("分享开单", "share-menu");
        ALL_BUTTONS.put("智能开单", "smartball");
        ALL_BUTTONS.put("入库管理", "instorema");
        ALL_BUTTONS.put("出库管理", "outstorema");
        ALL_BUTTONS.put("盘库管理", "panstorema");
        ALL_BUTTONS.put("share-menu", "分享开单");
        ALL_BUTTONS.put("smartball", "智能开单");
        ALL_BUTTONS.put("instorema", "入库管理");
        ALL_BUTTONS.put("outstorema", "出库管理");
        ALL_BUTTONS.put("panstorema", "盘库管理");
    }

    private BottomDialog quickScanDialog;
    /**
     * The five tiles whose visibility setupButtonView toggles; quickScanLayout is not in this
     * list, so setupButtonView leaves its visibility alone.
     */
    private List<View> allFunButtonViews = new ArrayList<>(5);

    @Override
    public void onRetry() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_old1;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, since every later step in initView reaches views through
        // mBinding.
        mBinding = DataBindingUtil.bind(view);
        initRecycleView();
        getData();
        context = activity;
        mBinding.instockLayout.setOnClickListener(this);
        mBinding.outstockLayout.setOnClickListener(this);
        mBinding.inventoryLayout.setOnClickListener(this);
        mBinding.loginOutText.setOnClickListener(this);
        mBinding.privacyText.setOnClickListener(this);
        mBinding.agreementText.setOnClickListener(this);
        mBinding.toGoodsLibLayout.setOnClickListener(this);
        mBinding.intellBillLayout.setOnClickListener(this);
        mBinding.quickScanLayout.setOnClickListener(this);
        allFunButtonViews.add(mBinding.instockLayout);
        allFunButtonViews.add(mBinding.outstockLayout);
        allFunButtonViews.add(mBinding.intellBillLayout);
        allFunButtonViews.add(mBinding.inventoryLayout);
        allFunButtonViews.add(mBinding.toGoodsLibLayout);
        // Cached codes from the last session let the tiles appear before the network answers; a
        // null cache becomes an empty list, which hides every tile and both sections.
        enableButtons = UserDataCenter.getButtons();
        if (enableButtons != null) {
            setupButtonView(enableButtons);
        } else {
            enableButtons = new ArrayList<>();
            setupButtonView(enableButtons);
        }
        // Cached profile texts stay on screen until getUserInfo and getShopInfo overwrite them.
        mBinding.shopNameText.setText(UserDataCenter.getShopName());
        mBinding.shopownerText.setText(UserDataCenter.getShopowner());
        mBinding.usernameText.setText(UserDataCenter.getUserName());
        mBinding.usertypeText.setText(UserDataCenter.getUserType());
        mBinding.addressText.setText(UserDataCenter.getAddress());
    }

    private void initRecycleView() {
        mBinding.orderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The guard stops a second spacing decoration from being added if this runs again on the
        // same RecyclerView, which would double the gaps.
        if (mBinding.orderList.getItemDecorationCount() == 0) {
            mBinding.orderList.addItemDecoration(new GridSpacingItemDecoration(1, 12, false));
        }
        adapter = new AdapterHome(new ArrayList<>());
        // The list neither takes focus nor takes part in nested scrolling.
        mBinding.orderList.setFocusable(false);
        mBinding.orderList.setNestedScrollingEnabled(false);
        mBinding.orderList.setAdapter(adapter);

        mBinding.homeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and reloads user info first, so getOrderInfo later
                // replaces the list rather than appending to it.
                currentPage = 1;
                getData();
            }
        });
        mBinding.homeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // With currentPage 2 and totalPage 3, page 3 is fetched and appended; at 3 of 3
                // only the load-more indicator is stopped.
                if (currentPage < totalPage) {
                    currentPage++;
                    getOrderInfo();
                } else {
                    mBinding.homeRefresh.finishLoadMore();
                }

            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Items are ItemWrapper objects wrapping a ListBean, as built by processData,
                // which is why both casts hold.
                ItemWrapper data = (ItemWrapper) adapter.getData().get(position);
                OrderHomeInfoApi.bean.ListBean listBean = (OrderHomeInfoApi.bean.ListBean) data.getData();
                int id = view.getId();
                if(id == R.id.tv_confirm){
                    // Confirm loads the full order detail and opens the billing confirmation
                    // screen for this existing order.
                    getOrderDetail(listBean.getId());
                    return;
                }else if(id == R.id.tv_cancle_order){
                    // Cancelling needs confirmation first; the OK listener returns false, so the
                    // dialog is not held open after the request starts.
                    MessageDialog.build()
                            .setStyle(MaterialStyle.style())
                            .setTitle("取消订单")
                            .setMessage("是否确定取消订单？操作之后该 订单信息将从列表中移除。")
                            .setCancelButton("取消")
                            .setOkButton("确定")
                            .setCancelable(false)
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    CancelOrder(listBean.getId());
                                    return false;
                                }
                            })
                            .show();
                }


            }
        });
    }

    /**
     * Shows a loading state in onStart and hides it in onEnd, so the screen is blocked while the
     * detail request runs.
     */
    private void getOrderDetail(String id) {
        EasyHttp.get(this).api(new OrderDetailApi(id)).request(new HttpCallback<HttpData<OrderDetailApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                showLoading();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                showContent();
            }

            @Override
            public void onSucceed(HttpData<OrderDetailApi.Bean> result) {
                super.onSucceed(result);
                // An empty AddressBean stands in when the response has no address, so the next
                // screen always gets a non-null address.
                AddressBean addressBean = new AddressBean();
                if (result.getData().getAddressDTO() != null) {
                    addressBean = result.getData().getAddressDTO();
                }
                getprice(result.getData().getCartProductVOList());

                ConfirmBillingActivity.startConfirmBilling(activity, result.getData().getCartProductVOList(), addressBean, null, true, result.getData().getRemark(),
                        result.getData().getTotalPrice(), result.getData().getCustomerId(), id, 0, 4, getResources().getString(R.string.forty), "", "");
            }
        });
    }

    /**
     * Sums unit price times inputNum over checked items only, taking the unit price from bargain
     * if non-empty, else price, else guidePrice, and skipping items with none of these. E.g.
     * bargain "2.5" with quantity "4" gives "10.0", then price "3" with quantity "2" gives "16.0".
     * Any non-numeric string, including an empty inputNum, makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private String getprice(List<ProductListApi.Bean> cartProductVOList) {
        String price = "0";
        for (int i = 0; i < cartProductVOList.size(); i++) {
            if (cartProductVOList.get(i).isCheck()) {
                if (!StringUtils.isEmpty(cartProductVOList.get(i).getBargain())) {
                    BigDecimal bigDecimalA = new BigDecimal(cartProductVOList.get(i).getBargain());
                    BigDecimal bigDecimalB = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    BigDecimal bigDecimalC = new BigDecimal(price);
                    price = bigDecimalA.multiply(bigDecimalB).add(bigDecimalC).toString();
                } else if (!StringUtils.isEmpty(cartProductVOList.get(i).getPrice())) {
                    BigDecimal bigDecimalA = new BigDecimal(cartProductVOList.get(i).getPrice());
                    BigDecimal bigDecimalB = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    BigDecimal bigDecimalC = new BigDecimal(price);
                    price = bigDecimalA.multiply(bigDecimalB).add(bigDecimalC).toString();
                } else if (!StringUtils.isEmpty(cartProductVOList.get(i).getGuidePrice())) {
                    BigDecimal bigDecimalA = new BigDecimal(cartProductVOList.get(i).getGuidePrice());
                    BigDecimal bigDecimalB = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    BigDecimal bigDecimalC = new BigDecimal(price);
                    price = bigDecimalA.multiply(bigDecimalB).add(bigDecimalC).toString();

                }


            }

        }
        return price;
    }

    /**
     * On success it shows a toast and reloads from page 1 through getData, so the cancelled order
     * drops out of the refreshed list.
     */
    private void CancelOrder(String id) {
        EasyHttp.get(this).api(new CancalOrderApi(id)).request(new HttpCallback<HttpData<CancalOrderApi>>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                showLoading();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                showContent();
            }

            @Override
            public void onSucceed(HttpData<CancalOrderApi> result) {
                super.onSucceed(result);
                ToastUtil.showPlainMessage("取消成功");
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Order data is fetched only from getUserInfo's callback, because whether to fetch it depends
     * on the button codes that call returns.
     */
    private void getData() {
        getUserInfo();
    }

    private void getOrderInfo() {
        // Requests 10 orders per page for the cached customer id at the current page number.
        EasyHttp.get(this).api(
                new OrderHomeInfoApi().setGuiderId(UserDataCenter.getCustomerId()).setCurrentPage(currentPage).setPageSize(10)
        ).request(new HttpCallback<HttpData<OrderHomeInfoApi.bean>>(this) {
            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // onEnd runs on success and on failure, so both indicators stop either way.
                mBinding.homeRefresh.finishRefresh();
                mBinding.homeRefresh.finishLoadMore();
            }

            @Override
            public void onSucceed(HttpData<OrderHomeInfoApi.bean> result) {
                super.onSucceed(result);
                // The header shows the total count of pending orders, not the count on this page.
                mBinding.orderNumText.setText(String.format("待开单 （%s）", result.getData().getTotalSize()));
                totalPage = result.getData().getTotalPages();
                // Page 1 replaces the adapter's list, while later pages are appended to it.
                if (currentPage == 1) {
                    adapter.setList(processData(result.getData().getList()));
                } else {
                    adapter.addData(processData(result.getData().getList()));
                }
            }
        });
    }

    /**
     * Fetches the shop record and writes its name, manager list and address both to the screen and
     * to the UserDataCenter cache.
     */
    private void getShopInfo(int orgId, String postName) {
        EasyHttp.get(this).api(new ShopInfoApi()
        ).request(new HttpCallback<HttpData<ShopInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<ShopInfoApi.Bean> result) {
                mBinding.shopNameText.setText(result.getData().getOrgName());
                UserDataCenter.setShopName(result.getData().getOrgName());
                if (!StringUtils.isEmpty(result.getData().getName()) && result.getData().getName().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("店长:");
                    // Shows at most six names joined by " | ", with a line break after the third
                    // and "..." after the sixth. E.g. A to G gives "店长:A | B | C\n | D | E |
                    // F...", while exactly three names give "店长:A | B | C\n".
                    int n = 6;
                    if (result.getData().getName().size() <= 6) {
                        n = result.getData().getName().size();
                    }
                    for (int i = 0; i < n; i++) {
                        if (i == 0) {
                            sb.append(result.getData().getName().get(0));
                        } else if (i == 2) {
                            sb.append(" | ").append(result.getData().getName().get(i)).append("\n");
                        } else if (i == 5) {
                            sb.append(" | ").append(result.getData().getName().get(i)).append("...");
                        } else {
                            sb.append(" | ").append(result.getData().getName().get(i));
                        }
                        // The text is reset on each pass, and the last pass leaves the full string
                        // on screen.
                        mBinding.shopownerText.setText(sb.toString());

                    }
                } else {
                    mBinding.shopownerText.setText("");
                }

                // The cache is read back from the view, so it holds an empty string when there are
                // no names.
                UserDataCenter.setShopowner(mBinding.shopownerText.getText().toString());
                mBinding.addressText.setText(result.getData().getAddress());
                UserDataCenter.setAddress(result.getData().getAddress());
            }
        });
    }

    private void getUserInfo() {
        EasyHttp.get(this).api(new UserInfoApi()
        ).request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            // Caches the org id, name and post, then starts the shop request and applies the
            // returned button codes.
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                UserDataCenter.setOrgId(String.valueOf(result.getData().getOrgId()));
                String realName = result.getData().getRealName();
                String postName = result.getData().getPostName();
                mBinding.usernameText.setText(realName);
                mBinding.usertypeText.setText(postName);
                UserDataCenter.setUserName(realName);
                UserDataCenter.setUserType(postName);
                getShopInfo(result.getData().getOrgId(), "店长");
                enableButtons = result.getData().getButtons();
                // A null code list is treated as no rights, which hides every tile and both
                // sections.
                if (enableButtons == null) {
                    enableButtons = new ArrayList<>(0);
                }
                UserDataCenter.setButtons(enableButtons);
                setupButtonView(enableButtons);
                // Orders are loaded only with an ordering right; otherwise the refresh spinner is
                // stopped here, since getOrderInfo's onEnd will not run to stop it.
                if (enableButtons.contains("smartball") || enableButtons.contains("share-menu"))
                    getOrderInfo();
                else
                    mBinding.homeRefresh.finishRefresh();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure the spinner is stopped and no order request is made.
                mBinding.homeRefresh.finishRefresh();
            }
        });
    }

    /**
     * Sets each tile's visibility from the codes, then shows the order section only for share-menu
     * or smartball and the stock section for any of the three stock codes.
     */
    private void setupButtonView(List<String> enableButtons) {
        for (View button : allFunButtonViews) {
            if (enableButtons.contains(ALL_BUTTONS.get(button.getTag()))) {
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
        }
        boolean haveOrder = enableButtons.contains("share-menu") || enableButtons.contains("smartball");
        boolean haveStock = enableButtons.contains("instorema") || enableButtons.contains("outstorema") || enableButtons.contains("panstorema");
        mBinding.orderTitleText.setVisibility(haveOrder ? View.VISIBLE : View.GONE);
        mBinding.orderCard.setVisibility(haveOrder ? View.VISIBLE : View.GONE);
        mBinding.orderList.setVisibility(haveOrder ? View.VISIBLE : View.GONE);
        mBinding.orderNumText.setVisibility(haveOrder ? View.VISIBLE : View.GONE);
        // Pull-to-refresh and load more are enabled only with an ordering right, since only the
        // order list has pages to load.
        mBinding.homeRefresh.setEnableRefresh(haveOrder);
        mBinding.homeRefresh.setEnableLoadMore(haveOrder);
        mBinding.homeRefresh.setEnableOverScrollBounce(true);
        mBinding.homeRefresh.setEnableOverScrollDrag(true);
        mBinding.stockTitleText.setVisibility(haveStock ? View.VISIBLE : View.GONE);
        mBinding.stockCard.setVisibility(haveStock ? View.VISIBLE : View.GONE);
    }

    /**
     * Wraps each order bean in an ItemWrapper of type 1 for AdapterHome. The unchecked cast throws
     * ClassCastException at iteration if data_ is not a list of ListBean, and a null argument
     * throws NullPointerException.
     */
    public List<ItemWrapper> processData(Object data_) {
        List<ItemWrapper> data = new ArrayList<>();
        for (OrderHomeInfoApi.bean.ListBean listBean : (List<OrderHomeInfoApi.bean.ListBean>) data_) {
            data.add(new ItemWrapper(1, listBean));
        }
        return data;
    }

    private boolean hasRights(@NonNull View button) {
        // Unlike setupButtonView, this compares the view's tag to the codes directly, with no
        // ALL_BUTTONS lookup, and returns false whenever the list is null or empty.
        return CollectionUtils.isNotEmpty(enableButtons) && enableButtons.contains(button.getTag());
    }

    /**
     * 跳转智能开单
     */
    public void toIntelligentBillingActivity(View view) {
        // Same launch arguments as the intelligent billing tile in onClick.
        IntelligentBillingActivity.start(activity, 0, false, "40");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 and empties the shared cart in CartUtils,
        // so a new billing flow starts with no leftover products.
        currentPage = 1;
        getData();
        CartUtils.getInstance().setCartProductList(new ArrayList<>());
    }

    @Override
    public void onClick(View v) {
        // The ids of the quick scan dialog's rows are handled here too, because those rows
        // register this fragment as their listener.
        switch (v.getId()) {
            case R.id.rl_instock:
                InstockActivity.launch(activity);
                break;
            case R.id.rl_outstock:
                OutStockActivity.start(activity);
                break;
            case R.id.rl_inventory:
                InventoryStockActivity.start(activity);
                break;
            case R.id.tv_agreement:
                // The page URL is the host of the EasyHttp server configuration followed by a
                // fixed path.
                AgreementActivity.start(activity, "用户协议", EasyConfig.getInstance().getServer().getHost() + "pin-h5/registration-agreement.html");
                break;
            case R.id.tv_privacy:
                AgreementActivity.start(activity, "隐私政策", EasyConfig.getInstance().getServer().getHost() + "pin-h5/privacy-policy.html");
                break;
            case R.id.tv_login_out:
                CustomDialog.build()
                        .setMaskColor(getResources().getColor(R.color.black50))
                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_login_out) {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                                TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                                tv_cancel.setOnClickListener(v1 -> dialog.dismiss());
                                tv_confirm.setOnClickListener(v12 -> {
                                    // Logout opens the login screen, clears the stored user data,
                                    // then closes the dialog and the host activity.
                                    LoginActivity.start(activity);
                                    UserDataCenter.onExit();
                                    dialog.dismiss();
                                    activity.finish();
                                });
                            }
                        }).show(activity);
                break;
            case R.id.rl_to_goods_lib:
                GoodsLibraryActivity.launchWithOrderType(activity, "40");
                break;
            case R.id.rl_intell_bill:
                IntelligentBillingActivity.start(activity, 0, false, "40");
                break;
            case R.id.rl_quick_scan:
                // A new dialog is built on each tap and replaces quickScanDialog; its stock rows
                // are shown only for the matching stock codes.
                quickScanDialog = BottomDialog.build()
                        .setMaskColor(getResources().getColor(R.color.black50))
                        .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_quick_scan) {
                            @Override
                            public void onBind(BottomDialog dialog, View v) {
                                DialogQuickScanBinding binding = DataBindingUtil.bind(v);
                                binding.inStoreLayout.setVisibility(enableButtons.contains("instorema") ? View.VISIBLE : View.GONE);
                                binding.outStoreLayout.setVisibility(enableButtons.contains("outstorema") ? View.VISIBLE : View.GONE);
                                binding.panStoreLayout.setVisibility(enableButtons.contains("panstorema") ? View.VISIBLE : View.GONE);
                                binding.inStoreLayout.setOnClickListener(WorkFragmentOld1.this);
                                binding.outStoreLayout.setOnClickListener(WorkFragmentOld1.this);
                                binding.panStoreLayout.setOnClickListener(WorkFragmentOld1.this);
                            }
                        });
                quickScanDialog.show(requireActivity());
                break;
            case R.id.ll_in_store:
                // The in-store row passes 1, the out-store row 0 and the pan-store row 2.
                // quickScanDialog is set here, because these rows only exist inside that dialog,
                // and it is dismissed only if still showing.
                FastInStockScanningActivity.launchAfterLibsUpdate(activity, 1);
                if (quickScanDialog.isShow()) quickScanDialog.dismiss();
                break;
            case R.id.ll_out_store:
                FastInStockScanningActivity.launchAfterLibsUpdate(activity, 0);
                if (quickScanDialog.isShow()) quickScanDialog.dismiss();
                break;
            case R.id.ll_pan_store:
                FastInStockScanningActivity.launchAfterLibsUpdate(activity, 2);
                if (quickScanDialog.isShow()) quickScanDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
