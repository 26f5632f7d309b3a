/*
 * Bottom popup that takes in the income amount for an order's pending balance and submits it as a
 * confirmed receipt. onCreate binds the views, registers with EventBus and wires the listeners,
 * then fills everything from paymentParams, which also sets the isProject and isCashType flags
 * that steer every later check. As the amount is typed, refreshAmountInput and updateResidueText
 * compare it with the pending amount to show what remains or the change due, and they flag errors
 * when editing ends. Confirming sends the receipt request and reports the result through EventBus
 * and to Flutter. A PaymentEvent replaces the parameters and rebinds the window, and dismiss
 * unregisters it.
 */
package com.talveren.salessystem.ui.order;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.hjq.http.listener.OnHttpListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.ConfirmReceiptBean;
import com.talveren.salessystem.bean.PaymentParams;
import com.talveren.salessystem.bean.api.ConfirmReceiptApi;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.PriceUtils;
import com.talveren.salessystem.weight.EditWithBubbleBig;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.KeyboardListenerUtils;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.utils.SpanTextBuilder;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;
import com.evralio.library_base.widget.GreeButton;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import event.CollectBalanceDismissEvent;
import event.CollectBalanceEvent;
import event.PaymentEvent;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import app.flutter.route.FlutterHelper;

import com.evralio.library_base.event.BindEventBus;


/**
 * 描述: 收款余额窗口
 */
@BindEventBus
public class CollectBalanceWindow extends BottomPopupView implements OnHttpListener<Object> {
    public static final String TAG = "CollectBalanceWindow";
    /**
     * String.split takes a regular expression, so the dot is escaped to split on a literal dot.
     */
    public static final String DOT_SPLIT_REGEX = "\\.";
    public static final String ZERO_AMOUNT = "0.00";
    public static final String DOT = ".";

    public EditWithBubbleBig editBargain;
    public TextView residueView;
    public TextView closeView;
    public GreeButton confirmButton;
    public ImageView detailIcon;
    public ImageView detailTagView;
    public ConstraintLayout detailLayout;
    public TextView balanceView;
    public View detailView;
    public TextView totalMoneyView;
    public TextView paidMoneyView;

    /**
     * Always renders two decimals: 5 becomes "5.00" and 0.5 becomes "0.50".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public PaymentParams paymentParams;
    /**
     * Both flags are set in bindPaymentParams; isCashType is true only when the pay type string is
     * "1".
     */
    public boolean isProject;
    public boolean isCashType;

    public CollectBalanceWindow(@NonNull Context context, PaymentParams paymentParams) {
        super(context);
        this.paymentParams = paymentParams;
        Log.d(TAG, "paymentParams = " + paymentParams.toString());
    }

