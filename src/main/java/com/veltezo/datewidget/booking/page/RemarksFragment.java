/*
 * Edits a free-text remark held in the shared BookingSharedViewModel, with a live character count.
 * The input is filled from the shared remarks value whenever that value is non-empty. The confirm
 * tap writes the text back and then posts this page's index to currentPage. Losing focus on the
 * input hides the soft keyboard.
 */
package com.veltezo.datewidget.booking.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.util.KeyboardUtils;
import com.veltezo.datewidget.booking.BookingSharedViewModel;
import com.veltezo.datewidget.booking.R;
import com.veltezo.datewidget.booking.base.BaseFragment;
import com.veltezo.datewidget.booking.databinding.FragmentRemarksBinding;

/**
 * 预约 - 备注
 */
public class RemarksFragment extends BaseFragment {
    private FragmentRemarksBinding binding;
    private BookingSharedViewModel viewModel;

    public static RemarksFragment newInstance(int index) {
        Bundle args = new Bundle();
        RemarksFragment fragment = new RemarksFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page index from the arguments, posted to currentPage on confirm.
     */
    private int index;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRemarksBinding.inflateWithAttach(inflater, container, false);
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        index = getArguments().getInt("index");
        viewModel = obtainViewModel(BookingSharedViewModel.class);
        setupViews();
        observeRemarks();
        return binding.getRoot();
    }

    /**
     * 观察备注信息
     */
    private void observeRemarks() {
        viewModel.remarks.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String remarks) {
                // Null or empty remarks leave the field untouched, so an empty value never clears
                // typed text. Setting the text fires the watcher, which updates the count.
                if (!TextUtils.isEmpty(remarks)) {
                    binding.etContent.setText(remarks);
                }
            }
        });
    }


    /**
     * 初始化输入框和按钮
     */
    private void setupViews() {
        // The count starts at 0 before any text is entered or restored.
        binding.tvContentNum.setText(getString(R.string.remarks_content_limit, String.valueOf(0)));

        // Makes long text wrap onto new lines instead of scrolling sideways.
        binding.etContent.setHorizontallyScrolling(false);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the length in UTF-16 units of the whole text, so "hello" shows 5.
                String content = binding.etContent.getText().toString();
                binding.tvContentNum.setText(getString(R.string.remarks_content_limit, String.valueOf(content.length())));
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is written before currentPage changes, even when it is empty, so the
                // next page finds it already stored.
                String content = binding.etContent.getText().toString();
                viewModel.remarks.setValue(content);
                viewModel.currentPage.setValue(index);
            }
        });
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden only when the field loses focus, not when it gains focus.
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(binding.etContent);
                }
            }
        });
    }
}
