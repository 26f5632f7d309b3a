/*
 * Lets the user confirm a scanned stock receipt before it is sent, either in-stock or out-stock
 * depending on the `fromType` extra. The screen lists the shared `ScanCodeDoc` products. When the
 * user finishes, `collectReceiptDetails` checks each product's scanned code count against its
 * expected count and builds the request details. After a confirm dialog, `submitReceipt` attaches
 * those details to the shared DTO and posts it as JSON. Success or a "receipt modified" failure
 * both broadcast refresh events and close the screen. A rescan broadcasts a reset event and closes
 * the screen.
 */
package com.talveren.salessystem.ui.outstock.ewm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.MakeSureInOrOutInventoryDTO;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.ResetScanQRCode;
import com.talveren.salessystem.bean.api.MakeSureInOrOutInventoryApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.ui.outstock.ewm.adapter.OutStockScanDetailAdapter;
import com.talveren.salessystem.utils.ConfirmDialogUtils;
import com.talveren.salessystem.utils.ScanCodeDoc;
import com.talveren.salessystem.utils.LocalScanStore;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.blankj.utilcode.util.ObjectUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.widget.TitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.hjq.http.exception.ResultException;

import com.hjq.http.listener.HttpCallback;

/**
 * The views are bound through ButterKnife. The list data comes from the `ScanCodeDoc` singleton,
 * not from the intent.
 */
public class OnfirmationMessageActivity extends BaseActivity {

    /**
     * Intent extra keys. They are written by `start` and read by `readIntentExtras`.
     */
    private static final String EWM_ID_KEY = "ewmId";
    private static final String FROM_TYPE_KEY = "fromType";

    private String ewmId;
    /**
     * A value of 1 selects in-stock wording and messages. Any other value, including the default
     * 0, selects out-stock.
     */
    private int fromType;
    private OutStockScanDetailAdapter adapter;

    @BindView(R.id.tb_onfir_put_title)
    public TitleBar mTitleBar;
    @BindView(R.id.btn_ewm_accomplish)
    public Button mBtmEwmFinish;
    @BindView(R.id.recy_onfirmation)
    public RecyclerView mRecyclerView;

    /**
     * 提交入成品库请求体
     */
    private ArrayList<MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO> receiptDetails;

    /**
     * 收集请求入库明细
     */
    private boolean collectReceiptDetails() {
        // Starts a fresh list on every attempt. If validation fails part way, the products already
        // added stay in this list, but the method returns false and nothing is submitted.
        receiptDetails = new ArrayList<>();

        // Iterates the shared singleton's product list, which is the same list the adapter
        // displays.
        for (BaseProduct data : ScanCodeDoc.getInstance().getDataArr()) {
            MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO receiptDetail = new MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO();
            receiptDetail.setAmount(data.getAmount());
            receiptDetail.setGroupedNum(data.getGroupedNum());
            receiptDetail.setProductId(data.getId());
            receiptDetail.setSkuCode(data.getSkuCode());
            receiptDetail.setHistoryProductId(data.getHistoryProductId());
            receiptDetail.setInventoryReceiptDetailId(data.getInventoryReceiptDetailId());
            long nowNumber = 0;
            // `actualNum` is always sent as 0. `nowNumber` starts at 0 and is replaced below.
            receiptDetail.setActualNum(0L);
            receiptDetail.setName(data.getName());
            if (!ObjectUtils.isEmpty(data.getSubProductList())) {
                ArrayList<MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO.HistorySubProductDTOSDTO> historySubProductDTOSDTOS = new ArrayList<>();
                for (BaseProduct subProduct : data.getSubProductList()) {
                    MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO.HistorySubProductDTOSDTO historySubProductDTOSDTO = new MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO.HistorySubProductDTOSDTO();
                    historySubProductDTOSDTO.setBarcodeList(subProduct.getCodeEwmArr());
                    historySubProductDTOSDTO.setProductId(subProduct.getId());
                    historySubProductDTOSDTO.setSkuCode(subProduct.getSkuCode());
                    historySubProductDTOSDTO.setName(subProduct.getName());
                    // Missing or empty `readyNumApp` counts as 0 expected codes for this
                    // sub-product.
                    int subNowNumber = ObjectUtils.isEmpty(subProduct.getReadyNumApp()) ? 0 : Integer.parseInt(subProduct.getReadyNumApp());
                    //检查子产品收件数 和 收货数量是否相同
                    if (subProduct.getCodeEwmArr().size() != subNowNumber) {
                        ToastUtil.showStringRes(R.string.tips_scan_num_not_receipt_num);
                        return false;
                    }
                    // Integer division: for example, 6 codes with a grouped number of 2 gives 3.
                    // The value is overwritten on each sub-product, so the last one in the list
                    // sets the parent's `nowNumber`.
                    nowNumber = subNowNumber / subProduct.getGroupedNumInt();
                    historySubProductDTOSDTOS.add(historySubProductDTOSDTO);
                }
                receiptDetail.setHistorySubProductDTOS(historySubProductDTOSDTOS);
            } else {
                // A product without sub-products uses its own grouped number as the expected code
                // count, with empty treated as 0.
                int nowNum = ObjectUtils.isEmpty(data.getGroupedNum()) ? 0 : Integer.parseInt(data.getGroupedNum());
                //检查收件数 和 收货数量是否相同
                if (data.getCodeEwmArr().size() != nowNum) {
                    ToastUtil.showStringRes(R.string.tips_scan_num_not_receipt_num);
                    return false;
                }
                nowNumber = nowNum;
                receiptDetail.setBarcodeList(data.getCodeEwmArr());
            }
            receiptDetail.setNowNumber(nowNumber);
            receiptDetails.add(receiptDetail);
        }

        return true;
    }

