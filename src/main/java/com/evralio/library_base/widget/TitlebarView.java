/*
 * A title bar built on a FrameLayout. The constructor inflates a layout, caches its child views in
 * public fields, and applies the XML attributes: title text, size and colour, left image and
 * visibility, a right image or right text with its colour, and finally the background. Clicking
 * the left area calls onBackClicked, which treats the context as an Activity and calls its
 * onBackPressed. The getters and setters afterwards expose or change the same child views.
 */
package com.evralio.library_base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.evralio.library_base.R;

/**
 * Description:公共的头部控件
 */
public class TitlebarView extends FrameLayout {

    /**
     * These are assigned once in the constructor from the inflated layout. Because they are
     * public, callers can change the views directly as well as through the setters.
     */
    public TextView titleTextView;
    public ImageView leftImageView;
    public ImageView rightImageView;
    public TextView rightTextView;
    public View lineView;
    public FrameLayout leftLayout;

    public TitlebarView(Context context) {
        this(context,null);
    }
    /**
     * This holds a single attribute, so index 0 of the array read from it later is the background.
     */
    public static final int[] backgroundAttrs = {android.R.attr.background};

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Both shorter constructors end here, with defStyle 0 and, from the one-argument form, null
     * attrs.
     */
    public TitlebarView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated with attachToRoot false and then added, so it becomes a child of
        // this view and the findViewById calls below can find its children.
        addView(LayoutInflater.from(context).inflate(R.layout.titlebar_view, this, false));

        titleTextView = findViewById(R.id.tv_head_title);
        leftImageView = findViewById(R.id.img_head_left);
        rightImageView = findViewById(R.id.img_head_right);
        rightTextView = findViewById(R.id.tv_head_right);
        lineView = findViewById(R.id.head_line);
        leftLayout = findViewById(R.id.fl_left);

        // The lambda keeps the constructor's context, which onBackClicked casts to Activity.
        leftLayout.setOnClickListener(v -> onBackClicked(context, v));

        final TypedArray titleBarAttrs = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TitlebarView, defStyle, 0);

        String title = titleBarAttrs.getString(R.styleable.TitlebarView_title_text);
        titleTextView.setText(title);

        // This colour is used only when title_color is absent.
        int defaultTitleColor = Color.parseColor("#3B4058");
        int titleSize = titleBarAttrs.getDimensionPixelSize(R.styleable.TitlebarView_title_size, 0);
        // A size of 0 means the attribute is missing, so the layout's own size stays.
        // getDimensionPixelSize has already converted a value such as 18sp to pixels, which is why
        // it is applied in px.
        if (titleSize != 0) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        int titleColor = titleBarAttrs.getColor(R.styleable.TitlebarView_title_color, defaultTitleColor);
        titleTextView.setTextColor(titleColor);


        int leftImageRes = titleBarAttrs.getResourceId(R.styleable.TitlebarView_left_image, 0);
        if (leftImageRes != 0) {
            leftImageView.setImageResource(leftImageRes);
        }
        // The default is true. When false, both the image and its clickable container become
        // INVISIBLE, so they keep their space in the layout.
        boolean leftVisible = titleBarAttrs.getBoolean(R.styleable.TitlebarView_left_visible, true);
        leftImageView.setVisibility(leftVisible ? VISIBLE : INVISIBLE);
        leftLayout.setVisibility(leftVisible ? VISIBLE : INVISIBLE);

        titleBarAttrs.getBoolean(R.styleable.TitlebarView_line_visible, context.getResources().getBoolean(R.bool.show_head_line));

        // The right image and right text exclude each other: whichever is set is shown and the
        // other is GONE. If both are set, the text block runs second, so the text stays and the
        // image ends GONE.
        int rightImageRes = titleBarAttrs.getResourceId(R.styleable.TitlebarView_right_image, 0);
        if (rightImageRes != 0) {
            rightImageView.setImageResource(rightImageRes);
            rightImageView.setVisibility(VISIBLE);
            rightTextView.setVisibility(GONE);
        }

        String rightTextRes = titleBarAttrs.getString(R.styleable.TitlebarView_right_textC);
        if (!TextUtils.isEmpty(rightTextRes)) {
            rightTextView.setText(rightTextRes);
            rightTextView.setVisibility(VISIBLE);
            rightImageView.setVisibility(GONE);
        }

        int txtColor = titleBarAttrs.getColor(R.styleable.TitlebarView_right_color, context.getResources().getColor(R.color.right_text_default_color));
        rightTextView.setTextColor(txtColor);

        // The array is recycled here, before the second obtainStyledAttributes call, and must not
        // be read after this.
        titleBarAttrs.recycle();

        // If android:background is absent, the white colour resource is used instead.
        final TypedArray a = context.obtainStyledAttributes(attrs, backgroundAttrs);
        Drawable d = a.getDrawable(0);
        if (d != null) {
            setBackground(d);
        } else {
            setBackgroundResource(R.color.white);
        }
        a.recycle();
    }

    public View getLeftView() {
        return leftImageView;
    }

    public View getRightTextView() {
        return rightTextView;
    }

    public View getRightView() {
        return rightImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * This is the default behavior for the left buttons. It forwards to the
     * activity's onBackPressed.
     *
     * @param context the current activity context
     * @param view    the button object
     */
    public static void onBackClicked(Context context, View view) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        activity.onBackPressed();
    }

    public void setLeftVisibility(boolean visible) {
        int visibility = visible ? VISIBLE : INVISIBLE;
        leftImageView.setVisibility(visibility);
    }

    public void setLineVisibility(boolean visible) {
        int visibility = visible ? VISIBLE : INVISIBLE;
        lineView.setVisibility(visibility);
    }

    /**
     * GONE lets the hidden view give up its space, unlike the INVISIBLE used by the left and line
     * setters.
     */
    public void setRightImageVisibility(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        rightImageView.setVisibility(visibility);
    }


    /**
     * This sets only the text. If the view is GONE, for example because right_image was set, call
     * setRightTxtVisibility(true) as well.
     */
    public void setRightTxt(@StringRes int text) {
        rightTextView.setText(text);
    }

    public void setRightTxt(String text) {
        rightTextView.setText(text);
    }

    public void setRightTxtVisibility(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        rightTextView.setVisibility(visibility);
    }

    public void setTitle(@StringRes int title) {
        titleTextView.setText(title);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

}
