/*
 * Lets the user type a barcode by hand, submit it, and see the verdict that comes back.
 * Submitting, through the commit button or the keyboard Done action, posts the text both as a
 * Barcode2 on the default EventBus and as a MANUAL_ENTRY EventMessage on LiveEventBus. Results
 * arrive as ScanResult events, which onMessage turns into a coloured status line or, for code 4
 * with an order id, a finish dialog. The page closes on any in-stock, out-stock, inventory or
 * FastEventBus event, and returns RESULT_OK on system back or the title-bar left button. Launch it
 * through startForOrder or startForStore, which fill different extras.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryStockEventbus;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.databinding.ActivityHeadCommitCodeBinding;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.widget.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.scan.Barcode2;
import com.talveren.salessystem.ui.fastscanning.FastEventBus;
import app.scan.ScanResult;

import org.greenrobot.eventbus.ThreadMode;

import com.jakewharton.rxbinding3.widget.RxTextView;

import com.evralio.library_base.event.BindEventBus;
import ui.event.EventMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 手动输入条码并提交的界面
 */
@BindEventBus
public class FastHeadCommitCodeActivity extends BaseActivity {

    /**
     * Extra keys shared by the two start methods and initView. startForOrder fills type, order id
     * and menu path, while startForStore fills type and the store fields, so the other group reads
     * back as null.
     */
    public static final String KEY_TYPE = "EXTRA_TYPE";//进入页面类型
    public static final String KEY_ORDER_ID = "EXTRA_ORDER_ID";//订单编号
    public static final String KEY_MENU_PATH = "EXTRA_MENU_PATH";//菜单路径
    public static final String KEY_STORE_ID = "EXTRA_STORE_ID";
    public static final String KEY_STORE_NAME = "EXTRA_STORE_NAME";
    public static final String KEY_CONTACTS_UNIT = "EXTRA_CONTACTS_UNIT";
    public static final String KEY_REMARK = "EXTRA_REMARK";//备注
    public ActivityHeadCommitCodeBinding binding;
    public ScanResult headCommitResult;//最近一次收到的提交结果
    public String orderId;//订单号编码
    public String menuPath;//菜单路径
    /**
     * Read from KEY_TYPE with default 0; only 0 counts as in stock in isInStock, and every other
     * value gets the out-of-stock dialog text.
     */
    public int type = 0;//0 时按入库提示
    /**
     * Every click action, including the dialog confirm button, runs through this one instance.
     */
    public ActionGuard taskHelper = new ActionGuard();
    public String storeId;
    public String contactsUnit;
    public String storeName;
    public String remark;

    public static void startForOrder(BaseActivity activity, int type, String orderId, String menuPath) {
        Intent intent = new Intent(activity, FastHeadCommitCodeActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_MENU_PATH, menuPath);
        activity.startActivity(intent);
    }