    private boolean isInStock() {
        // Decides between in-stock and out-stock for button text, the confirm message and the
        // success toast.
        return fromType == 1;
    }

    /**
     * Runs as the confirm dialog's callback. The view argument is not used.
     */
    private void onConfirmSubmit(View v) {
        submitReceipt();
    }

    /**
     * Posts `ResetScanQRCode` so subscribers can clear the scan state, then closes this screen.
     */
    private void onRescanConfirmed(View v) {
        EventBus.getDefault().post(new ResetScanQRCode());
        finish();
    }

    private void showRescanDialog() {
        ConfirmDialogUtils.showTitledConfirmDialog(this, R.string.rescan, R.string.tips_rescan_clear_data, this::onRescanConfirmed);
    }

    /**
     * Expects `collectReceiptDetails` to have just returned true, because it sends
     * `receiptDetails` as they are. The whole shared DTO, not just the details, is serialized as
     * the JSON body.
     */
    private void submitReceipt() {
        // 设置请求单据明细
        ScanCodeDoc.getInstance().getMakeSureInOrOutInventoryDTO().setInventoryReceiptDetailDTO(receiptDetails);

        // 提交入成品库
        EasyHttp.post(mActivity)
            .api(new MakeSureInOrOutInventoryApi())
            .json(JsonUtils2.toJson(ScanCodeDoc.getInstance().getMakeSureInOrOutInventoryDTO()))
            .request(new HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(mActivity) {
                @Override
                public void onSucceed(HttpData<WarehousingOrderDetailApi.Bean> result) {
                    // The success message follows `fromType`.
                    ToastUtil.showStringRes(isInStock() ? R.string.in_stock_success : R.string.out_stock_success);
                    // 入/出成品库成功时发送广播，通知待入/出库成品库详情需要更新
                    EventBus.getDefault().post(new InStockEventbus("0"));
                    EventBus.getDefault().post(new InStockEventbus("1"));
                    EventBus.getDefault().post(new OutStockEventbus("0"));
                    EventBus.getDefault().post(new OutStockEventbus("1"));

                    //删除本地缓存记录
                    LocalScanStore.getInstance().clear(EwmPutOutStorageActivity.localScanKey(ewmId, fromType));
                    finish();
                }

                @Override
                public void onStart(Call call) {
                    super.onStart(call);
                    // `onStart` and `onEnd` show and hide the wait dialog around the request,
                    // whether it succeeds or fails.
                    WaitDialog.show("");

                }

                @Override
                public void onEnd(Call call) {
                    super.onEnd(call);
                    WaitDialog.dismiss();
                }

                @Override
                public void onFail(Exception e) {

                    // Codes 5002, 5003 and 5004 in the server's data are treated as "receipt
                    // changed": the screen shows a refresh tip, broadcasts the same four refresh
                    // events as a success and closes. Any other failure only shows the exception
                    // message.
                    if (e instanceof ResultException) {
                        ResultException exception = (ResultException) e;
                        if (exception.getData() instanceof HttpData) {
                            HttpData httpData = (HttpData) exception.getData();
                            if (httpData.getCode() == 5002 || httpData.getCode() == 5003 || httpData.getCode() == 5004) {
                                ToastUtil.showStringRes(R.string.tips_receipt_modify_refresh);
                                //更新列表
                                EventBus.getDefault().post(new InStockEventbus("0"));
                                EventBus.getDefault().post(new InStockEventbus("1"));
                                EventBus.getDefault().post(new OutStockEventbus("0"));
                                EventBus.getDefault().post(new OutStockEventbus("1"));
                                finish();
                                return;
                            }
                        }
                    }
                    ToastUtil.show(e.getMessage());
                }
            });
    }

    /**
     * The only way this screen receives `ewmId` and `fromType`. Callers must also have filled
     * `ScanCodeDoc` beforehand, because the list and the submission both read it.
     */
    public static void start(Context context, String ewmId, int fromType) {
        Intent intent = new Intent(context, OnfirmationMessageActivity.class);
        intent.putExtra(EWM_ID_KEY, ewmId);
        intent.putExtra(FROM_TYPE_KEY, fromType);
        context.startActivity(intent);
    }

    private void initTitleBar() {
        // The title bar's right image opens the rescan confirmation.
        mTitleBar.setOnRightImgClickListener(v -> showRescanDialog());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_onfirmation_message;
    }

    public void initData() {

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because the button text and the adapter below both depend on `fromType`.
        readIntentExtras();

        // 根据跳转动作设置按钮文字
        mBtmEwmFinish.setText(isInStock() ? R.string.confirm_in_stock : R.string.confirm_out_stock);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // 设置适配器
        adapter = new OutStockScanDetailAdapter(mContext, ScanCodeDoc.getInstance().getDataArr(), fromType);
        mRecyclerView.setAdapter(adapter);

        initTitleBar();

    }

    public void readIntentExtras() {
        // With no intent, `ewmId` stays null and `fromType` stays 0, which means out-stock.
        if (getIntent() != null) {
            this.ewmId = getIntent().getStringExtra(EWM_ID_KEY);
            this.fromType = getIntent().getIntExtra(FROM_TYPE_KEY, 0);
        }
    }


    @OnClick({R.id.but_continue_scan_onfirmaiton, R.id.btn_ewm_accomplish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.but_continue_scan_onfirmaiton:
                //继续扫描
                finish();
                break;
            case R.id.btn_ewm_accomplish:
                if(collectReceiptDetails()){
                    // 若二维码和商品信息的明细匹配成功，则进行提交
                    int messageResId = isInStock() ? R.string.sure_in_stock : R.string.sure_out_stock;
                    ConfirmDialogUtils.showConfirmDialog(this, messageResId, this::onConfirmSubmit);
                }
                break;
        }
    }
}
