/*
 * A text field with a clear button and a show-or-hide eye. The layout is inflated into this frame,
 * and a text watcher shows or hides the clear icon with a scale animation as the text becomes
 * non-empty or empty. Clicks on the clear and eye areas hand their work to taskPoster. Clearing
 * empties the field, and that fires the watcher, which hides the icon. The eye flips
 * passwordVisible and, for plain or password text types only, swaps the icon and switches between
 * masked and visible password input.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewEditWithTipsBinding;
import com.talveren.salessystem.utils.ActionGuard;

public class EditWithTips extends FrameLayout {
    public final static int INPUT_TYPE_PLAIN = InputType.TYPE_CLASS_TEXT;
    /**
     * TYPE_TEXT_VARIATION_NORMAL is zero, so this equals INPUT_TYPE_PLAIN, and both values pass
     * isToggleableInputType.
     */
    public final static int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT
            | InputType.TYPE_TEXT_VARIATION_NORMAL;

    public ViewEditWithTipsBinding binding;
    public boolean passwordVisible;
    /**
     * Each clear and eye click runs its action through execute on this guard rather than calling
     * it directly.
     */
    public ActionGuard taskPoster = new ActionGuard();

    public EditWithTips(Context context) {
        super(context);
        initView(context, null);
    }


    public EditWithTips(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public EditWithTips(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Every constructor calls this. Inflating with attachToRoot true puts the layout inside this
     * frame, and binding must be set here before any listener or getter reads it.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_with_tips, this, true);
        // Starts masked, matching the closed eye and passwordVisible false.
        binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The visibility checks keep the animation from replaying on every keystroke:
                // typing a then b plays the grow animation once on a and nothing on b.
                if (TextUtils.isEmpty(s)) {
                    if (binding.ivClear.getVisibility() != INVISIBLE) {
                        binding.ivClear.setVisibility(INVISIBLE);
                        binding.ivClear.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_big_to_small));
                    }
                } else {
                    if (binding.ivClear.getVisibility() != VISIBLE) {
                        binding.ivClear.setVisibility(VISIBLE);
                        binding.ivClear.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_small_to_big));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.viewClickClear.setOnClickListener(view -> onClearClick(view));

        binding.viewClickCloseEye.setOnClickListener(view -> onEyeClick(view));
    }

    private void onClearClick(View view) {
        // The clear area acts only while the icon is visible, which after any text change means
        // the field holds text.
        if(binding.ivClear.getVisibility() == VISIBLE){
            taskPoster.execute(()->clearText());
        }
    }

    private void clearText() {
        // Setting empty text fires onTextChanged, which hides the clear icon; requestFocus then
        // returns focus to the field.
        binding.etInput.setText("");
        binding.etInput.requestFocus();
    }

    private void onEyeClick(View view) {
        taskPoster.execute(() -> togglePasswordVisibility());
    }

    private void togglePasswordVisibility(){
        // The flag flips on every call, but the icon, input type and cursor change only when the
        // input type is plain text or one of the two password text types.
        if (passwordVisible) {
            passwordVisible = false;
            if (isToggleableInputType(binding.etInput.getInputType())) {
                binding.ivCloseEye.setImageResource(R.drawable.icon_eye_close);
                binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Moves the cursor to the end of the text after the type change, for example after
                // index 5 for hello.
                binding.etInput.setSelection(binding.etInput.getText().toString().length());
            }
        } else {
            passwordVisible = true;
            if (isToggleableInputType(binding.etInput.getInputType())) {
                binding.ivCloseEye.setImageResource(R.drawable.icon_eye_open);
                binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.etInput.setSelection(binding.etInput.getText().toString().length());
            }
        }
    }
    
    /**
     * Uses exact equality. A text type carrying any other flag or variation fails, and so does a
     * number type, so the toggle then leaves the field's type and icon alone.
     */
    private static boolean isToggleableInputType(int type) {
        return type == InputType.TYPE_CLASS_TEXT
                || type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    /**
     * Returns the same object as the public binding field.
     */
    public ViewEditWithTipsBinding getBinding() {
        return binding;
    }
}
