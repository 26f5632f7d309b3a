/*
 * Inflates one shared layout and switches between its widgets by mode. The input mode depends only
 * on whether the view's id is input1, and it is rechecked whenever setId changes it. refreshMode
 * derives every visibility from inputMode, canInput, selectEnable and the shown text. Every setter
 * that changes one of these calls it again. A pick from the bottom menu, or setCurSelect, goes
 * through onSelected: it records the index, shows the name in the active widget, then notifies the
 * listener.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewStockEditInfoItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the stock edit headers: a title (with a red required mark) and either a text input
 * (the row with id input1) or a selection from a list shown in a bottom menu. A selection row may
 * also allow typing a value (setCanInput). The chosen index and text go to the
 * OnStockEditInfoItemListener.
 */
public class StockEditInfoItemView extends LinearLayout {

    public interface OnStockEditInfoItemListener {
        void onItemSelected(int position, String name);
    }

    public ViewStockEditInfoItemBinding binding;
    public final List<String> selectList = new ArrayList<>();
    public OnStockEditInfoItemListener listener;
    public boolean inputMode;
    public boolean canInput;
    public boolean selectEnable = true;
    /**
     * -1 means nothing has been picked from the list.
     */
    public int curSelect = -1;
    /**
     * -1, or any value of 0 or less, disables truncation.
     */
    public int maxLength = -1;
    /**
     * Keeps the full value that was set, while the shown text may be cut to maxLength.
     */
    private String selectFullContent;

    public StockEditInfoItemView(Context context) {
        this(context, null);
    }

