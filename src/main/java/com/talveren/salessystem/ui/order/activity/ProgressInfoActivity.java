/*
 * Screen with two text fields for a progress name and a progress code, used in two modes chosen by
 * whether the launching intent carries extras. Opened through start() it acts as a picker: confirm
 * checks both fields and hands them back to the caller through setResult. Opened through
 * startWithProgress or startWithProgressAndMid it pre-fills the fields, retitles itself as a
 * change, and asks for confirmation first; if a non-empty mid extra is present the trimmed values
 * are posted to the server, otherwise they are returned like the picker. Both the title-bar back
 * arrow and the system back key go through showBackDialog, which decides between leaving at once
 * and prompting. Clear icons beside each field are shown or hidden by reactive text and focus
 * listeners.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.ProgressInfoBean;
import com.talveren.salessystem.bean.api.ConfirmShopDataApi;
import com.talveren.salessystem.bean.api.InstallChanageApi;
import com.talveren.salessystem.databinding.ActivityProgressInfoBinding;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.IOTask;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.evralio.library_base.widget.TitleBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import io.reactivex.functions.Consumer;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.hjq.http.exception.ResultException;

import com.hjq.http.listener.HttpCallback;

public class ProgressInfoActivity extends BaseActivity {
    /**
     * Assigned in initView; every click, listener and dialog handler reads the fields through it,
     * so they rely on initView having run first.
     */
    public ActivityProgressInfoBinding binding;


    /**
     * These keys name both the incoming extras and the extras of the result intent, so a caller
     * reads the returned values with the same constants it used to start the screen.
     */
    public static final String PROGRESS_NAME_KEY = "progress_name";
    public static final String PROGRESS_ID_KEY = "progress_id";
    /**
     * A non-empty value under this key makes a confirmed change go to the server instead of being
     * returned to the caller.
     */
    public static final String MID_KEY = "mid";



    @Override
    public int getLayoutId() {
        return R.layout.activity_progress_info;
    }

    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Inflating through DataBindingUtil gives the generated binding object that the rest of
        // the class uses to reach its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress_info);
        // start() puts no extras, the other two starters put at least name and id, so this check
        // separates picker mode from edit mode; onConfirmClick and hasExtras repeat the same test.
        if (getIntent().getExtras() != null) {
            // The literal keys equal PROGRESS_NAME_KEY and PROGRESS_ID_KEY.
            binding.etProgressName.setText(getIntent().getStringExtra("progress_name"));
            binding.etProgressId.setText(getIntent().getStringExtra("progress_id"));
            binding.tbProgressInfo.setTitle(getResources().getString(R.string.change_progress_message));
            binding.tvConfirm.setText(getResources().getString(R.string.confirm_change));

        } else {
            binding.tbProgressInfo.setTitle(getResources().getString(R.string.progress_message));
            binding.tvConfirm.setText(getResources().getString(R.string.common_confirm));

        }
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);

        // Routes the back arrow to the same dialog as the system back key, so both exits share one
        // rule.
        binding.tbProgressInfo.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                showBackDialog();
            }
        });
        binding.ivClearName.setOnClickListener(this::clearProjectName);
        binding.ivClearCode.setOnClickListener(this::clearProjectCode);

        // RxBinding's textChanges emits the current text on subscription, so the icon starts out
        // matching any pre-filled value; clearing the field emits an empty string and hides it.
        RxTextView.textChanges(binding.etProgressName).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence.toString().length() != 0) {
                    binding.ivClearName.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearName.setVisibility(View.GONE);
                }
            }
        });
        RxTextView.textChanges(binding.etProgressId).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence.toString().length() != 0) {
                    binding.ivClearCode.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearCode.setVisibility(View.GONE);
                }
            }
        });
        // Losing focus hides the icon even when the field has text, and gaining focus shows it
        // only if text is present; a later text change shows it again regardless of focus because
        // the text listener ignores focus.
        RxView.focusChanges(binding.etProgressName).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (binding.etProgressName.getText().toString().length() != 0 && aBoolean) {
                    binding.ivClearName.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearName.setVisibility(View.GONE);
                }
            }
        });
        RxView.focusChanges(binding.etProgressId).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (binding.etProgressId.getText().toString().length() != 0 && aBoolean) {
                    binding.ivClearCode.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearCode.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Setting empty text fires the textChanges listener, which hides the matching clear icon.
     */
    private void clearProjectCode(View view) {
        binding.etProgressId.setText("");
    }

    private void clearProjectName(View view) {
        binding.etProgressName.setText("");
    }

    /**
     * The checks run on the untrimmed text; trimming happens only when values are returned or
     * posted.
     */
    private void onConfirmClick(View view) {

        if (StringUtils.isEmpty(binding.etProgressName.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.write_progress_name));
            return;
        }

        if (StringUtils.isEmpty(binding.etProgressId.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.write_progress_code));
            return;
        }

        // Edit mode asks for confirmation before returning or posting; picker mode returns
        // straight away.
        if (getIntent().getExtras() != null) {
            showSubmitConfirmDialog();
        } else {
            setResultAndFinish();
        }

    }

    /**
     * The caller receives RESULT_OK with the trimmed values in onActivityResult, under request
     * code 1 from the starters.
     */
    private void setResultAndFinish() {
        Intent intent = new Intent();
        intent.putExtra(PROGRESS_NAME_KEY, binding.etProgressName.getText().toString().trim());
        intent.putExtra(PROGRESS_ID_KEY, binding.etProgressId.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * All three starters use request code 1, so the caller cannot tell which one opened the screen
     * from the code alone.
     */
    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, ProgressInfoActivity.class);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Without a mid extra, confirming in edit mode returns the values instead of posting them.
     */
    public static void startWithProgress(BaseActivity context, String progress_name, String progress_id) {
        Intent intent = new Intent(context, ProgressInfoActivity.class);
        intent.putExtra(PROGRESS_NAME_KEY, progress_name);
        intent.putExtra(PROGRESS_ID_KEY, progress_id);
        context.startActivityForResult(intent, 1);
    }

    /**
     * The mid value is later passed to InstallChanageApi to address the change request.
     */
    public static void startWithProgressAndMid(BaseActivity context, String progress_name, String progress_id, String mid) {
        Intent intent = new Intent(context, ProgressInfoActivity.class);
        intent.putExtra(PROGRESS_NAME_KEY, progress_name);
        intent.putExtra(PROGRESS_ID_KEY, progress_id);
        intent.putExtra(MID_KEY, mid);
        context.startActivityForResult(intent, 1);
    }

    /**
     * super is not called, so leaving happens only through finish() in the dialog handlers below.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    private void showBackDialog()
    {
        // In edit mode the extras are compared with the current untrimmed text; for example,
        // opened with "A" and "01", editing the name to "A " counts as changed and brings up the
        // prompt.
        if (hasExtras()){
            if (getIntent().getStringExtra(PROGRESS_NAME_KEY).equals(binding.etProgressName.getText().toString()) && getIntent().getStringExtra(PROGRESS_ID_KEY).equals(binding.etProgressId.getText().toString())) {
                finish();
            } else {
                // Changed fields bring up a prompt whose cancel button discards the edits and
                // leaves, and whose confirm button saves them.
                CustomDialog.build()
                        .setCancelable(false)
                        .setMaskColor(getResources().getColor(R.color.black50))
                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_progress_change) {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tv_cancel=v.findViewById(R.id.tv_cancel);
                                TextView tv_confirm=v.findViewById(R.id.tv_confirm);
                                tv_cancel.setOnClickListener(v1 -> onCancel(dialog,v1));
                                tv_confirm.setOnClickListener(v2 -> onConfirm(dialog,v2));

                            }

                           // Leaves without setResult, so the caller sees the default cancelled
                           // result.
                           private void onCancel(CustomDialog dialog, View view) {
                                finish();
                                dialog.dismiss();
                            }

                            // Repeats onConfirmClick's validation; on an empty field the dialog
                            // closes with a toast and the screen stays open for correction.
                            private void onConfirm(CustomDialog dialog, View view) {
                                if (StringUtils.isEmpty(binding.etProgressName.getText().toString())) {
                                    ToastUtils.show(getResources().getString(R.string.write_progress_name));
                                    dialog.dismiss();
                                    return;
                                }

                                if (StringUtils.isEmpty(binding.etProgressId.getText().toString())) {
                                    ToastUtils.show(getResources().getString(R.string.write_progress_code));
                                    dialog.dismiss();
                                    return;
                                }

                                // Same rule as showSubmitConfirmDialog: return the values when mid
                                // is empty, post them otherwise.
                                if (StringUtils.isEmpty(getIntent().getStringExtra(MID_KEY))) {
                                    setResultAndFinish();
                                } else {
                                    submitProgressChange();
                                }
                                dialog.dismiss();
                            }


                        }).show(activity);
            }
        }else {
            // In picker mode back always prompts, whatever the fields contain; cancel leaves
            // without a result and confirm only closes the dialog, keeping the user on the screen.
            CustomDialog.build()
                    .setCancelable(false)
                    .setMaskColor(getResources().getColor(R.color.black50))
                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message2) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView tv_cancel=v.findViewById(R.id.tv_cancel);
                            TextView tv_confirm=v.findViewById(R.id.tv_confirm);
                            tv_cancel.setOnClickListener(v1 -> onCancel(dialog,v1));
                            tv_confirm.setOnClickListener(v2 -> onConfirm(dialog,v2));


                        }

                        private void onCancel(CustomDialog dialog,View view){
                            dialog.dismiss();
                            finish();
                        }

                        private void onConfirm(CustomDialog dialog,View view){
                            dialog.dismiss();
                        }



                    }).show(activity);

        }
    }

    /**
     * True for any extras at all, including an intent that carries only mid.
     */
    private boolean hasExtras() {
        return getIntent().getExtras() != null;
    }

    /**
     * Reached from onConfirmClick in edit mode after both fields passed validation; cancel closes
     * the dialog and keeps the edits on screen.
     */
    private void showSubmitConfirmDialog() {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_progress_change) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_cancel=v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm=v.findViewById(R.id.tv_confirm);

                        tv_cancel.setOnClickListener(v1 -> onCancel(dialog,v1));
                        tv_confirm.setOnClickListener(v2 -> onConfirm(dialog,v2));

                    }

                    private void onConfirm(CustomDialog dialog, View view) {
                        if (StringUtils.isEmpty(getIntent().getStringExtra(MID_KEY))) {
                            setResultAndFinish();
                        } else {
                            submitProgressChange();
                        }
                        dialog.dismiss();
                    }

                    private void onCancel(CustomDialog dialog, View view) {
                        dialog.dismiss();
                    }

                }).show(activity);
    }

    /**
     * Builds the request body from the trimmed name and code, serialises it to JSON and posts it
     * to the endpoint built from the mid extra; only the response's code and message are used.
     */
    private void submitProgressChange() {
        ProgressInfoBean bean = new ProgressInfoBean();
        bean.setProjectName(binding.etProgressName.getText().toString().trim());
        bean.setProjectCode(binding.etProgressId.getText().toString().trim());

        EasyHttp.post(this).api(new InstallChanageApi(getIntent().getStringExtra(MID_KEY)))
                .json(JsonUtils2.toJson(bean))
                .request(new HttpCallback<HttpData<ConfirmShopDataApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ConfirmShopDataApi.Bean> result) {
                        super.onSucceed(result);
                        // On the success code the screen shows a toast and closes after a delay;
                        // any other code shows the server message and stays open so the user can
                        // retry.
                        if (result.getCode() == HttpData.SUCCEED_CODE) {
                            ToastUtils.show(ProgressInfoActivity.this.activity, getResources().getString(R.string.change_success));
                            // close the page after about three seconds
                            RxHandler.executeIOTask(new IOTask<String>("") {
                                @Override
                                public void doInIOThread() {
                                    // Three one-second sleeps make about three seconds; an
                                    // interrupt is only logged and the loop moves to the next
                                    // sleep, so the wait can end sooner. finish() is then called
                                    // from the IO thread.
                                    for (int i = 0; i < 3; i++) {
                                        try {
                                            Thread.sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    finish();
                                }
                            });

                        } else {
                            ToastUtils.show(result.getMessage());
                        }

                    }

                    // The wait dialog covers the request from start to end; onEnd dismisses it
                    // whether the call succeeded or failed.
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WaitDialog.show("");
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {


                        // Only a ResultException carrying HttpData gets custom handling: code 3002
                        // shows the message and closes after the same delay, any other code shows
                        // the message and closes at once.
                        if (e instanceof ResultException) {
                            ResultException httpException = (ResultException) e;
                            if (httpException.getData() instanceof HttpData) {
                                if (((HttpData) httpException.getData()).getCode() == 3002) {
                                    ToastUtils.show(ProgressInfoActivity.this.activity, e.getMessage());
                                    RxHandler.executeIOTask(new IOTask<String>("") {
                                        @Override
                                        public void doInIOThread() {
                                            for (int i = 0; i < 3; i++) {
                                                try {
                                                    Thread.sleep(1000);
                                                } catch (InterruptedException ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                            finish();
                                        }
                                    });
                                } else {
                                    ToastUtils.show(e.getMessage());
                                    finish();
                                }
                            } else {
                                // Other failures fall back to the base callback's own handling,
                                // and the screen stays open.
                                super.onFail(e);
                            }
                        } else {
                            super.onFail(e);
                        }
                    }
                });
    }


}