    /**
     * Fed by the keyboard listener. A hidden keyboard counts as the end of editing, so the field
     * loses focus and its text is reformatted and validated with hasFocus false.
     */
    private void onFocusChanged(boolean hasFocus, int keyboardHeight) {
        if (!hasFocus) {
            editBargain.getBinding().etBubble.clearFocus();
            refreshAmountInput(editBargain.getBinding().etBubble.getText().toString(), false);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDetailToggleClick(View view) {
        KeyboardUtils2.hideKeyboard((Activity) getContext());
        // The icon is picked from the state before the toggle: a visible tag means the details are
        // open, so the down arrow is shown as they close.
        detailIcon.setBackground(detailTagView.getVisibility() == View.VISIBLE
                ? ContextCompat.getDrawable(getContext(), R.mipmap.ic_detail_more_down)
                : ContextCompat.getDrawable(getContext(), R.mipmap.ic_detail_more_up));
        detailTagView.setVisibility(detailTagView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        detailLayout.setVisibility(detailLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onConfirmClick(View view) {
        KeyboardUtils2.hideKeyboard((Activity) getContext());
        submitConfirmReceipt();
    }

    private void setConfirmButtonStatus(boolean isEnabled) {
        // A disabled button is dimmed to 40% opacity as well as made unclickable.
        confirmButton.setAlpha(isEnabled ? 1f : 0.4f);
        confirmButton.setEnabled(isEnabled);
    }

    @Override
    public void onCreate() {
        // Views must be found before the listeners and parameters use them. Listeners are bound
        // before bindPaymentParams runs, so its text changes already reach the text watcher.
        bindViews();
        registerEventBus();
        bindListeners();
        bindPaymentParams();
    }

    /**
     * Only the false case acts: the field is locked to the full pending amount and the residue
     * line is hidden, while true leaves the field as it is. bindPaymentParams passes isProject ||
     * isCashType, so only non-project orders whose pay type is not "1" are locked.
     */
    public final void setAmountInputEnabled(boolean isProjectMode) {
        if (!isProjectMode) {
            editBargain.getBinding().etBubble.setEnabled(false);
            editBargain.getBinding().etBubble.clearFocus();
            // This setText fires the text watcher, which enables the button and runs
            // refreshAmountInput with hasFocus true.
            editBargain.getBinding().etBubble.setText(paymentParams.getWaitPayAmount());
            editBargain.updateBubble();
            residueView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.window_collect_balance;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 88% of the app height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .88f);
    }

    @Override
    public int getMaxWidth() {
        return XPopupUtils.getAppWidth(getContext());
    }

    /**
     * The text watcher calls this with hasFocus true on every change, and then it only updates the
     * residue line. When editing ends it is called with false, and it also rewrites the field in
     * two-decimal form, marks errors in red and disables the button.
     */
    public final void refreshAmountInput(String etContent, boolean hasFocus) {
        if (TextUtils.isEmpty(etContent)) {
            // Empty input has no amount to compare, so the residue shows "--".
            residueView.setText(String.format(getContext().getString(R.string.residue_money), "--"));
            return;
        }
        // A lone "." is read as zero; once editing ends the field itself is set to "0.00".
        if (etContent.equals(DOT)) {
            if (!hasFocus) {
                editBargain.getBinding().etBubble.setText(ZERO_AMOUNT);
            }
            etContent = ZERO_AMOUNT;
        }

        if (!hasFocus) {
            // Reformats the text, so "12.5" becomes "12.50". The setText re-enters this method
            // through the text watcher with hasFocus true, and that watcher call re-enables the
            // button before the checks below run.
            editBargain.getBinding().etBubble.setText(decimalFormat.format(Double.parseDouble(etContent)));
        }

        // Starts from the gray background; only the error branches below turn it red.
        editBargain.getBinding().rlEditContainer.setBackground(
                ResourcesCompat.getDrawable(getResources(), R.drawable.bg_corner_gray_8, null));

        // Zero is rejected only once editing ends. While typing, for example "0" on the way to
        // "0.5", the residue is updated instead.
        if (Double.parseDouble(etContent) == 0) {
            if (!hasFocus) {
                residueView.setText(R.string.tips_input_money_not_zero);
                editBargain.getBinding().rlEditContainer.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.bg_corner_red_8, null));
                setConfirmButtonStatus(false);
            } else {
                updateResidueText(etContent);
            }
            return;
        }

        double inputAmount = Double.parseDouble(etContent);
        double waitPayAmount = Double.parseDouble(paymentParams.getWaitPayAmount());

        // An amount over the pending amount is accepted for pay type "1" in both modes, showing
        // the change due, and is an error for project orders of other pay types. Non-project
        // orders of other pay types match no branch; their field is disabled and holds the pending
        // amount.
        if (inputAmount > waitPayAmount) {
            if (isCashType && !isProject) {
                if (!hasFocus) {
                    editBargain.getBinding().rlEditContainer.setBackground(
                            ResourcesCompat.getDrawable(getResources(), R.drawable.bg_corner_gray_8, null));
                }
                updateResidueText(editBargain.getBinding().etBubble.getText().toString());
            } else if (isCashType && isProject) {
                if (!hasFocus) {
                    editBargain.getBinding().rlEditContainer.setBackground(
                            ResourcesCompat.getDrawable(getResources(), R.drawable.bg_corner_gray_8, null));
                }
                updateResidueText(editBargain.getBinding().etBubble.getText().toString());
            } else if (!isCashType && isProject) {
                if (!hasFocus) {
                    setConfirmButtonStatus(false);
                    residueView.setText(R.string.tips_money_not_more);
                    editBargain.getBinding().rlEditContainer.setBackground(
                            ResourcesCompat.getDrawable(getResources(), R.drawable.bg_corner_red_8, null));
                } else {
                    // While typing, an over-limit project amount just shows "--" instead of an
                    // error.
                    residueView.setText(String.format(getContext().getString(R.string.residue_money), "--"));
                }
            }
        } else if (inputAmount < waitPayAmount) {
            // An amount under the pending amount is an error only for non-project orders with pay
            // type "1", which submit also refuses to send short. Every other case shows the
            // remaining amount.
            if (isCashType && !isProject) {
                if (!hasFocus) {
                    residueView.setText(R.string.tips_money_should_be_more_long);
                    setConfirmButtonStatus(false);
                    editBargain.getBinding().rlEditContainer.setBackground(
                            ResourcesCompat.getDrawable(getResources(), R.drawable.bg_corner_red_8, null));
                } else {
                    updateResidueText(editBargain.getBinding().etBubble.getText().toString());
                }
            } else {
                updateResidueText(editBargain.getBinding().etBubble.getText().toString());
            }
        } else {
            // An exact match leaves nothing remaining.
            residueView.setText(String.format(getContext().getString(R.string.residue_money), "0.00"));
        }

        if (!hasFocus) {
            // After reformatting, the cursor moves to the end and the bubble is refreshed to match
            // the new text.
            editBargain.getBinding().etBubble.setSelection(editBargain.getBinding().etBubble.getText().length());
            editBargain.updateBubble();
        }
    }

    /**
     * Repeats the checks of refreshAmountInput before sending, because typing alone enables the
     * button for any non-empty text.
     */
    public final void submitConfirmReceipt() {
        if (paymentParams == null) {
            ToastUtil.showErrorOnTopActivity("接收到的PaymentParams为空");
            return;
        }

        if (editBargain.getBinding().etBubble.getText().toString().isEmpty()) {
            ToastUtil.showErrorOnTopActivity(getContext().getString(R.string.billing_message_tips_input_num));
            return;
        }

        if (editBargain.getBinding().etBubble.getText().toString().equals(DOT)) {
            // This setText fires the text watcher; the zero check below then rejects the value.
            editBargain.getBinding().etBubble.setText(ZERO_AMOUNT);
        }

        if (Double.parseDouble(editBargain.getBinding().etBubble.getText().toString()) == 0) {
            residueView.setText(R.string.tips_input_money_not_zero);
            setConfirmButtonStatus(false);
            return;
        }

        // Over-limit project amounts of other pay types, and short non-project payments of type
        // "1", return here without any toast.
        if (isProject && !isCashType && Double.parseDouble(editBargain.getBinding().etBubble.getText().toString()) > Double.parseDouble(paymentParams.getWaitPayAmount())) {
            return;
        }

        if (!isProject && isCashType) {
            if (Double.parseDouble(editBargain.getBinding().etBubble.getText().toString()) < Double.parseDouble(paymentParams.getWaitPayAmount())) {
                return;
            }
            // Change is the input minus the pending amount: "100.00" and "87.50" give 12.5, stored
            // as "12.50" after rounding half up to two places. Orders of other pay types keep
            // whatever change amount paymentParams already holds.
            double changeAmount = calculateDifference(editBargain.getBinding().etBubble.getText().toString(), paymentParams.getWaitPayAmount());
            BigDecimal price = new BigDecimal(changeAmount);
            BigDecimal amount = price.setScale(2, RoundingMode.HALF_UP);
            paymentParams.setChangeAmount(amount.toString());
        }

        // For project cash payments change is recorded only when the input exceeds the pending
        // amount; otherwise the change amount is zero.
        if (isProject && isCashType) {
            // calculateDifference gives input minus pending, so zero or a negative result means no
            // change is due.
            double changeAmount = calculateDifference(editBargain.getBinding().etBubble.getText().toString(), paymentParams.getWaitPayAmount());
            if (changeAmount > 0) {
                BigDecimal price = new BigDecimal(changeAmount);
                BigDecimal amount = price.setScale(2, RoundingMode.HALF_UP);
                paymentParams.setChangeAmount(amount.toString());
            } else {
                paymentParams.setChangeAmount(ZERO_AMOUNT);
            }
        }

        // The request body mixes values from paymentParams with the trimmed field text, which is
        // sent as the income amount.
        ConfirmReceiptApi.EditBody body = new ConfirmReceiptApi.EditBody();
        body.setOrderId(paymentParams.getOrderId());
        body.setPayType(paymentParams.getPayType());
        body.setPayTransNo(paymentParams.getPayTransNo());
        body.setWaitPayAmount(paymentParams.getWaitPayAmount());
        body.setChangeAmount(paymentParams.getChangeAmount());
        body.setIncomeAmount(editBargain.getBinding().etBubble.getText().toString().trim());

        ConfirmReceiptApi api = new ConfirmReceiptApi();
        api.setMenuPath(DateTextUtils.INSTANCE.nullToEmpty(paymentParams.getMenuPath()));
        EasyHttp.post(this)
                .api(api)
                .json(JSON.toJSONString(body))
                .request(new HttpCallback<HttpData<ConfirmReceiptBean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // The wait dialog is shown on start and all wait dialogs are dismissed on
                        // end, whatever the outcome.
                        WaitDialogUtil.showWaitDialog("");
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialogUtil.dismissAll();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            ToastUtil.showErrorOnTopActivity(e.getMessage());
                        }
                        // A failure still reports the order with a false flag and refreshes the
                        // Flutter order detail, and the popup stays open for another try.
                        EventBus.getDefault().post(new CollectBalanceEvent(paymentParams.getOrderId(), false));
                        FlutterHelper.sendEventToFlutter("event_refresh_order_detail");
                    }

                    @Override
                    public void onSucceed(HttpData<ConfirmReceiptBean> data) {
                        super.onSucceed(data);
                        // Success reports the order with a true flag, refreshes both the Flutter
                        // order detail and list, and closes the popup, which also unregisters it.
                        EventBus.getDefault().post(new CollectBalanceEvent(paymentParams.getOrderId(), true));
                        FlutterHelper.sendEventToFlutter("event_refresh_order_detail");
                        FlutterHelper.sendEventToFlutter("event_to_refresh_order_list");
                        ToastUtil.showSuccessOnTopActivity("支付成功");
                        CollectBalanceWindow.this.dismiss();
                    }
                });
    }