    public StockEditInfoItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewStockEditInfoItemBinding.inflateWithRoot(LayoutInflater.from(context), this, true);
        // The mode is fixed by the id found at inflation. Later setId calls re-evaluate it.
        inputMode = getId() == R.id.input1;
        // All four parts of the selection area open the same menu.
        binding.selectLayout.setOnClickListener(v -> showSelect());
        binding.arrowFrame.setOnClickListener(v -> showSelect());
        binding.selectContentText.setOnClickListener(v -> showSelect());
        binding.pleaseSelectText.setOnClickListener(v -> showSelect());
        binding.titleTipText.setVisibility(GONE);
        refreshMode();
    }

    @Override
    public void setId(int id) {
        super.setId(id);
        // binding is null while the parent constructor runs, so the refresh is skipped until the
        // layout is inflated.
        if (binding != null) {
            inputMode = id == R.id.input1;
            refreshMode();
        }
    }

    public final void refreshMode() {
        binding.contentEdit.setVisibility(inputMode ? VISIBLE : GONE);
        binding.selectLayout.setVisibility(inputMode ? GONE : VISIBLE);
        binding.arrowFrame.setVisibility(inputMode ? GONE : VISIBLE);
        // A disabled selection row hides only the arrow icon. The arrow frame still occupies its
        // space.
        binding.arrowIcon.setVisibility(inputMode || !selectEnable ? GONE : VISIBLE);
        binding.selectContentEdit.setVisibility(!inputMode && canInput ? VISIBLE : GONE);
        binding.selectContentText.setVisibility(!inputMode && !canInput ? VISIBLE : GONE);
        String content = binding.selectContentText.getText().toString();
        // The placeholder shows only in a plain selection row whose shown text is empty.
        binding.pleaseSelectText.setVisibility(!inputMode && !canInput && TextUtils.isEmpty(content) ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    /** A required row shows the red mark beside its title. */
    public void setRequired(boolean required) {
        binding.titleTipText.setText("*");
        binding.titleTipText.setVisibility(required ? VISIBLE : GONE);
    }

    public void setContent(String content) {
        // A null value is shown as empty text.
        String text = content == null ? "" : content;
        if (inputMode) {
            binding.contentEdit.setText(text);
        } else if (canInput) {
            binding.selectContentEdit.setText(text);
        } else {
            selectFullContent = text;
            // For example, maxLength 5 and "ABCDEFGH" show "ABCDE...", while selectFullContent
            // keeps all eight characters.
            if (maxLength > 0 && text.length() > maxLength) {
                text = text.substring(0, maxLength) + "...";
            }
            binding.selectContentText.setText(text);
        }
        refreshMode();
    }

    public String getContent() {
        // The lookup order is: input edit, then typed edit, then the picked list item, then the
        // full set value, and finally the shown text.
        if (inputMode) {
            return binding.contentEdit.getText().toString();
        }
        if (canInput) {
            return binding.selectContentEdit.getText().toString();
        }
        if (curSelect >= 0 && curSelect < selectList.size()) {
            return selectList.get(curSelect);
        }
        if (selectFullContent != null) {
            return selectFullContent;
        }
        return binding.selectContentText.getText().toString();
    }

    public void setSelectList(List<String> list) {
        // The list is copied, and null gives an empty list. curSelect is not reset; getContent
        // only uses it while it is still inside the new size.
        selectList.clear();
        if (list != null) {
            selectList.addAll(list);
        }
    }

    public void setOnStockEditInfoItemListener(OnStockEditInfoItemListener listener) {
        this.listener = listener;
    }

    /** A disabled selection row shows its value without the arrow and opens no menu. */
    public void setSelectEnable(boolean enable) {
        this.selectEnable = enable;
        // The typed edit is enabled only when the row is both enabled and allows typing.
        binding.selectContentEdit.setEnabled(enable && canInput);
        refreshMode();
    }

    /** Longer shown values are cut to this many characters, followed by "...". */
    public void setMaxLength(int maxLength) {
        // Only later setContent calls are affected; text already shown is not re-cut.
        this.maxLength = maxLength;
    }

    /** Selects an entry of the list as if the user had picked it. */
    public void setCurSelect(int index) {
        // An index outside the list is ignored, and the listener is not called.
        if (index < 0 || index >= selectList.size()) {
            return;
        }
        onSelected(index);
    }

    /** Turns a selection row into one that may also be typed in, with the given hint. */
    public void setCanInput(boolean canInput, String hint) {
        this.canInput = canInput;
        binding.selectContentEdit.setHint(hint);
        if (canInput) {
            // The currently shown text is copied into the edit when typing is switched on.
            binding.selectContentEdit.setText(binding.selectContentText.getText());
        }
        refreshMode();
    }

    /** Whether the typed value of a selection row may be changed. */
    public void setSelectCanInput(boolean canInput) {
        // Unlike setSelectEnable, this does not call refreshMode and leaves visibility alone.
        binding.selectContentEdit.setEnabled(canInput);
        binding.selectContentEdit.setFocusable(canInput);
        binding.selectContentEdit.setFocusableInTouchMode(canInput);
    }

    public void setInputLength(int length) {
        // One length filter is applied to both edits, replacing any filters they had.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        binding.selectContentEdit.setFilters(filters);
        binding.contentEdit.setFilters(filters);
    }

    public final void showSelect() {
        // No menu opens in input mode, in a disabled row, or when the list is empty.
        if (inputMode || !selectEnable || selectList.isEmpty()) {
            return;
        }
        // The index is a position in selectList. Returning false lets DialogX close the menu after
        // the pick.
        BottomMenu.showStringList(selectList, (dialog, text, index) -> {
            onSelected(index);
            return false;
        });
    }

    public final void onSelected(int index) {
        curSelect = index;
        String name = selectList.get(index);
        // A typed row shows the name in its edit. Otherwise setContent stores the full name and
        // may truncate what is shown.
        if (canInput) {
            binding.selectContentEdit.setText(name);
        } else {
            setContent(name);
        }
        refreshMode();
        // The listener is told after the row already shows the new value.
        if (listener != null) {
            listener.onItemSelected(index, name);
        }
    }
}
