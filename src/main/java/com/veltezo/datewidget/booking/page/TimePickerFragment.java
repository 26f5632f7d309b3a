/*
 * Shows a fixed list of six two-hour slots on the wheel and preselects the one that begins at the
 * startTime argument. On next step it writes the picked slot into the shared
 * BookingSharedViewModel, where the other booking pages can read it. Fragments are built through
 * newInstance, which packs the index, start time and date into the arguments that onCreateView
 * reads back.
 */
package com.veltezo.datewidget.booking.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltezo.datewidget.booking.BookingSharedViewModel;
import com.veltezo.datewidget.booking.base.BaseFragment;
import com.veltezo.datewidget.booking.databinding.FragmentTimePickerBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 预约 - 时间选择: the day's two-hour slots on a wheel, starting at the booking's start time; the next
 * step stores the chosen slot's start and end and reports this page's index.
 */
public class TimePickerFragment extends BaseFragment {
    private static final List<String> SLOTS = Arrays.asList(
            "08:00-10:00", "10:00-12:00", "12:00-14:00", "14:00-16:00", "16:00-18:00", "18:00-20:00");

    private FragmentTimePickerBinding binding;
    private BookingSharedViewModel viewModel;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int index;

    public static TimePickerFragment newInstance(int index, String startTime, String dateText) {
        Bundle args = new Bundle();
        TimePickerFragment fragment = new TimePickerFragment();
        args.putInt("index", index);
        args.putString("startTime", startTime);
        args.putString("date", dateText);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTimePickerBinding.inflate(inflater, container, false);
        viewModel = obtainViewModel(BookingSharedViewModel.class);
        binding.wheelLayout.setData(SLOTS);
        String startTime = null;
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            startTime = getArguments().getString("startTime");
        }
        // Matching on startTime plus "-" lets "10:00" match only "10:00-12:00" (position 1). A
        // null or unknown start time matches nothing, which leaves the wheel at position 0 as
        // setData set it.
        for (int i = 0; i < SLOTS.size(); i++) {
            if (SLOTS.get(i).startsWith(startTime + "-")) binding.wheelLayout.setSelectedPosition(i);
        }
        binding.tvNextStep.setOnClickListener(v -> {
            // Splitting "14:00-16:00" on "-" gives "14:00" as the start and "16:00" as the end;
            // the wheel always has a selection here because SLOTS is not empty.
            String[] slot = binding.wheelLayout.getSelectedItem().split("-");
            viewModel.startTime.setValue(slot[0]);
            viewModel.endTime.setValue(slot[1]);
            viewModel.tabChangeEvent.setValue(index);
        });
        return binding.getRoot();
    }
}
