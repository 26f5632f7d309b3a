/*
 * Shows the chosen start and end times of an order and lets the user reopen the picker for either
 * one or submit. Tapping the start or end field sets the shared step to 0 or 1, and the confirm
 * button sets it to 4. The button is enabled only when both startTime and endTime are set. Each
 * change to either date, and the refreshState call at creation, reformats both fields and
 * recolours them, putting back a placeholder label when a date is missing.
 */
package com.veltezo.datewidget.booking.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.evralio.library_base.utils.TimeUtils;
import com.veltezo.datewidget.booking.OrderSharedViewModel;
import com.veltezo.datewidget.booking.R;
import com.veltezo.datewidget.booking.base.BaseFragment;
import com.veltezo.datewidget.booking.databinding.FragmentOrderChooseBinding;

import java.util.Date;

/**
 * 预约 - 时间选择
 */
public class OrderChooseFragment extends BaseFragment {
    private FragmentOrderChooseBinding binding;
    private OrderSharedViewModel viewModel;

    /**
     * Public handle on the confirm button, assigned in bindViews; updateSubmitState uses it, so
     * bindViews must run before any state refresh.
     */
    public TextView confirmButton;

    public static OrderChooseFragment newInstance(int index) {
        Bundle args = new Bundle();
        OrderChooseFragment fragment = new OrderChooseFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    private int index;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderChooseBinding.inflateWithAttach(inflater, container, false);
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        index = getArguments().getInt("index");
        viewModel = obtainViewModel(OrderSharedViewModel.class);
        bindViews();
        observeDates();
        // Sets the button and texts at once, before the observers first deliver the stored dates.
        refreshState();
        return binding.getRoot();
    }

    public void refreshState(){
        // True only when both dates are non-null.
        boolean canSubmit = viewModel.startTime.getValue() != null && viewModel.endTime.getValue()!=null;
        updateSubmitState(canSubmit);
        refreshTimeTexts();
    }

    /**
     * 观察日期变化
     */
    private void observeDates() {
        viewModel.startTime.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // Each observer checks both dates, not only the one that changed, so one missing
                // date keeps the button disabled.
                boolean canSubmit = viewModel.startTime.getValue() != null && viewModel.endTime.getValue()!=null;
                updateSubmitState(canSubmit);
                refreshTimeTexts();
            }
        });
        viewModel.endTime.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                boolean canSubmit = viewModel.startTime.getValue() != null && viewModel.endTime.getValue()!=null;
                updateSubmitState(canSubmit);
                refreshTimeTexts();
            }
        });
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        confirmButton = binding.confirmButton;
        binding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 0 is the value OrderCalendarFragment uses for picking the start date; step
                // 1 below selects the end date.
                viewModel.step.setValue(0);
            }
        });
        binding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.step.setValue(1);
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 4 is posted only while the button is enabled, which means both dates are
                // set.
                viewModel.step.setValue(4);
            }
        });
    }

    /**
     * 更新提交按钮的状态
     */
    private void updateSubmitState(boolean canSubmit) {
        // A disabled button is dimmed to 40% opacity and ignores taps.
        confirmButton.setAlpha(canSubmit ? 1.0f : 0.4f);
        confirmButton.setEnabled(canSubmit);
    }

    /**
     * 刷新时间显示文本
     */
    private void refreshTimeTexts() {
        // A null date leaves the field's text unchanged, so either the earlier value or the
        // placeholder stays.
        if (viewModel.startTime.getValue() != null) {
            Date date = viewModel.startTime.getValue();
            binding.startTime.setText(TimeUtils.formatDate(date));
        }
        if (viewModel.endTime.getValue() != null) {
            Date date = viewModel.endTime.getValue();
            binding.endTime.setText(TimeUtils.formatDate(date));
        }
        updateTimeColors();
    }

    /**
     * 更新时间颜色
     */
    private void updateTimeColors() {
        // A field counts as filled when its text is non-empty and differs from the placeholder.
        // Filled fields get the dark colour; otherwise the field gets the light colour and the
        // placeholder text, so it is never left blank.
        if (!TextUtils.isEmpty(binding.startTime.getText()) && !"开始时间".equals(binding.startTime.getText().toString())) {
            binding.startTime.setTextColor(ResourcesCompat.getColor(getResources(), R.color.base_color_3b4058, null));
        } else {
            binding.startTime.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_c9cd, null));
            binding.startTime.setText("开始时间");
        }
        if (!TextUtils.isEmpty(binding.endTime.getText()) && !"结束时间".equals(binding.endTime.getText().toString())) {
            binding.endTime.setTextColor(ResourcesCompat.getColor(getResources(), R.color.base_color_3b4058, null));
        } else {
            binding.endTime.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_c9cd, null));
            binding.endTime.setText("结束时间");
        }
    }
}
