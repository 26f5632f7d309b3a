/*
 * Shows a bottom sheet where the user types a code by hand and submits it to a ScanViewCallback,
 * then shows in the sheet each ScanResult that the callback publishes back. The outer dialog
 * builds an InputCodeView, sets it as the sheet's custom view, and subscribes to the callback's
 * state with the given LifecycleOwner. Results reach the view only while the dialog is showing.
 * InputCodeView finds its widgets in its constructor, but it wires listeners, the list adapter and
 * the hint only in onBind. Successful barcodes go to the top of a list, while failures turn the
 * input red and show a mapped error message until the text is edited again.
 */
package com.talveren.salessystem.ui.instock.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.instock.adapter.InputCodeSuccessAdapter;
import com.talveren.salessystem.ui.scan.fragment.ErrorMessageMapper;
import com.talveren.salessystem.ui.scan.viewmodel.ScanViewCallback;
import com.evralio.library_base.utils.WaterLogoHelper;
import com.evralio.library_base.widget.TextViewDrawable;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import scan.ScanResult;

public abstract class BaseInputCodeDialog extends BottomDialog {
    public String hint;
    public InputCodeView contentView;
    public LifecycleOwner lifecycleOwner;
    public ScanViewCallback inputCodeUtil;

    public BaseInputCodeDialog(ErrorMessageMapper errorMsgProvider, LifecycleOwner lifecycleOwner,
                        ScanViewCallback inputCodeUtil, String title, String hint) {
        this.hint = hint;
        // The content view is built first because the watermark task and the state observer
        // registered below both reach it.
        contentView = new InputCodeView(R.layout.dialog_input_scode, errorMsgProvider, inputCodeUtil, title, hint);
        // Posted, so the watermark is added to the fl_water_logo frame later from the view's
        // message queue, not during construction.
        contentView.getCustomView().post(() -> WaterLogoHelper.INSTANCE.addWaterLogo(BaseDialog.getContext(), contentView.getCustomView().findViewById(R.id.fl_water_logo)));
        this.lifecycleOwner = lifecycleOwner;
        this.inputCodeUtil = inputCodeUtil;
        setMaskColor(getResources().getColor(R.color.black50)).setCustomView(contentView);
        // Subscribing last makes sure contentView and inputCodeUtil are assigned before any result
        // can be delivered to the observer.
        observeInputResult();
    }

    /**
     * Reads the isShow flag inherited from the DialogX base class.
     */
    public static boolean isDialogShowing(BaseInputCodeDialog dialog) {
        return dialog.isShow;
    }

    public void observeInputResult() {
        // Registered once per dialog from the constructor, and every delivered ScanResult passes
        // through the showing check below.
        inputCodeUtil.observeState(lifecycleOwner, new Observer<ScanResult>() {
            @Override
            public void onChanged(ScanResult iResult) {
                // Results arriving while the dialog is hidden are ignored
                if (!isDialogShowing(BaseInputCodeDialog.this)) {
                    return;
                }
                contentView.handleResult(iResult);
            }
        });
    }

    /**
     * Inner class, so it can reach the enclosing dialog's resources through outerDialog() and
     * BaseInputCodeDialog.this.
     */
    public class InputCodeView extends OnBindView<BottomDialog> {

        /**
         * May be null, in which case showError leaves the message view untouched.
         */
        public ErrorMessageMapper errorMsgProvider;
        public TextViewDrawable messageView;
        public LinearLayout inputLayout;
        public EditText codeEdit;
        public FrameLayout deleteLayout;
        public RecyclerView recyclerView;
        public TextView confirmButton;
        public TextView titleView;
        /**
         * Holds the successfully submitted barcodes, newest at index 0, and is attached to
         * recyclerView in onBind.
         */
        public InputCodeSuccessAdapter successAdapter = new InputCodeSuccessAdapter(R.layout.item_input_code_success);
        public ScanViewCallback inputCodeUtil;
        public ScanResult result;
        public String title;
        public String hint;

        public InputCodeView(int layoutRes, ErrorMessageMapper errorMsgProvider,
                              ScanViewCallback inputCodeUtil, String title, String hint) {
            super(layoutRes);
            this.inputCodeUtil = inputCodeUtil;
            this.title = title;
            this.hint = hint;
            // Every id except titletv is used later without a null check, so the layout passed in
            // must contain them.
            messageView = getCustomView().findViewById(R.id.tv_message);
            codeEdit = getCustomView().findViewById(R.id.et_code);
            deleteLayout = getCustomView().findViewById(R.id.fl_del);
            recyclerView = getCustomView().findViewById(R.id.rv);
            confirmButton = getCustomView().findViewById(R.id.tv_confirm);
            inputLayout = getCustomView().findViewById(R.id.ll_et);
            titleView = getCustomView().findViewById(R.id.titletv);
            this.errorMsgProvider = errorMsgProvider;
        }

        /**
         * Bound to the cancel button: clearing the text first fires the text watcher, which
         * restores the hint and hides the delete and confirm controls, and then the sheet is
         * dismissed.
         */
        private void clearInput(BottomDialog dialog, View view) {
            codeEdit.setText("");
            dialog.dismiss();
        }

