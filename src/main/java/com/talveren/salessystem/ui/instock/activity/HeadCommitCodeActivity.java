/*
 * Lets a user type a barcode and submit it to the product cache held by EwmPutInStockActivity,
 * then reacts to the match results that cache reports back. initView reads the order's ewmId and
 * any passed-in codes, registers a MatchCallback, and wires the input field and the two buttons.
 * Each reply updates the green or red status line, keeps the latest matched and unmatched lists,
 * saves the cache's scanned barcodes under ewmId and rechecks whether every grouped product is
 * fully scanned. When that check passes, a dialog that cannot be cancelled leads on to
 * InStockOnfirmationMessageActivity and closes this page. The submitting flag, set by beginCommit
 * and cleared by finishSubmitting, makes success results be dropped while it is set.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.databinding.ActivityHeadCommitCodeBinding;
import com.talveren.salessystem.ui.instock.ewm.EwmPutInStockActivity;
import com.talveren.salessystem.utils.database.OutStockOrderLoader;
import com.talveren.salessystem.utils.ScanCodeCache;
import com.talveren.salessystem.utils.ScanCodeDoc;
import com.talveren.salessystem.utils.LocalScanStore;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.evralio.library_base.widget.TitleBar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库扫码提交页面
 */
public class HeadCommitCodeActivity extends BaseActivity {
    /**
     * Key for the barcode list that start puts in the intent; readIntentExtras appends that list
     * to ScanCodeDoc's code list.
     */
    private static final String EXTRA_SCAN_CODE = "scanCode";//传进来的已扫二维码
    /**
     * Key for the order id, which becomes the key under which LocalScanStore saves and loads
     * scanned barcodes.
     */
    private static final String EXTRA_EWM_ID = "ewmId";//传进来的ewmId

    public ActivityHeadCommitCodeBinding binding;

    private List<QuickScanProductBean> matchedGroupList = new ArrayList<>();
    /**
     * Read by checkAllGroupsScanned and sent as JSON to the confirmation page; it starts empty, so
     * a check before any reply treats no barcode as unmatched.
     */
    private List<StockProductsBean> unMatchedProductList = new ArrayList<>();

    private String ewmId; //外部传进来的ewmId
    /**
     * Set by beginCommit to the number of barcodes loaded from LocalScanStore;
     * checkAllGroupsScanned has a local list of the same name that hides this field.
     */
    public int codeCount = 0;

