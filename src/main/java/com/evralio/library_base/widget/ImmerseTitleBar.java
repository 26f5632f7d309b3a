/*
 * A title bar is inflated through data binding and padded at the top by the status bar height, so
 * its background can extend under a translucent status bar. XML attributes set up a left button, a
 * centre title and a right button. Public setters change them later, and every left or right
 * setter also makes that side visible. A left click goes to the registered listener or, when there
 * is none, sends a system back key from a background thread. The constructor must call initViews
 * first, because loading attributes and binding clicks both use binding.
 */
package com.evralio.library_base.widget;

import android.app.Instrumentation;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.evralio.library_base.R;
import com.evralio.library_base.databinding.ViewImmerseTitleBarBinding;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class ImmerseTitleBar extends LinearLayout {

    public ViewImmerseTitleBarBinding binding;

    public OnLeftClickListener leftClickListener;
    public OnRightClickListener rightClickListener;

    public int titleImgRes, leftImgRes, rightImgRes, titleBgRes;

    public boolean showLeft, showRight;


    public ImmerseTitleBar(Context context) {
        this(context, null);
    }

    public ImmerseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImmerseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        loadAttributes(attrs);
        bindClickListeners();
    }

    public final void initViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_immerse_title_bar, this, true);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top padding equals the status bar height, so the content sits below the status bar.
        binding.titleBar.setPadding(0, statusBarHeight, 0, 0);
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Both sides default to visible when the attribute is missing.
        showLeft = ta.getBoolean(R.styleable.TitleBar_isShowLeft, true);
        showRight = ta.getBoolean(R.styleable.TitleBar_isShowRight, true);
        // The show/hide helpers toggle the enabled state and visibility, and they rewrite
        // showLeft/showRight with the same value.
        if (showRight) {
            showRightButton();
        } else {
            hideRightButton();
        }
        if (showLeft) {
            showLeftButton();
        } else {
            hideLeftButton();
        }

        String title = ta.getString(R.styleable.TitleBar_mtitle);
        binding.titleBarCenterDefault.setText(title);

        String leftText = ta.getString(R.styleable.TitleBar_left_text);
        binding.titleBarLeftDefault.setText(leftText);

        String rightText = ta.getString(R.styleable.TitleBar_right_text);
        binding.titleBarRightDefault.setText(rightText);

        titleImgRes = ta.getResourceId(R.styleable.TitleBar_title_img, 0);

        // The default background resource applies when no title_bg is given.
        titleBgRes = ta.getResourceId(R.styleable.TitleBar_title_bg, R.color.default_title_bg);
        binding.titleBar.setBackgroundResource(titleBgRes);

        // A title image goes at the start of the title text, next to any text read above.
        if (titleImgRes != 0) {
            Drawable img = getContext().getResources().getDrawable(titleImgRes);
            binding.titleBarCenterDefault.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }

        // With no left_img attribute, the left image defaults to the iv_back_black drawable.
        leftImgRes = ta.getResourceId(R.styleable.TitleBar_left_img, R.drawable.iv_back_black);
        binding.titleBarLeftDefaultImg.setImageResource(leftImgRes);

        rightImgRes = ta.getResourceId(R.styleable.TitleBar_right_img, 0);
        if (rightImgRes != 0) {
            Drawable img = getContext().getResources().getDrawable(rightImgRes);
            // The attribute image goes at the start of the right text. setRightImage instead
            // places its image at the end.
            binding.titleBarRightDefault.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }

        ta.recycle();
    }

    public final void bindClickListeners() {
        binding.titleBarLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the left button acts as a back button.
                if (leftClickListener != null) {
                    leftClickListener.onLeftClick();
                } else {
                    triggerBackKey();
                }
            }
        });

        binding.titleBarRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right button has no default action, so clicks without a listener do nothing.
                if (rightClickListener != null) {
                    rightClickListener.onRightClick();
                }
            }
        });
    }

    // 在后台线程模拟按下返回键
    public final void triggerBackKey() {
        // sendKeyDownUpSync waits for the event to be handled and refuses to run on the main
        // thread, so it is subscribed on the io scheduler.
        Observable.create(this::sendBackKey).
                subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Any failure is printed and swallowed, and nothing is emitted to the subscriber.
     */
    private void sendBackKey(ObservableEmitter<Object> emitter) throws Exception {
        try {
            Instrumentation inst = new Instrumentation();
            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLeftButton() {
        showLeft = false;
        // The button is disabled as well as set to GONE, so it cannot receive clicks.
        binding.titleBarLeft.setEnabled(false);
        binding.titleBarLeft.setVisibility(GONE);
    }

    public void hideRightButton() {
        showRight = false;
        binding.titleBarRight.setEnabled(false);
        binding.titleBarRight.setVisibility(GONE);
    }

    public TextView getDefaultCenter() {
        return binding.titleBarCenterDefault;
    }

    public TextView getDefaultLeft() {
        return binding.titleBarLeftDefault;
    }

    public TextView getDefaultRight() {
        return binding.titleBarRightDefault;
    }

    public String getRightText() {
        // This returns an empty string after setRightImage, which clears the text.
        return binding.titleBarRightDefault.getText().toString();
    }

    public String getTitle() {
        return binding.titleBarCenterDefault.getText().toString();
    }

    public boolean isLeftButtonShown() {
        return showLeft;
    }

    public void showLeftButton() {
        showLeft = true;
        binding.titleBarLeft.setEnabled(true);
        binding.titleBarLeft.setVisibility(VISIBLE);
    }

    public void showRightButton() {
        showRight = true;
        binding.titleBarRight.setEnabled(true);
        binding.titleBarRight.setVisibility(VISIBLE);
    }

    public void setCenterImage(int resId) {
        // The text is cleared so that only the image shows, placed at the start of the TextView.
        binding.titleBarCenterDefault.setText("");
        Drawable recordImg = getContext().getResources().getDrawable(resId);
        binding.titleBarCenterDefault.setCompoundDrawablesWithIntrinsicBounds(recordImg, null, null, null);
    }

    public void setCenterView(View view) {
        // Previous children of the centre container are removed first, so it holds only the given
        // view.
        binding.titleBarCenter.removeAllViews();
        binding.titleBarCenter.addView(view);
    }

    public void setLeftImage(int resId) {
        // Each left setter first shows the left button, which undoes any hidden state.
        showLeftButton();
        binding.titleBarLeftDefault.setText("");
        // The left side shows either the image or the text. setLeftText hides the image again.
        binding.titleBarLeftDefaultImg.setVisibility(VISIBLE);
        binding.titleBarLeftDefaultImg.setImageResource(resId);
    }

    public void setLeftText(String text) {
        showLeftButton();
        binding.titleBarLeftDefault.setText(text);
        binding.titleBarLeftDefaultImg.setVisibility(GONE);
    }

    public void setLeftView(View view) {
        showLeftButton();
        // This replaces every child of the left container, including the default text and image
        // views.
        binding.titleBarLeft.removeAllViews();
        binding.titleBarLeft.addView(view);
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        // Passing null restores the back-key default on left clicks.
        leftClickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        rightClickListener = listener;
    }

    public void setRightImage(int resId) {
        showRightButton();
        binding.titleBarRightDefault.setText("");
        Drawable recordImg = getContext().getResources().getDrawable(resId);
        // The image is drawn at the end (right) of the right text view.
        binding.titleBarRightDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, recordImg, null);
    }

    public void setRightText(String text) {
        showRightButton();
        binding.titleBarRightDefault.setText(text);
        // Clearing the compound drawables removes any image set by setRightImage or the right_img
        // attribute.
        binding.titleBarRightDefault.setCompoundDrawables(null, null, null, null);
    }

    public void setRightView(View view) {
        showRightButton();
        binding.titleBarRight.removeAllViews();
        binding.titleBarRight.addView(view);
    }

    public void setTitle(String title) {
        binding.titleBarCenterDefault.setText(title);
        // This removes an image set by setCenterImage or the title_img attribute.
        binding.titleBarCenterDefault.setCompoundDrawables(null, null, null, null);
    }

    public void setTitleBarBackgroundColor(int bgColor) {
        // This takes a colour value, not a resource id, and replaces the background applied from
        // titleBgRes.
        binding.titleBar.setBackgroundColor(bgColor);
    }

    public void setTitleColor(int color) {
        binding.titleBarCenterDefault.setTextColor(color);
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