        /**
         * Only the keyboard's Done action submits and returns true to mark it handled; other
         * actions return false and keep their default handling.
         */
        private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCode();
                return true;
            }
            return false;
        }

        /**
         * Sends the trimmed text, e.g. "  A123 " becomes "A123"; nothing is returned here, and
         * outcomes reach handleResult through the outer dialog's observer.
         */
        public void submitCode() {
            inputCodeUtil.onScanResult(codeEdit.getText().toString().trim());
        }

        /**
         * Does nothing when no mapper is set or when resultCode is 0; otherwise it shows the
         * mapped text in red with an error icon. Visibility is not changed here, so callers must
         * make messageView visible, as handleResult does.
         */
        public final void showError(int resultCode, String resultMsg) {
            if (errorMsgProvider == null) {
                return;
            }
            if (resultCode != 0) {
                messageView.setText(errorMsgProvider.formatErrorMessage(resultCode, resultMsg));
                messageView.setTextColor(BaseInputCodeDialog.this.getResources().getColor(R.color.color_e33f3f));
                messageView.setVectorDrawableLeft(R.drawable.icon_inventory_error);
            }
        }

        public void handleResult(ScanResult result) {
            if (result == null) {
                return;
            }
            if (result.isSuccess()) {
                codeEdit.setText("");
                // Removing before inserting at index 0 keeps the latest success at the top of the
                // list.
                successAdapter.remove(result.getBarcode());
                successAdapter.addData(0, result.getBarcode());
            } else {
                // On failure the typed code stays in place, and the red frame and message remain
                // until the next edit, when afterTextChanged restores the normal background.
                inputLayout.setBackgroundResource(R.drawable.bg_input_code_error_et);
                messageView.setVisibility(View.VISIBLE);
                showError(result.getResultCode(), result.getMessage());
            }
        }

        @Override
        public void onBind(final BottomDialog dialog, View v) {
            // titletv is the only view checked for null, so layouts without a title still bind.
            if (titleView != null) {
                titleView.setText(title);
            }
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Blank or whitespace-only input is ignored here, whereas the Done key path
                    // calls submitCode without this check.
                    String code = codeEdit.getText().toString().trim();

                    if (code.isEmpty()) {
                        return;
                    }

                    submitCode();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));
            recyclerView.setAdapter(successAdapter);
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> clearInput(dialog, view));
            ScanResult pendingResult = result;
            if (pendingResult != null) {
                handleResult(pendingResult);
            }
            // The delete control empties the field and hides itself, which matches what the
            // watcher does for empty text.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codeEdit.setText("");
                    v.setVisibility(View.GONE);
                }
            });
            // The watcher below compares the current hint with this same string to decide whether
            // to restore it or clear it.
            codeEdit.setHint(hint);
            codeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit, including a programmatic clear, drops the error state: the message
                    // is hidden and the frame goes back to the normal rounded background.
                    if (messageView.getVisibility() == View.VISIBLE) {
                        messageView.setVisibility(View.GONE);
                        inputLayout.setBackground(outerDialog().getResources().getDrawable(R.drawable.bg_color_f2_corner_8));
                    }

                    // Whitespace-only text counts as empty. Confirm becomes INVISIBLE, which keeps
                    // its layout space, the delete control becomes GONE, and the hint is restored.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        if (deleteLayout.getVisibility() == View.VISIBLE) {
                            deleteLayout.setVisibility(View.GONE);
                        }
                        if (confirmButton.getVisibility() == View.VISIBLE) {
                            confirmButton.setVisibility(View.INVISIBLE);
                        }
                        if (!codeEdit.getHint().equals(InputCodeView.this.hint)) {
                            codeEdit.setHint(InputCodeView.this.hint);
                        }
                    } else {
                        if (confirmButton.getVisibility() == View.INVISIBLE) {
                            confirmButton.setVisibility(View.VISIBLE);
                        }
                        if (deleteLayout.getVisibility() == View.GONE) {
                            deleteLayout.setVisibility(View.VISIBLE);
                        }
                        // With text present the hint is blanked. For example, typing "A" sets it
                        // to "", and deleting back to empty puts the original hint back.
                        if (codeEdit.getHint().equals(InputCodeView.this.hint)) {
                            codeEdit.setHint("");
                        }
                    }
                }
            });
            // Opens the soft keyboard 500 ms after binding instead of immediately.
            codeEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(codeEdit);
                }
            }, 500);
            codeEdit.setOnEditorActionListener((v1, actionId, event) -> onEditorAction(v1, actionId, event));
            // Tapping anywhere on the input frame reopens the keyboard for codeEdit.
            inputLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.showSoftInput(codeEdit);
                }
            });
        }

        /**
         * Gives the anonymous text watcher a handle on the enclosing dialog so it can use its
         * resources.
         */
        final BaseInputCodeDialog outerDialog() {
            return BaseInputCodeDialog.this;
        }
    }
}