    /**
     * Runs from onCreate and again on each PaymentEvent, redrawing the labels and flags from the
     * current parameters. The typed amount is kept unless the field gets locked.
     */
    public final void bindPaymentParams() {
        if (paymentParams == null) {
            ToastUtil.showErrorOnTopActivity("接收到的PaymentParams为空");
            return;
        }

        isProject = paymentParams.isProject();
        isCashType = String.valueOf(1).equals(paymentParams.getPayType());

        try {
            // The pending amount must contain a dot: "87.50" splits into "87", shown full size,
            // and "50", shown half size. "87" gives only one part, so reading the second index
            // throws and the error toast appears.
            String[] amountParts = paymentParams.getWaitPayAmount().split(DOT_SPLIT_REGEX);
            balanceView.setText(SpanTextBuilder.newBuilder(getContext().getString(R.string.chinese_money_unit))
                    .append(amountParts[0])
                    .setRelativeSize(1f)
                    .append(DOT)
                    .append(amountParts[1])
                    .setRelativeSize(.5f)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showErrorOnTopActivity("传入的待收款有误");
        }

        // Total and already-paid amounts are formatted with the same maximum limit that is applied
        // to the input below.
        totalMoneyView.setText(String.format(getContext().getString(R.string.chinease_doler_s),
                PriceUtils.formatPrice(paymentParams.getPreAmount(), PriceUtils.getMaxAmountLimit(isProject, true).doubleValue())));
        paidMoneyView.setText(String.format(getContext().getString(R.string.chinease_doler_s),
                PriceUtils.formatPrice(paymentParams.getAlreadyIncomeAmount(), PriceUtils.getMaxAmountLimit(isProject, true).doubleValue())));

        // Pay type "1" starts with "--" because nothing has been typed yet; other types show the
        // full pending amount.
        residueView.setText(String.format(getContext().getString(R.string.residue_money),
                isCashType ? "--" : paymentParams.getWaitPayAmount()));
        residueView.setVisibility(View.VISIBLE);

        editBargain.setMaxLimit(PriceUtils.getMaxAmountLimit(isProject, true));
        setAmountInputEnabled(paymentParams.isProject() || isCashType);

        // && binds tighter than ||, so the button is on for locked orders and otherwise only once
        // the field has text.
        setConfirmButtonStatus(!paymentParams.isProject() && !isCashType
                || !TextUtils.isEmpty(editBargain.getBinding().etBubble.getText().toString()));

        if (isCashType) {
            residueView.setText(String.format(getContext().getString(R.string.residue_money), "--"));
            // Posting defers the keyboard request until after the current setup, and it is made
            // only in the modes where the field can be edited.
            residueView.post(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput();
                }
            });
        } else {
            // Uses the current field text. An empty field in project mode yields the whole pending
            // amount, for example "87.50", while non-project orders show "0.00".
            updateResidueText(editBargain.getBinding().etBubble.getText().toString());
            if (isProject) {
                residueView.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput();
                    }
                });
            }
        }
    }

    public final void bindListeners() {
        // The context is cast to Activity, so the popup must be created with an Activity context.
        KeyboardListenerUtils.bindActivity((Activity) getContext())
                .setKeyboardListener((isVisible, keyboardHeight) -> {
                    onFocusChanged(isVisible, keyboardHeight);
                });

        editBargain.getBinding().etBubble.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the button; the checks that disable it run only when editing
                // ends or on confirm.
                setConfirmButtonStatus(s.length() > 0);
                refreshAmountInput(editBargain.getBinding().etBubble.getText().toString(), true);
            }
        });

        closeView.setOnClickListener(v -> onCloseClick(v));
        detailView.setOnClickListener(v -> onDetailToggleClick(v));
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    public final void bindViews() {
        detailLayout = findViewById(R.id.cl_detail);
        detailTagView = findViewById(R.id.iv_detail_tag);
        editBargain = findViewById(R.id.ewb_bargain);
        confirmButton = findViewById(R.id.btn_confirm);
        residueView = findViewById(R.id.tv_residue);
        closeView = findViewById(R.id.tv_close);
        detailIcon = findViewById(R.id.iv_detail);
        balanceView = findViewById(R.id.tv_balance);
        detailView = findViewById(R.id.view_detail);
        totalMoneyView = findViewById(R.id.tv_total_money);
        paidMoneyView = findViewById(R.id.tv_paid_money);
    }

    /**
     * Delivered on the main thread. A non-null PaymentEvent swaps in new parameters and rebinds
     * the whole window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectBalanceUpdateEvent(PaymentEvent event) {
        Log.d(TAG, "onCollectBalanceUpdateEvent : " + event);
        if (event != null) {
            paymentParams = event.getPaymentParams();
            bindPaymentParams();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Tells subscribers the popup closed and hides the keyboard. It then unregisters under the
        // same annotation check that registerEventBus uses, which keeps the two paired.
        EventBus.getDefault().post(new CollectBalanceDismissEvent());
        KeyboardUtils.hideSoftInput((Activity) getContext());
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void registerEventBus() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns the first value minus the second, subtracting as BigDecimal so decimal strings are
     * exact: "100.00" minus "87.50" is 12.5. An empty first value gives 0, and an empty second
     * value gives the first value parsed. Non-numeric text throws NumberFormatException.
     */
    public double calculateDifference(String firstValue, String secondValue) {
        if (TextUtils.isEmpty(firstValue)) {
            return 0;
        }
        if (TextUtils.isEmpty(secondValue)) {
            return Double.parseDouble(firstValue);
        }
        BigDecimal firstBig = new BigDecimal(firstValue);
        BigDecimal secondBig = new BigDecimal(secondValue);
        return firstBig.subtract(secondBig).doubleValue();
    }

    /**
     * For pay type "1" it shows the change due when the input exceeds the pending amount and the
     * remainder when it falls short; an equal amount leaves the text unchanged. Other project
     * orders show pending minus input, and other non-project orders always show "0.00".
     */
    public final void updateResidueText(String etContent) {
        if (isCashType) {
            double inputAmount = Double.parseDouble(etContent);
            double waitPayAmount = Double.parseDouble(paymentParams.getWaitPayAmount());

            if (inputAmount > waitPayAmount) {
                BigDecimal largeBig = new BigDecimal(etContent);
                // new BigDecimal(double) keeps the exact binary value, so rounding half up to two
                // places removes the tail: "100" minus 87.3 shows "12.70".
                BigDecimal smallBig = new BigDecimal(waitPayAmount);
                BigDecimal diff = largeBig.subtract(smallBig).setScale(2, RoundingMode.HALF_UP);
                residueView.setText(String.format(getContext().getString(R.string.billing_message_change), diff.toString()));
            } else if (inputAmount < waitPayAmount) {
                BigDecimal largeBig = new BigDecimal(waitPayAmount);
                BigDecimal smallBig = new BigDecimal(etContent);
                BigDecimal diff = largeBig.subtract(smallBig).setScale(2, RoundingMode.HALF_UP);
                residueView.setText(String.format(getContext().getString(R.string.residue_money), diff.toString()));
            }
        } else if (!isCashType && !isProject) {
            residueView.setText(String.format(getContext().getString(R.string.residue_money), "0.00"));
            residueView.setVisibility(View.VISIBLE);
        } else if (!isCashType && isProject) {
            double diff = calculateDifference(paymentParams.getWaitPayAmount(), etContent);
            // A negative result means the input exceeds the pending amount, so "--" is shown. With
            // pending "50.00", an input of "60" gives -10, while "20" gives 30, shown as "30.00".
            if (diff < 0) {
                residueView.setText(String.format(getContext().getString(R.string.residue_money), "--"));
                return;
            }
            residueView.setText(String.format(getContext().getString(R.string.residue_money),
                    decimalFormat.format(calculateDifference(paymentParams.getWaitPayAmount(), etContent))));
        }
    }

    /**
     * Empty implementations required by OnHttpListener; the receipt request's outcome is handled
     * in its own callback in submitConfirmReceipt.
     */
    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
    }
}