    /**
     * True from beginCommit until finishSubmitting; while true, onMatchSuccess returns at once.
     */
    private boolean submitting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_commit_code;
    }

    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflates the layout and sets it as content; every later step reaches views through
        // binding, so this must run first.
        binding = DataBindingUtil.setContentView(mActivity, getLayoutId());

        // Extras are read before the callback is registered so ewmId is set before any reply saves
        // barcodes under it.
        readIntentExtras();
        registerScanCallback();

        // RxTextView emits the current text on subscription, so with an empty field the commit
        // button starts disabled at alpha 153 of 255 and the delete icon hidden; typing one
        // character flips all three.
        RxTextView.textChanges(binding.etCode)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        if (s.toString().length() != 0) {
                            binding.ivDelete.setVisibility(View.VISIBLE);
                            binding.tvCommit.setEnabled(true);
                            binding.tvCommit.getBackground().setAlpha(255);
                        } else {
                            binding.ivDelete.setVisibility(View.GONE);
                            binding.tvCommit.setEnabled(false);
                            binding.tvCommit.getBackground().setAlpha(153);
                        }
                    }
                });

        binding.titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // The back arrow returns RESULT_OK to the caller, which started this page for
                // result with request code 1, the same as the system back key does.
                setResult(RESULT_OK);
                finish();
            }
        });
        // Both views route into OnClick, which tells them apart by view id.
        binding.ivDelete.setOnClickListener(this::OnClick);
        binding.tvCommit.setOnClickListener(this::OnClick);
    }

    //<editor-fold desc="注册扫码回调">
    private void registerScanCallback() {
        // The callback is set on a cache reached through a static getter; UI updates inside it are
        // posted to the main thread, while list storing, saving and the completeness check run on
        // whatever thread delivers the callback.
        EwmPutInStockActivity.getProductCache()
                .setMatchCallback(new OutStockOrderLoader.MatchCallback() {
                    @Override
                    public void onMatchSuccess(StockProductsBean productsBean, List<QuickScanProductBean> matched, List<StockProductsBean> unMatched) {
                        // While a commit is in progress a success is dropped entirely: no message,
                        // no list update, no save.
                        if (isSubmitting()) {
                            return;
                        }
                        RxHandler.post(new UITask<String>() {
                            @Override
                            public void doInUIThread() {
                                Log.d(TAG, "doInUIThread: success");
                                binding.tvMessage.setTextColor(getResources().getColor(R.color.color_52c41a));
                                binding.tvMessage.setText(getResources().getString(R.string.scan_identify_successful_exclamation));
                            }
                        });

                        // Lists are stored before the check because checkAllGroupsScanned reads
                        // unMatchedProductList; saving sits between so the stored barcodes include
                        // this scan before the dialog can open.
                        storeMatchedLists(matched, unMatched);
                        persistScanCodes();
                        checkAllGroupsScanned();
                    }

                    @Override
                    public void onCachedMatchSuccess(List<QuickScanProductBean> matched, List<StockProductsBean> unMatched, boolean isExistFailed) {
                        // A reply served from the cache only replaces the lists and then ends the
                        // submitting state on the main thread, which also saves barcodes; it does
                        // not run the completeness check.
                        storeMatchedLists(matched, unMatched);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishSubmitting();
                            }
                        });
                    }

                    @Override
                    public void onMatchFail(int code, String message) {
                        RxHandler.post(new UITask<String>() {
                            @Override
                            public void doInUIThread() {
                                Log.d(TAG, "doInUIThread: fail");
                                binding.tvMessage.setTextColor(getResources().getColor(R.color.color_ff4b3b));
                                // Messages are matched against string resources; any other message
                                // (the over-quantity refusal among them) is shown as the matcher gave it.
                                if (getResources().getString(R.string.scan_identify_not_found_to_scan).equals(message)) {
                                    binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_not_found));
                                } else if (getResources().getString(R.string.scan_identify_barcode_exist_to_scan).equals(message)) {
                                    binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_input_exist));

                                } else if (getResources().getString(R.string.scan_identify_barcode_not_exist_receipt).equals(message)) {
                                    binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_input_not_receipt));

                                } else {
                                    binding.tvMessage.setText(message);
                                }
                                // The submitting state ends inside the posted task, so it clears
                                // only after the main thread has shown the failure.
                                finishSubmitting();
                            }
                        });


                        // Even after a failure the barcodes are saved and completeness is
                        // rechecked, using the lists left by the last success.
                        persistScanCodes();
                        checkAllGroupsScanned();
                    }
                });
    }

    /**
     * Assigns the given list references directly, so later reads see whatever those list objects
     * hold.
     */
    private void storeMatchedLists(List<QuickScanProductBean> gl, List<StockProductsBean> pl) {
        matchedGroupList = gl;
        unMatchedProductList = pl;
    }

    //</editor-fold>

    private void persistScanCodes() {
        // Saves the cache's whole scanned barcode list under ewmId, replacing the key's earlier
        // entry with the current state after every reply.
        LocalScanStore.getInstance().save(ewmId, EwmPutInStockActivity.getProductCache().getScannedBarcodes());
    }

    /**
     * 组合商品全部扫码完成时弹出入库提示框
     */
    private void checkAllGroupsScanned() {
        // Gathers every barcode of every unmatched product; the initial capacity is the product
        // count, only a starting size.
        List<String> codeCount = new ArrayList<>(unMatchedProductList.size());
        for (StockProductsBean item : unMatchedProductList) {
            codeCount.addAll(item.getBarcodeList());
        }
        // Only the references are copied, so setScanCodeSize below changes the products that
        // ScanCodeDoc holds.
        List<BaseProduct> list = new ArrayList<>(ScanCodeDoc.getInstance().getDataArr());
        for (int i = 0; i < list.size(); i++) {
            // Products that are not grouped are left as they are and compared with the scan size
            // they already hold.
            if (list.get(i).isGroupedProd()) {
                boolean isMain = false;
                List<BaseProduct> subProducts = list.get(i).getSubProductList();
                for (BaseProduct subProduct : subProducts) {
                    // Each sub-product's scan size is its own codes minus every unmatched barcode;
                    // removeAll drops all copies of a matching code.
                    List<String> ewms = new ArrayList<>(subProduct.getCodeEwmArr());
                    ewms.removeAll(codeCount);
                    subProduct.setScanCodeSize(ewms.size());
                    // Only the first sub-product sets the parent, by integer division: 7 codes
                    // less 1 unmatched gives 6, and with a grouped number of 3 the parent gets 2,
                    // with 4 it gets 1; the grouped number must not be zero, since integer
                    // division by zero throws.
                    if (!isMain) {
                        isMain = true;
                        list.get(i).setScanCodeSize(subProduct.getScanCodeSize() / subProduct.getGroupedNumInt());
                    }
                }

            }
        }

        // Complete only when every product's ready number equals its scan size; one mismatch keeps
        // the dialog hidden, and an empty product list counts as complete.
        boolean complete = true;
        for (BaseProduct item : list) {
            if (item.getGroupProductPartiallyReadyNum() != item.getScanCodeSize()) {
                complete = false;
            }
        }
        if (complete) {
            showFinishDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // System back also returns RESULT_OK before the normal back handling closes the page.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void showFinishDialog() {
        // Built as not cancellable, so the confirm button wired below is the way forward.
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(getResources().getColor(R.color.black50))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                        TextView tv_message = v.findViewById(R.id.tv_message);
                        tv_message.setText(R.string.scan_finished_plz_in_stock);

                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转到入库确认页，并关闭当前页面
                                InStockOnfirmationMessageActivity.start(mActivity, ewmId, GsonUtils.toJson(unMatchedProductList));
                                // The confirmation page is opened before this page closes; the
                                // unmatched list is passed through GsonUtils.toJson as it stands.
                                dialog.dismiss();
                                // finish is called without setResult here, so unless a result was
                                // set earlier the caller receives RESULT_CANCELED on this path.
                                mActivity.finish();
                            }
                        });
                    }
                })
                .show(mActivity);
    }

    //<editor-fold desc="页面跳转">
    public static void start(BaseActivity context, String ewmId, ArrayList<String> scanCode) {
        // Takes a BaseActivity because the page is started for result with request code 1; the
        // codes travel as a string array list extra.
        Intent intent = new Intent(context, HeadCommitCodeActivity.class);
        intent.putExtra(EXTRA_EWM_ID, ewmId);
        intent.putStringArrayListExtra(EXTRA_SCAN_CODE, scanCode);
        context.startActivityForResult(intent, 1);
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            ewmId = getIntent().getStringExtra(EXTRA_EWM_ID);
            // Passed codes are copied and appended to ScanCodeDoc's shared list rather than put in
            // its place, so codes already there stay.
            if (getIntent().getStringArrayListExtra(EXTRA_SCAN_CODE) != null) {
                List<String> scanCode = new ArrayList<>(getIntent().getStringArrayListExtra(EXTRA_SCAN_CODE));
                ScanCodeDoc.getInstance().getCodeEwmList().addAll(scanCode);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="工作线程回调和状态调整">
    private boolean isSubmitting() {
        return submitting;
    }

    private void beginCommit() {
        // Marks a commit in progress, reads the barcodes saved under ewmId and records how many
        // there are.
        submitting = true;
        List<String> cache = LocalScanStore.getInstance().load(ewmId);
        codeCount = cache.size();
        // The saved barcodes reach the cache only on API 24 and up; below that nothing is loaded,
        // yet the flag stays set until a callback calls finishSubmitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EwmPutInStockActivity.getProductCache().loadLocalBarcodes(cache);
        }
    }

    private void finishSubmitting() {
        // Saves before clearing the flag, so the stored barcodes match the cache at the moment the
        // commit ends.
        persistScanCodes();
        if (isSubmitting()){
            submitting = false;
        }
    }
    //</editor-fold>

    @OnClick({R.id.iv_delete, R.id.tv_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // The typed text goes to the cache only on API 24 and up; below that the tap does
                // nothing. The result arrives later through the callback, and the field keeps its
                // text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    EwmPutInStockActivity.getProductCache().submitBarcode(binding.etCode.getText().toString());
                }

                break;
            case R.id.iv_delete:
                // Emptying the field fires the text-change stream, which hides this icon and
                // disables commit again.
                binding.etCode.setText("");
                break;
        }
    }
}
