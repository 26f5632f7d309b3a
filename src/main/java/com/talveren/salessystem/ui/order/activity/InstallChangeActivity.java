/*
 * Lets the user reschedule an order's installation date and two-hour slot and, when the screen is
 * opened with type "2", a delivery date and slot as well, then posts the new times to the server.
 * start packs the ids and the current times into the intent, and initView reads them back, picks
 * which rows are visible and fills every date and slot view with the passed values or defaults.
 * Each picker hands its choice, together with the other current view texts, to applyTimes, which
 * checks that delivery comes before installation and only then writes the views. updateTimeSlots
 * rewrites the shared timeSlots field from a date and the current hour, and callers read that
 * field right after calling it. Confirm checks that the views are filled and asks in a dialog;
 * submitChange then turns the texts into start and end times and closes the screen about three
 * seconds after success.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InstallChangeBean;
import com.talveren.salessystem.bean.api.ConfirmShopDataApi;
import com.talveren.salessystem.bean.api.InstallChanageApi;
import com.talveren.salessystem.weight.MyDateTimePicker;
import wheelpicker.WheelPickerDialog;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.IOTask;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.DateUtils;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.evralio.library_base.widget.TitleBar;
import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Unit;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.hjq.http.exception.ResultException;

import com.hjq.http.listener.HttpCallback;

public class InstallChangeActivity extends BaseActivity {

    /**
     * ButterKnife assigns these fields from the layout through its generated binder, which is why
     * they are not private.
     */
    @BindView(R.id.tb_title)
    public TitleBar tb_title;
    /**
     * Besides hiding the delivery date row, this view's visibility is the flag that applyTimes and
     * the install pickers test to decide whether the delivery values take part at all.
     */
    @BindView(R.id.ll_lable_date)
    public LinearLayout ll_lable_date;
    @BindView(R.id.tv_apply_sent_date)
    public TextView tv_apply_sent_date;
    @BindView(R.id.ll_lable_time)
    public LinearLayout ll_lable_time;

    @BindView(R.id.tv_apply_receiving_time)
    public TextView tv_apply_receiving_time;
    @BindView(R.id.tv_apply_install_date)
    public TextView tv_apply_install_date;
    @BindView(R.id.tv_apply_install_time)
    public TextView tv_apply_install_time;

    /**
     * Every entry has the form "HH:mm-HH:mm", because applyTimes and buildDateTime split the text
     * on "-". The initial seven slots are replaced by updateTimeSlots before each wheel opens, and
     * are set to null when none is left for today.
     */
    public String[] timeSlots = new String[]{
            "08:00-10:00",
            "10:00-12:00",
            "12:00-14:00",
            "14:00-16:00",
            "16:00-18:00",
            "18:00-20:00",
            "20:00-22:00"
    };

    /**
     * The date and time extras are expected as "date time" strings joined by one space, since
     * initView keeps the part before the space as the date and the part after it as a slot
     * boundary.
     */
    public static final String EXTRA_GET_DATE = "get_date";
    public static final String EXTRA_GET_TIME = "get_time";
    public static final String EXTRA_APPLY_DATE = "apply_date";
    public static final String EXTRA_APPLY_TIME = "apply_time";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_M_ID = "mId";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CUSTOMER_ID = "customerId";

    /**
     * initView overwrites these with getStringExtra, which returns null for a missing extra, so
     * the empty defaults only hold until then.
     */
    private String getDate = "";
    private String getTime = "";
    private String applyDate = "";
    private String applyTime = "";
    private String id = "";
    private String customerId = "";
    /**
     * Compared with "2".equals(type), so a missing type extra (null) selects the install-only
     * mode.
     */
    private String type = "";//等于2是提货时间，否则是安装时间


    /**
     * Upper bound of both date pickers: the moment initView ran, two years later. It is set once
     * and not refreshed.
     */
    private Calendar maxCalendar;
    /**
     * Tomorrow at the current time of day, used only as the default date text when no date was
     * passed.
     */
    private Calendar tomorrowCalendar;
    /**
     * Passed to InstallChanageApi when the change is submitted.
     */
    private String mId;
    /**
     * Lower bound of both date pickers, rebuilt by initDateRange each time a date picker opens, so
     * it follows the clock while the screen stays open.
     */
    private Calendar minCalendar;

    /**
     * start
     *
     * @param context    context
     * @param mId        mId
     * @param id         id
     * @param customerId customerId
     * @param type       类型，2 为提货时间
     */
    public static void start(BaseActivity context, String mId, String id, String customerId, String getDate, String getTime, String applyDate, String applyTime, String type) {
        // getDate/getTime and applyDate/applyTime carry the start and end of the current delivery
        // and install slots, read back in initView.
        Intent intent = new Intent(context, InstallChangeActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_M_ID, mId);
        intent.putExtra(EXTRA_CUSTOMER_ID, customerId);
        intent.putExtra(EXTRA_GET_DATE, getDate);
        intent.putExtra(EXTRA_GET_TIME, getTime);
        intent.putExtra(EXTRA_APPLY_DATE, applyDate);
        intent.putExtra(EXTRA_APPLY_TIME, applyTime);
        intent.putExtra(EXTRA_TYPE, type);
        // Started for a result with request code 1, so the calling screen is notified in
        // onActivityResult when this one finishes.
        context.startActivityForResult(intent, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_install_change;
    }

    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extras have to be read before the checks below, which depend on type and on the
        // passed times.
        mId = getIntent().getStringExtra(EXTRA_M_ID);
        id = getIntent().getStringExtra(EXTRA_ID);
        customerId = getIntent().getStringExtra(EXTRA_CUSTOMER_ID);
        getDate = getIntent().getStringExtra(EXTRA_GET_DATE);
        getTime = getIntent().getStringExtra(EXTRA_GET_TIME);
        applyDate = getIntent().getStringExtra(EXTRA_APPLY_DATE);
        applyTime = getIntent().getStringExtra(EXTRA_APPLY_TIME);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        // Only type "2" shows the delivery rows. The title is chosen here, and the confirm dialog
        // later makes the same choice again.
        if ("2".equals(type)) {//提货时间
            ll_lable_date.setVisibility(View.VISIBLE);
            ll_lable_time.setVisibility(View.VISIBLE);
            tb_title.setTitle(getResources().getString(R.string.change_sent_time));
        } else {
            ll_lable_date.setVisibility(View.GONE);
            ll_lable_time.setVisibility(View.GONE);
            tb_title.setTitle(getResources().getString(R.string.change_install_time));
        }

        // DAY_OF_YEAR + 1 relies on the lenient Calendar: on the last day of the year the value
        // runs past the year's length and rolls over to the first day of the next year.
        tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.set(Calendar.DAY_OF_YEAR, Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + 1);

        maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 2);

        // For a getDate of "D 08:00", the delivery date view shows "D". Without a passed date it
        // shows tomorrow.
        if (!StringUtils.isEmpty(getDate)) {
            tv_apply_sent_date.setText(getDate.split(" ")[0]);
        } else {
            tv_apply_sent_date.setText(DateUtils.formatDate(tomorrowCalendar.getTimeInMillis()));
        }
        // The slot is rebuilt from the time after the space in each string. For example, "D 08:00"
        // and "D 10:00" give "08:00-10:00". Both strings must contain a space, or index 1 throws.
        // Otherwise a default string resource is shown.
        if (!StringUtils.isEmpty(getDate) && !StringUtils.isEmpty(getTime)) {
            tv_apply_receiving_time.setText(getDate.split(" ")[1] + "-" + getTime.split(" ")[1]);
        } else {
            tv_apply_receiving_time.setText(getResources().getString(R.string.time_eight_to_ten));
        }
        // The install rows follow the same rules, using applyDate and applyTime.
        if (!StringUtils.isEmpty(applyDate)) {
            tv_apply_install_date.setText(applyDate.split(" ")[0]);
        } else {
            tv_apply_install_date.setText(DateUtils.formatDate(tomorrowCalendar.getTimeInMillis()));
        }
        if (!StringUtils.isEmpty(applyDate) && !StringUtils.isEmpty(applyTime)) {
            tv_apply_install_time.setText(applyDate.split(" ")[1] + "-" + applyTime.split(" ")[1]);
        } else {
            tv_apply_install_time.setText(getResources().getString(R.string.time_eight_to_ten));
        }
    }

    /**
     * Sets minCalendar to now, or to the same time tomorrow once DateUtils.isBeforeNow reports
     * today's 20:00 as passed, so a date picker opened late in the day starts from tomorrow.
     */
    private void initDateRange() {
        Calendar endCalendar = Calendar.getInstance();
        // Builds today at 20:00:00. Only the milliseconds field keeps its current value.
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE), 20, 00, 00);

        minCalendar = Calendar.getInstance();

        // 根据当天 20:00 决定最早可选日期
        String formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endCalendar.getTime());
        // The 20:00 check runs only on API 26 and later. On older devices minCalendar stays at the
        // current moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (DateUtils.isBeforeNow(formatTime)) {
                minCalendar.set(Calendar.DAY_OF_YEAR, Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + 1);
            }
        }
    }

    @OnClick({R.id.tv_apply_sent_date, R.id.tv_apply_receiving_time, R.id.tv_apply_install_date, R.id.tv_apply_install_time, R.id.tv_confirm})
    public void OnCLick(View view) {
        switch (view.getId()) {
            // Date-only picker limited to minCalendar..maxCalendar. The picked millis are
            // formatted with DateUtils.formatDate, the same formatter used for the defaults, so
            // the date text keeps one format.
            case R.id.tv_apply_sent_date:
                initDateRange();
                new MyDateTimePicker.Builder(activity)
                        .setShowTime(false)
                        .setMinMillis(minCalendar.getTimeInMillis())
                        .setMaxMillis(maxCalendar.getTimeInMillis())
                        .setLayout(R.layout.dialog_time_picker_my)
                        .setPositiveButton(getResources().getString(R.string.common_confirm), new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long aLong) {
                                // The new date travels with the other three current texts, so
                                // applyTimes can compare all four values. If validation fails,
                                // nothing on screen changes.
                                applyTimes(DateUtils.formatDate(aLong), tv_apply_receiving_time.getText().toString(), tv_apply_install_date.getText().toString(), tv_apply_install_time.getText().toString());
                                return null;
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.tv_apply_receiving_time:
                // Slots are computed for the delivery date shown on screen. If that date is today,
                // the list holds only slots that start after the current hour.
                updateTimeSlots(tv_apply_sent_date.getText().toString());
                if (timeSlots == null) {
                    ToastUtils.show(getResources().getString(R.string.now_not_use_time));
                    break;
                }
                // Wheel 0 starts on index 0, the earliest slot still offered. The chosen text
                // arrives as dateStr and is passed on as the new delivery slot.
                new WheelPickerDialog()
                        .addWheel(timeSlots)
                        .setDefaultSelect(0, 0)
                        .show(new OnCustomWheelPickerSelected() {
                            @Override
                            public void onSelected(CustomWheelPickerDialog dialog, String dateStr, String[] selectArray, int[] indexArray) {
                                applyTimes(tv_apply_sent_date.getText().toString(), dateStr, tv_apply_install_date.getText().toString(), tv_apply_install_time.getText().toString());
                            }
                        });
                break;
            case R.id.tv_apply_install_date:
                // The install date picker shares the same bounds as the delivery picker.
                initDateRange();
                new MyDateTimePicker.Builder(activity)
                        .setShowTime(false)
                        .setMinMillis(minCalendar.getTimeInMillis())
                        .setMaxMillis(maxCalendar.getTimeInMillis())
                        .setLayout(R.layout.dialog_time_picker_my)
                        .setPositiveButton(getResources().getString(R.string.common_confirm), new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long aLong) {
                                // With the delivery rows hidden, empty delivery values are passed.
                                // applyTimes tests the same visibility before it touches them, so
                                // the empty strings are never split.
                                if (ll_lable_date.getVisibility() == View.VISIBLE) {
                                    applyTimes(tv_apply_sent_date.getText().toString(), tv_apply_receiving_time.getText().toString(), DateUtils.formatDate(aLong), tv_apply_install_time.getText().toString());
                                } else {
                                    applyTimes("", "", DateUtils.formatDate(aLong), tv_apply_install_time.getText().toString());
                                }
                                return null;
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.tv_apply_install_time:
                updateTimeSlots(tv_apply_install_date.getText().toString());
                // Null means no slot is left today, at 20:00 or later. A toast is shown and the
                // wheel is not opened.
                if (timeSlots == null) {
                    ToastUtils.show(getResources().getString(R.string.now_not_use_time));
                    break;
                }
                new WheelPickerDialog()
                        .addWheel(timeSlots)
                        .setDefaultSelect(0, 0)
                        .show(new OnCustomWheelPickerSelected() {
                            @Override
                            public void onSelected(CustomWheelPickerDialog dialog, String dateStr, String[] selectArray, int[] indexArray) {
                                if (ll_lable_date.getVisibility() == View.VISIBLE) {
                                    applyTimes(tv_apply_sent_date.getText().toString(), tv_apply_receiving_time.getText().toString(), tv_apply_install_date.getText().toString(), dateStr);
                                } else {
                                    applyTimes("", "", tv_apply_install_date.getText().toString(), dateStr);
                                }
                            }
                        });
                break;
            case R.id.tv_confirm:
                // The delivery fields are checked only for type "2". The install fields are
                // checked in every mode. Each failure shows a toast and returns before the dialog
                // is built.
                if ("2".equals(type)) {
                    if (StringUtils.isEmpty(tv_apply_sent_date.getText().toString())) {
                        ToastUtils.show(getResources().getString(R.string.sent_date_not_null));
                        return;
                    }
                    if (StringUtils.isEmpty(tv_apply_receiving_time.getText().toString())) {
                        ToastUtils.show(getResources().getString(R.string.sent_time_not_null));
                        return;
                    }
                }
                if (StringUtils.isEmpty(tv_apply_install_date.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.install_date_not_null));
                    return;
                }
                if (StringUtils.isEmpty(tv_apply_install_time.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.install_time_not_null));
                    return;
                }

                // Not cancelable with a back press or a tap outside it. Only its two buttons close
                // it, and only confirm leads to submitChange.
                CustomDialog.build()
                        .setMaskColor(getResources().getColor(R.color.black50))
                        .setCancelable(false)
                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message2) {

                            // The dialog is dismissed before the request starts, so the WaitDialog
                            // shown by the request is not covered by it.
                            private void confirmAndDismiss(CustomDialog dialog, View v) {
                                dialog.dismiss();
                                submitChange();
                            }

                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tv_title = v.findViewById(R.id.tv_title);
                                TextView tv_message = v.findViewById(R.id.tv_message);
                                if ("2".equals(type)) {
                                    tv_title.setText(getResources().getString(R.string.change_sent_time));
                                    tv_message.setText(getResources().getString(R.string.tip_change_sent_time));
                                } else {
                                    tv_title.setText(getResources().getString(R.string.change_install_time));
                                    tv_message.setText(getResources().getString(R.string.tip_change_install_time));
                                }
                                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                                tv_cancel.setText(getResources().getString(R.string.common_cancel));
                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                                tv_confirm.setText(getResources().getString(R.string.common_confirm));
                                tv_confirm.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        confirmAndDismiss(dialog, view);
                                    }
                                });
                            }
                        })
                        .show(activity);
                break;
        }
    }

    /**
     * 校验提货与安装时间，并更新显示的日期和时间段
     */
    private void applyTimes(String sentDate, String sentTime, String installDate, String installTime) {
        // Stays "" in install-only mode. Otherwise it is the delivery date plus the slot's end
        // time, e.g. "D" and "10:00-12:00" give "D 12:00".
        String sentDateTime = "";
        if (ll_lable_date.getVisibility() == View.VISIBLE) {
            sentDateTime = sentDate + " " + sentTime.split("-")[1];
        }
        // Built in every mode, so installTime must contain "-". A text without it throws here,
        // outside the try block below.
        String installDateTime = installDate + " " + installTime.split("-")[1];
        if (ll_lable_date.getVisibility() == View.VISIBLE) {
            // Two checks, each rejecting with its own toast and leaving the views unchanged. The
            // first is a delivery date after the install date. The second compares slot end times,
            // e.g. on the same day delivery "14:00-16:00" against install "10:00-12:00" compares
            // 16:00 with 12:00 and is rejected. Equal end times pass. Any parse exception is
            // swallowed, and the values are then written without these checks.
            try {
                long sentDateMillis = DateUtils.dateToMillis(sentDate);
                long installDateMillis = DateUtils.dateToMillis(installDate);
                if (sentDateMillis > installDateMillis) {
                    ToastUtils.show(getResources().getString(R.string.tip_install_date_not_small_sent_date));
                    return;
                }
                if (DateUtils.stringToMillis(sentDateTime, DateUtils.PATTERN_DATE_TIME) > DateUtils.stringToMillis(installDateTime, DateUtils.PATTERN_DATE_TIME)) {
                    ToastUtils.show(getResources().getString(R.string.tip_install_date_early_sent_date));
                    return;
                }
            } catch (Exception e) {
            }
        }

        // For today, the delivery slot is kept only if it is still offered. For example, at 11:00
        // a chosen "08:00-10:00" is replaced by "12:00-14:00". When timeSlots is null, after
        // 20:00, the slot text is left as it was. Other dates take the slot as given.
        if (ll_lable_date.getVisibility() == View.VISIBLE) {
            updateTimeSlots(sentDate);

            if (sentDate.equals(DateUtils.getTodayDate())) {
                if (timeSlots != null) {
                    boolean isSlotMissing = true;
                    for (String slot : timeSlots) {
                        if (slot.equals(sentTime)) {
                            isSlotMissing = false;
                        }
                    }
                    if (isSlotMissing) {
                        tv_apply_receiving_time.setText(timeSlots[0]);
                    } else {
                        tv_apply_receiving_time.setText(sentTime);
                    }
                }
            } else {
                tv_apply_receiving_time.setText(sentTime);
            }
        }

        // timeSlots now reflects the install date, overwriting the delivery result, and the same
        // keep-or-replace rule is applied to the install slot.
        updateTimeSlots(installDate);

        if (installDate.equals(DateUtils.getTodayDate())) {
            if (timeSlots != null) {
                boolean isSlotMissing = true;
                for (String slot : timeSlots) {
                    if (slot.equals(installTime)) {
                        isSlotMissing = false;
                    }
                }
                if (isSlotMissing) {
                    tv_apply_install_time.setText(timeSlots[0]);
                } else {
                    tv_apply_install_time.setText(installTime);
                }
            }
        } else {
            tv_apply_install_time.setText(installTime);
        }

        // The dates are written last, only after both slot views have been settled.
        if (ll_lable_date.getVisibility() == View.VISIBLE) {
            tv_apply_sent_date.setText(sentDate);
        }
        tv_apply_install_date.setText(installDate);
    }

    /**
     * The date counts as today only if it equals DateUtils.getTodayDate() as a string, so the view
     * text must use that same format. Any other date, past or future, gets all seven slots.
     */
    private void updateTimeSlots(String targetDate) {
        // 获取当前时间
        if (DateUtils.getTodayDate().equals(targetDate)) {
            Calendar currentCalendar = Calendar.getInstance();
            int currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
            // Each branch keeps the slots whose start hour is greater than the current hour. At
            // 08:xx the 08:00 slot is dropped and the list starts at 10:00.
            if (currentHour < 8) {
                timeSlots = new String[]{
                        "08:00-10:00",
                        "10:00-12:00",
                        "12:00-14:00",
                        "14:00-16:00",
                        "16:00-18:00",
                        "18:00-20:00",
                        "20:00-22:00"
                };
            } else if (currentHour >= 8 && currentHour < 10) {
                timeSlots = new String[]{
                        "10:00-12:00",
                        "12:00-14:00",
                        "14:00-16:00",
                        "16:00-18:00",
                        "18:00-20:00",
                        "20:00-22:00"
                };
            } else if (currentHour >= 10 && currentHour < 12) {
                timeSlots = new String[]{
                        "12:00-14:00",
                        "14:00-16:00",
                        "16:00-18:00",
                        "18:00-20:00",
                        "20:00-22:00"
                };
            } else if (currentHour >= 12 && currentHour < 14) {
                timeSlots = new String[]{
                        "14:00-16:00",
                        "16:00-18:00",
                        "18:00-20:00",
                        "20:00-22:00"
                };
            } else if (currentHour >= 14 && currentHour < 16) {
                timeSlots = new String[]{
                        "16:00-18:00",
                        "18:00-20:00",
                        "20:00-22:00"
                };
            } else if (currentHour >= 16 && currentHour < 18) {
                timeSlots = new String[]{
                        "18:00-20:00",
                        "20:00-22:00"
                };
            } else if (currentHour >= 18 && currentHour < 20) {
                timeSlots = new String[]{
                        "20:00-22:00"
                };
            } else {
                // From 20:00 on, no slot is left today. Callers treat null as "nothing selectable"
                // and must check it before indexing.
                timeSlots = null;
            }
        } else {
            timeSlots = new String[]{
                    "08:00-10:00",
                    "10:00-12:00",
                    "12:00-14:00",
                    "14:00-16:00",
                    "16:00-18:00",
                    "18:00-20:00",
                    "20:00-22:00"
            };
        }
    }

    /**
     * 提交修改
     */
    private void submitChange() {

        // The delivery views are read in both modes. In install-only mode they still hold the
        // values initView put there, because applyTimes never changes them while they are hidden.
        InstallChangeBean installChangeBean = new InstallChangeBean();
        // Index 0 gives the slot start and index 1 the slot end, e.g. "D" with "08:00-10:00" gives
        // "D 08:00" and "D 10:00".
        String s = buildDateTime(tv_apply_sent_date.getText().toString(), tv_apply_receiving_time.getText().toString(), 0);
        String e = buildDateTime(tv_apply_sent_date.getText().toString(), tv_apply_receiving_time.getText().toString(), 1);
        installChangeBean.setDeliveryStartTime(s);
        installChangeBean.setDeliveryEndTime(e);

        String s2 = buildDateTime(tv_apply_install_date.getText().toString(), tv_apply_install_time.getText().toString(), 0);
        String e2 = buildDateTime(tv_apply_install_date.getText().toString(), tv_apply_install_time.getText().toString(), 1);
        installChangeBean.setInstallationStartTime(s2);
        installChangeBean.setInstallationEndTime(e2);

        // The bean is sent as a JSON body. Only the code and message of the reply are used.
        EasyHttp.post(this).api(new InstallChanageApi(mId))
                .json(JsonUtils2.toJson(installChangeBean))
                .request(new HttpCallback<HttpData<ConfirmShopDataApi.Bean>>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // Shown for the whole request and dismissed in onEnd, which runs after
                        // either onSucceed or onFail.
                        WaitDialog.show("");
                    }

                    @Override
                    public void onSucceed(HttpData<ConfirmShopDataApi.Bean> data) {
                        super.onSucceed(data);
                        // Only HttpData.SUCCEED_CODE counts as success. Any other code shows the
                        // server message and keeps the screen open for another try.
                        if (data.getCode() == HttpData.SUCCEED_CODE) {
                            ToastUtils.show(activity, getResources().getString(R.string.change_success));
                            // Sleeping off the main thread keeps the success toast visible for
                            // about three seconds before finish(). An interrupt ends only the
                            // current one-second sleep, and the loop goes on.
                            RxHandler.executeIOTask(new IOTask<String>("") {
                                @Override
                                public void doInIOThread() {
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
                            ToastUtils.show(data.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (e instanceof ResultException) {
                            final ResultException error = (ResultException) e;
                            if (error.getData() instanceof HttpData) {
                                // Code 3002 inside an ResultException also closes the screen after
                                // the same delay. The server message is shown instead of the
                                // success text.
                                if (((HttpData<?>)error.getData()).getCode() == 3002) {
                                    ToastUtils.show(activity, e.getMessage());
                                    RxHandler.executeIOTask(new IOTask<String>("") {
                                        @Override
                                        public void doInIOThread() {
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
                                    // Any other code carried in HttpData shows the exception
                                    // message, and the screen stays open.
                                    ToastUtils.show(e.getMessage());
                                }
                            } else {
                                // Errors without HttpData, or that are not ResultException, go to the
                                // default handling in RequestCallback.
                                super.onFail(e);
                            }
                        } else {
                            super.onFail(e);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Dismissed after super.onEnd, so the wait dialog closes however the
                        // request ended.
                        WaitDialog.dismiss();
                    }
                });

    }
    /**
     * Returns "" when either the date or the slot is empty, so the server gets an empty value
     * rather than a half-built one. insertIndex is 0 for the slot start and 1 for its end.
     */
    private String buildDateTime(String date, String time, int insertIndex) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        // A slot without "-" makes index 1 throw. For "D" with "14:00-16:00" and index 1, the
        // result is "D 16:00".
        buffer.append(date).append(" ").append(time.split("-")[insertIndex] != null ? time.split("-")[insertIndex] : "");
        return buffer.toString();
    }

}