    public static void startForStore(BaseActivity activity, int type, String storeId, String storeName, String contactsUnit, String remark) {
        Intent intent = new Intent(activity, FastHeadCommitCodeActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_STORE_ID, storeId);
        intent.putExtra(KEY_STORE_NAME, storeName);
        intent.putExtra(KEY_CONTACTS_UNIT, contactsUnit);
        intent.putExtra(KEY_REMARK, remark);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_commit_code;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(Bundle savedInstanceState) {
        // None of the extras is checked, so a missing one stays null, or 0 for type.
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_head_commit_code);

        storeId = getIntent().getStringExtra(KEY_STORE_ID);
        contactsUnit = getIntent().getStringExtra(KEY_CONTACTS_UNIT);
        storeName = getIntent().getStringExtra(KEY_STORE_NAME);
        remark = getIntent().getStringExtra(KEY_REMARK);
        menuPath = getIntent().getStringExtra(KEY_MENU_PATH);

        // textChanges also emits the current text on subscribe, so the commit button starts
        // disabled while the box is empty. An alpha of 153 out of 255 dims its background to 60%.
        // The subscription is not kept, hence the CheckResult suppression.
        RxTextView.textChanges(binding.etCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence.toString().length() != 0) {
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
                // The title-bar back button and the system back both report RESULT_OK before
                // finishing.
                setResult(RESULT_OK);
                finish();
            }
        });

        binding.etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done posts whatever is in the box on both buses, just as commit does, and
                // returning true consumes the action so the keyboard skips its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    EventBus.getDefault().post(new Barcode2(binding.etCode.getText().toString()));
                    LiveEventBus.get(EventMessage.class).post(new EventMessage(EventMessage.MANUAL_ENTRY, binding.etCode.getText().toString()));
                    return true;
                }
                return false;
            }
        });

        // Both views go to OnClick, which tells them apart by id.
        binding.ivDelete.setOnClickListener(this::OnClick);
        binding.tvCommit.setOnClickListener(this::OnClick);
    }

    @OnClick({R.id.tv_commit, R.id.iv_delete})
    public void OnClick(View view) {
        taskHelper.execute(new ActionGuard.ActionCallback() {
            @Override
            public void onAction() {
                // Delete clears the box, and the text watcher then hides the delete icon and
                // disables commit; commit posts the current text on both buses.
                int id = view.getId();
                if (id == R.id.iv_delete) {
                    binding.etCode.setText("");
                } else if (id == R.id.tv_commit) {
                    EventBus.getDefault().post(new Barcode2(binding.etCode.getText().toString()));
                    LiveEventBus.get(EventMessage.class).post(new EventMessage(EventMessage.MANUAL_ENTRY, binding.etCode.getText().toString()));
                }
            }
        });
    }

    public final boolean isInStock() {
        return type == 0;
    }

    /**
     * 判断触摸点是否在当前获得焦点的EditText之外
     */
    public final boolean isOutsideEditText(View view, MotionEvent event) {
        // Only a focused EditText can count as outside; any other view, or null when nothing has
        // focus, gives false, which also keeps dispatchTouchEvent from calling clearFocus on null.
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            // For example, a box at (100, 200) sized 300 by 50 gives right 400 and bottom 250, so
            // a touch at raw x 450 is outside. The checks are strict, so a touch exactly on an
            // edge also counts as outside.
            int right = left + view.getWidth();
            //点击处坐标
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);

        }
        return false;
    }


    /**
     * 弹窗
     */
    public final void showFinishDialog() {
        // A centred dialog that cannot be cancelled, so it closes only through its confirm button;
        // its text depends on isInStock.
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(getResources().getColor(R.color.black50))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View view) {
                        TextView tvMessage = view.findViewById(R.id.tv_message);
                        tvMessage.setText(isInStock() ? R.string.scan_finished_plz_in_stock : R.string.scan_finished_plz_out_stock);
                        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                taskHelper.execute(new ActionGuard.ActionCallback() {
                                    @Override
                                    public void onAction() {
                                        com.blankj.utilcode.util.StringUtils.isEmpty(orderId);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });

                    }
                }).show(activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a touch outside the focused box hides the keyboard once
        // per gesture; the event always goes on to super afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                // 隐藏键盘
                v.clearFocus();
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * 扫描头提交返回的数据。0 成立返回，1 条码不存在，2 条码已存在，3 条码不合法 -1 错误提示
     *
     * @param headCommitResultEvent 扫描头提交返回的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ScanResult headCommitResultEvent) {
        // The latest result is stored before the code picks the message, and each new result
        // overwrites the status line.
        headCommitResult = headCommitResultEvent;
        // Code 0 shows success in green. Codes 1, 2, 3, 5 and 6 show fixed red messages, with 5
        // and 6 sharing one. Code -1 shows the message carried in the result. Code 4 leaves the
        // status line as it is. Any other code changes nothing.
        int resultCode = headCommitResultEvent.getCode();
        if (resultCode == 0) {
            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_successful_exclamation));
            binding.tvMessage.setTextColor(getResources().getColor(R.color.color_1bd39e));
            binding.tvMessage.setVectorDrawableLeft(R.drawable.icon_input_code_success);

        } else if (2 == resultCode) {
            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_input_exist));
            binding.tvMessage.setTextColor(getResources().getColor(R.color.color_e33f3f));
            binding.tvMessage.setVectorDrawableLeft(R.drawable.icon_input_code_error);

        } else if (1 == resultCode) {
            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_input_not_found));
            binding.tvMessage.setTextColor(getResources().getColor(R.color.color_e33f3f));
            binding.tvMessage.setVectorDrawableLeft(R.drawable.icon_input_code_error);
        } else if (3 == resultCode) {
            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_barcode_input_illegal));
            binding.tvMessage.setTextColor(getResources().getColor(R.color.color_e33f3f));
            binding.tvMessage.setVectorDrawableLeft(R.drawable.icon_input_code_error);
        } else if (-1 == resultCode) {
            // When the message equals one resource string it is replaced by a different resource
            // string worded for manual input, and any other message is shown as is; getMessage()
            // must be non-null here because equals is called on it.
            if(headCommitResultEvent.getMessage().equals(GreeApplication.getResString(R.string.scan_identify_barcode_not_exist_receipt))){
                binding.tvMessage.setText(GreeApplication.getResString(R.string.scan_identify_barcode_input_not_exist_receipt));
            }else{
                binding.tvMessage.setText(headCommitResultEvent.getMessage());
            }
           
            binding.tvMessage.setTextColor(getResources().getColor(R.color.color_e33f3f));
            binding.tvMessage.setVectorDrawableLeft(R.drawable.icon_input_code_error);
        } else if (4 == resultCode) {
            // Launches through startForStore carry no order id, so code 4 shows nothing for them.
            if (!TextUtils.isEmpty(orderId)) {
                showFinishDialog();
            }
        } else if (5 == resultCode) {
            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_product_is_detective));
            binding.tvMessage.setTextColor(getResources().getColor(R.color.color_e33f3f));
            binding.tvMessage.setVectorDrawableLeft(R.drawable.icon_input_code_error);
        } else if (6 == resultCode) {
            binding.tvMessage.setText(getResources().getString(R.string.scan_identify_product_is_detective));
            binding.tvMessage.setTextColor(getResources().getColor(R.color.color_e33f3f));
            binding.tvMessage.setVectorDrawableLeft(R.drawable.icon_input_code_error);
        }
    }

    /**
     * 收到入库事件后关闭页面
     *
     * @param inStockEventbus 入库事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus inStockEventbus) {
        // Each of these four events closes the page whatever it carries, and they are delivered on
        // the main thread.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OutStockEventbus outStockEventbus) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InventoryStockEventbus inStockEventbus) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FastEventBus fastEventBus) {
        finish();
    }

    @Override
    public void onRetry() {

    }
}
