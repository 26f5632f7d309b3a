/*
 * Screen for typing scan codes by hand against an out-stock document identified by ewmId. On start
 * it reads the id, opens a match session from the ScanCodeDoc singleton, and replays any codes
 * saved for that id in LocalScanStore behind a wait dialog. Each submitted code goes through
 * ScanCodeDoc.getEwn. After each result the full code list is saved back to the store, every
 * product's scanned count is checked against its expected count, and the outcome is shown in
 * tvMessage. Once all counts match, a dialog leads on to the confirmation screen. Leaving through
 * the title bar or the back key reports RESULT_OK to the caller.
 */
package com.talveren.salessystem.ui.outstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ActivityHeadOutCommitCodeBinding;
import com.talveren.salessystem.ui.outstock.ewm.OnfirmationMessageActivity;
import com.talveren.salessystem.utils.LocalScanStore;
import com.talveren.salessystem.utils.ScanCodeDoc;
import com.talveren.salessystem.utils.database.StockProductMatchUtil;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.blankj.utilcode.util.ObjectUtils;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.evralio.library_base.widget.TitleBar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HeadOutCommitCodeActivity extends BaseActivity {


    /**
     * The same key is written in launch and read in readIntentExtras.
     */
    private static final String EXTRA_EWM_ID = "ewmId";
    public ActivityHeadOutCommitCodeBinding binding;
    private String ewmId;


    /**
     * Starts the screen with request code 1, so the caller's onActivityResult sees this screen's
     * result when it finishes.
     */
    public static void launch(BaseActivity activity, String ewmId) {
        Intent intent = new Intent(activity, HeadOutCommitCodeActivity.class);
        intent.putExtra(EXTRA_EWM_ID, ewmId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Created in initView before any recovery or submit, since both pass it to getEwn.
     */
    private StockProductMatchUtil scanSession;
    /**
     * The number of restored codes whose getEwn callback has not arrived yet; it counts down to 0
     * in onItemRecovered.
     */
    public int pendingCount = 0;

    private void initScanSession() {
        scanSession = ScanCodeDoc.getInstance().onStockProductMatchUtil(mActivity);
    }

    /**
     * ewmId stays null when there is no intent, and that null is then used as the store key.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            ewmId = getIntent().getStringExtra(EXTRA_EWM_ID);
        }
    }

    /**
     * The count is set to the full list size before any lookup starts, so it reaches 0 only after
     * the last callback: for 3 saved codes it goes 3, 2, 1, 0, and only then is the dialog
     * dismissed.
     */
    private void recoverSavedCodes() {
        WaitDialog.setMessage(getResources().getString(R.string.recovery_data_img)).show();
        List<String> savedCodes = LocalScanStore.getInstance().load(ewmId);
        pendingCount = savedCodes.size();

        for (String code : savedCodes) {
            ScanCodeDoc.getInstance().getEwn(scanSession, code, new ScanCodeDoc.Callback() {
                @Override
                public void onSucceed() {
                    onItemRecovered();
                }

                @Override
                public void onFail(int reason) {
                    onItemRecovered();
                }
            });
        }
    }

    private void onItemRecovered() {
        pendingCount--;
        // Saving after every restored code keeps the store in step with ScanCodeDoc even if
        // recovery stops partway.
        saveScanData();
        if (pendingCount == 0) {
            // The Handler is tied to the main looper so the dismiss runs on the UI thread whatever
            // thread the callback came from, half a second after the last code.
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                public void run() {
                    WaitDialog.getInstance().doDismiss();
                }
            }, 500);
        }

    }

    private void saveScanData() {
        // This overwrites the stored list for ewmId with the whole current list from ScanCodeDoc,
        // not just the newest code.
        LocalScanStore.getInstance().save(ewmId, ScanCodeDoc.getInstance().getCodeEwmList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_out_commit_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_head_out_commit_code);
        readIntentExtras();
        initScanSession();
        // Recovery runs only for a non-empty list: with no saved codes no callback would ever
        // fire, and the wait dialog would never be dismissed.
        if (!LocalScanStore.getInstance().load(ewmId).isEmpty()) {
            recoverSavedCodes();
        }
        // RxBinding's textChanges emits the current text when subscribed, so the commit button
        // starts disabled while the field is empty.
        RxTextView.textChanges(binding.etCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                //如果输入框不为空，确定按钮可点击
                if (charSequence.toString().length() != 0) {
                    //删除按钮,显示
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    //确定按钮,可被点击
                    binding.tvCommit.setEnabled(true);
                    binding.tvCommit.getBackground().setAlpha(255);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                    //确定按钮,不可被点击
                    binding.tvCommit.setEnabled(false);
                    // An alpha of 153 out of 255 draws the disabled button at 60% opacity; 255
                    // restores full opacity.
                    binding.tvCommit.getBackground().setAlpha(153);
                }
            }
        });

        binding.tvHeadCode.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                setResult(RESULT_OK);
                finish();
            }
        });
        // Both views are routed to the one OnClick handler, which tells them apart by view id.
        binding.ivDelete.setOnClickListener(this::OnClick);
        binding.tvCommit.setOnClickListener(this::OnClick);
    }


    @OnClick({R.id.iv_delete, R.id.tv_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                binding.etCode.setText("");
                break;
            case R.id.tv_commit:
                // The text is submitted exactly as typed, and the field is not cleared afterwards.
                submitCode(binding.etCode.getText().toString());
                break;
        }
    }

    public void initData() {
    }


    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void showFinishedDialog() {
        // The dialog cannot be cancelled, so its confirm button is the only way out of it.
        CustomDialog.build().setCancelable(false).setMaskColor(getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View rootView) {
                        TextView tvMessage = rootView.findViewById(R.id.tv_message);
                        tvMessage.setText(R.string.scan_finished_plz_out_stock);
                        // The confirm button's id comes from the scanner library's R class, so
                        // dialog_message must contain a view with that id or this lookup returns
                        // null.
                        rootView.findViewById(com.maning.mlkitscanner.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                //跳转确认完成界面
                                OnfirmationMessageActivity.start(mActivity, ewmId, 0);
                                mActivity.finish();
                            }
                        });
                    }
                }).show(mActivity);
    }

    /**
     * A product with sub-products is complete when every sub-product's code count equals its
     * readyNumApp. A product without sub-products is compared with its groupedNum instead. Empty
     * values count as 0, so a product with no groupedNum and no codes counts as done, while
     * groupedNum "3" with 2 codes keeps the check false. A non-numeric count throws
     * NumberFormatException.
     */
    private void checkAllScanned() {
        List<BaseProduct> beanList = new ArrayList<>();
        //检查每个商品的已扫码数量是否等于应扫数量
        boolean isAllScanned = true;
        int multipleNum;
        for (BaseProduct product : ScanCodeDoc.getInstance().getDataArr()) {
            //子项
            if (!ObjectUtils.isEmpty(product.getSubProductList())) {
                for (BaseProduct subProduct : product.getSubProductList()) {
                    if (ObjectUtils.isEmpty(subProduct.getReadyNumApp())) {
                        multipleNum = 0;
                    } else {
                        multipleNum = Integer.parseInt(subProduct.getReadyNumApp());
                    }
                    if (subProduct.getCodeEwmArr().size() != multipleNum) {
                        isAllScanned = false;
                    }
                }
            } else {
                if (ObjectUtils.isEmpty(product.getGroupedNum())) {
                    multipleNum = 0;
                } else {
                    multipleNum = Integer.parseInt(product.getGroupedNum());
                }
                if (product.getCodeEwmArr().size() != multipleNum) {
                    isAllScanned = false;
                }
            }
        }
        // The dialog appears on every check that finds everything matched, whether the last lookup
        // succeeded or failed.
        if (isAllScanned) {
            showFinishedDialog();
        }
    }

    private void submitCode(String etCode) {
        // On success the store is saved, a green message is shown and completion is checked. On
        // failure the store is still saved and completion still checked, because the code list may
        // have changed, and a red message is shown for the error code.
        ScanCodeDoc.getInstance().getEwn(scanSession, etCode, new ScanCodeDoc.Callback() {
            @Override
            public void onSucceed() {
                saveScanData();
                // Text changes go through RxHandler's UI task so the views are touched in
                // doInUIThread rather than on the callback's thread.
                RxHandler.executeUITask(new UITask<String>() {
                    @Override
                    public void doInUIThread() {
                        binding.tvMessage.setText(getResources().getString(R.string.scan_identify_successful_exclamation));
                        binding.tvMessage.setTextColor(getResources().getColor(R.color.color_52c41a));
                    }
                });
                checkAllScanned();
            }

            @Override
            public void onFail(int errorCode) {
                saveScanData();
                checkAllScanned();
                RxHandler.executeUITask(new UITask<String>() {
                    @Override
                    public void doInUIThread() {
                        if (1 == errorCode) {
                            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_input_exist));
                        } else if (2 == errorCode) {
                            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_not_found));
                        } else if (3 == errorCode) {
                            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_input_not_receipt));
                        } else if (4 == errorCode) {
                            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_num_equals_wait_out_stock));
                        }
                        // The red color applies to every error code, so a code other than 1 to 4
                        // leaves the previous message text shown in red.
                        binding.tvMessage.setTextColor(getResources().getColor(R.color.color_ff4b3b));
                    }
                });
            }
        });
    }
}
