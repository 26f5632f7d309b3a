/*
 * Builds a ConstraintLayout title bar entirely in code from XML attributes. The constructor first
 * fills default sizes and colors from resources, then readAttrs reads the styled attributes and
 * adds children in a fixed order: a status bar spacer, center text, left image, left title, right
 * image and right text. Each child gets a fixed view id, is added, and is then placed by cloning
 * the current ConstraintSet, connecting the child and applying the set back. Every child is tied
 * below the spacer, so the spacer must exist first. Later setters either update an existing child
 * or create it lazily through the same init methods, and onMeasure adds the status bar height when
 * the holder flag and version allow.
 */
package com.talveren.salessystem.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.talveren.salessystem.R;

/**
 * Title bar with an optional left image, left title, center text, right image and right text.
 */
public class CustomTitleBar extends ConstraintLayout {
    /**
     * Built only when the resolved left image id is not -1, otherwise null; initLeftTitle checks
     * it to decide whether the title starts at the parent edge or after the image.
     */
    public ImageView leftImg;
    /**
     * Stays null until a non-empty left title is given, either by attribute or through
     * setLeftTitleText.
     */
    public CustomTextView leftTitleTv;
    /**
     * Null until a non-empty center text attribute is read or a center setter creates it lazily.
     */
    public CustomTextView centerTv;
    /**
     * Null until right text is read from attributes or created by setRightText, setRightTextColor
     * or setRightTextVisible.
     */
    public TextView rightTv;
    /**
     * Null while rightImgId is -1; initRightImg builds it only for a real resource id.
     */
    public ImageView rightImg;

    /**
     * Resolved from the attribute with defaultLeftImgId as fallback; readLeftImgAttrs builds the
     * image only when this is not -1.
     */
    public int leftImgId;
    public String leftTitle;
    public String centerText;
    public String rightText;
    public int rightImgId;

    /**
     * When true, the spacer gets the status bar height and onMeasure adds that height on new
     * enough SDKs; readAttrs overwrites it only when the attribute is present.
     */
    public boolean statusBarHolder = false;

    //leftImg and rightImg attributes values
    public int rightImgHeight;
    public int rightImgWidth;
    /**
     * Applied to the right image only when the attribute was given; null leaves the drawable's own
     * colors.
     */
    public ColorStateList rightImgTint;
    public int rightImgPaddingLeft;
    public int rightImgPaddingTop;
    public int rightImgPaddingRight;
    public int rightImgPaddingBottom;
    public int leftImgWidth;
    public int leftImgHeight;
    public int leftImgPaddingLeft;
    public int leftImgPaddingTop;
    public int leftImgPaddingRight;
    public int leftImgPaddingBottom;

    /**
     * The initial 0 is replaced in initDefaultDimens by the default center text color, and that
     * value then serves as the fallback when the left title color attribute is read.
     */
    public int leftTitleTextColor = 0;
    /**
     * Pixel fallback for the left title size attribute; nothing in initDefaultDimens replaces it,
     * so 54 px is used when the attribute is absent.
     */
    public int leftTitleTextSize = 54;
    public int centerTextSize;
    public int centerTextColor;
    public int rightTextSize;
    public int rightTextColor;

    /**
     * Only rightTextPaddingRight gets a value (dp_16 in initDefaultDimens); no attribute sets
     * these four, so the other three stay 0.
     */
    public int rightTextPaddingLeft;
    public int rightTextPaddingTop;
    public int rightTextPaddingRight;
    public int rightTextPaddingBottom;

    /**
     * Method name from the right image click attribute; when null, initRightImg falls back to
     * defaultRightImgMethod, and with both null no listener is set.
     */
    public String rightImgMethod;

    //space between leftIv and leftTv
    public int space = 10;

    //status bar holder version ,default 19 for KITKAT
    public int statusBarHolderVersion;
    //=============================================center text dimens start===========================================================

    public int defaultCenterTextColor = 0;
    /**
     * Replaced in initDefaultDimens by default_title_text_size, which is also copied into
     * defaultRightTextSize.
     */
    public int defaultCenterTextSize = 54;

    //=============================================center text dimens end===========================================================

    //=============================================left img dimens start===========================================================
    public int defaultLeftImgWidth;
    public int defaultLeftImgHeight;
    /**
     * Fallback resource when no left image attribute is given, so a left image is built by
     * default.
     */
    public int defaultLeftImgId = R.drawable.iv_back_black;
    public int defaultLeftImgPaddingLeft;
    /**
     * Not assigned in initDefaultDimens, so it stays 0 unless an override of that method sets it.
     */
    public int defaultLeftImgPaddingRight;
    public int defaultLeftImgPaddingTop;
    public int defaultLeftImgPaddingBottom;
    //default method name to handle the click event on the left image
    public String defaultLeftClickMethod = "goBack";

    //=============================================left img dimens end===========================================================

    //=============================================bold font attributes start=============================================
    public float centerBoldWidth = 0.8f;
    public float leftTitleBoldWidth = 0.0f;
    //=============================================bold font attributes end=================================================

    //=============================================right img dimens start===========================================================
    public int defaultRightImgId = -1;//invisible when without id value
    public int defaultRightImgHeight;
    /**
     * The 90 initializer is replaced by the dp_40 dimension in initDefaultDimens before any
     * attribute is read.
     */
    public int defaultRightImgWidth = 90;
    /**
     * Not assigned in initDefaultDimens, so the right image has no left padding unless the
     * attribute sets one.
     */
    public int defaultRightImgPaddingLeft;
    public int defaultRightImgPaddingRight;
    public int defaultRightImgPaddingTop;
    public int defaultRightImgPaddingBottom;
    //default method name to handle the click event on the right image
    public String defaultRightImgMethod;
    //=============================================right img dimens end===========================================================

    //=============================================right text dimens start===========================================================
    public int defaultRightTextColor;
    /**
     * Set in initDefaultDimens to the same pixel size as the default center text.
     */
    public int defaultRightTextSize;
    //=============================================right text dimens end===========================================================

    public CustomTitleBar(Context context) {
        // With null attributes no styled values exist, so readAttrs builds just the spacer and the
        // left image from defaultLeftImgId with its default click method name.
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults must be ready before readAttrs, because every attribute read uses them as
        // fallbacks.
        initDefaultDimens();
        readAttrs(context, attrs);
    }

    /**
     * Creates the center text from the current centerText, centerTextColor and centerTextSize,
     * centers it horizontally between parent start and end and vertically between the spacer
     * bottom and the parent bottom, then runs onTitleBarReady. Callers guard it with a null check
     * on centerTv, since each call adds a new view.
     */
    @SuppressLint("RestrictedApi")
    public final void initCenterText(Context context) {
        centerTv = new CustomTextView(context);
        centerTv.setId(R.id.centerTv);
        centerTv.setText(centerText);
        centerTv.setTextColor(centerTextColor);
        // COMPLEX_UNIT_PX because the size was read with getDimensionPixelSize and is already in
        // pixels; the default unit would read it as sp and scale it again.
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        centerTv.setGravity(Gravity.CENTER);
        //use out of box method to support bold font
        centerTv.setBoldWidth(centerBoldWidth);
        addView(centerTv);

        final ConstraintSet constraintSet = new ConstraintSet();
        // Cloning captures the constraints of every child added so far, so applying the set back
        // keeps them instead of replacing them with only the new child's.
        constraintSet.clone(this);
        // Tying the top to the spacer's bottom keeps the text below the reserved status bar area;
        // the spacer must already be a child, which readAttrs ensures by adding it first.
        constraintSet.connect(centerTv.getId(), ConstraintSet.TOP, R.id.statusBarSpace, ConstraintSet.BOTTOM);
        // Target id 0 is ConstraintSet.PARENT_ID, so this binds to the parent's bottom edge.
        constraintSet.connect(centerTv.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        constraintSet.connect(centerTv.getId(), ConstraintSet.START, 0, ConstraintSet.START);
        constraintSet.connect(centerTv.getId(), ConstraintSet.END, 0, ConstraintSet.END);
        constraintSet.constrainWidth(centerTv.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(centerTv.getId(), ConstraintSet.WRAP_CONTENT);

        constraintSet.applyTo(this);

        // Runs after each creation, including lazy creation from setCenterText or
        // setCenterTextColor; when reached from readAttrs it runs inside the constructor, before
        // subclass field initializers.
        onTitleBarReady();
    }

    /**
     * Returns at once for a null or empty leftTitle; otherwise places the title at the parent
     * start or space pixels after the left image, depending on whether leftImg exists at this
     * moment. readAttrs builds the left image before this, so the title follows the image when
     * both are configured.
     */
    public final void initLeftTitle(Context context) {
        if (TextUtils.isEmpty(leftTitle)) {
            return;
        }
        leftTitleTv = new CustomTextView(context);
        leftTitleTv.setId(R.id.leftTitleTv);
        leftTitleTv.setText(leftTitle);
        leftTitleTv.setTextColor(leftTitleTextColor);
        leftTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleTextSize);
        leftTitleTv.setBoldWidth(leftTitleBoldWidth);
        addView(leftTitleTv);

        final ConstraintSet constraintSet = new ConstraintSet();

        constraintSet.clone(this);
        constraintSet.connect(leftTitleTv.getId(), ConstraintSet.TOP, R.id.statusBarSpace, ConstraintSet.BOTTOM);
        constraintSet.connect(leftTitleTv.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        //============ if has leftImg,then constrain them, else constrain them to parent ================
        if (leftImg == null) {
            constraintSet.connect(leftTitleTv.getId(), ConstraintSet.START, 0, ConstraintSet.START);
        } else {
            // The margin is space, 10 px unless changed, so a 40dp left image is followed by a 10
            // px gap before the title.
            constraintSet.connect(leftTitleTv.getId(), ConstraintSet.START, leftImg.getId(), ConstraintSet.END,
                    space);
        }
        //=====================================================================================
        constraintSet.constrainWidth(leftTitleTv.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(leftTitleTv.getId(), ConstraintSet.WRAP_CONTENT);

        constraintSet.applyTo(this);
    }

    /**
     * Called after the center text view has been added
     */
    public void onTitleBarReady() {

    }

    /**
     * Whether no background has been set to this view
     */
    public boolean isBackgroundEmpty() {
        return getBackground() == null;
    }

    /**
     * Builds a single-line right text pinned to the parent's right edge with wrap-content size.
     * Unlike the other builders it has no emptiness check, so the right text setters and
     * setRightTextVisible can create it with null text; callers check rightTv for null first.
     */
    public final void initRightText(Context context) {
        rightTv = new TextView(context);
        rightTv.setId(R.id.rightTv);
        rightTv.setText(rightText);
        rightTv.setTextColor(rightTextColor);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTv.setPadding(rightTextPaddingLeft,
                rightTextPaddingTop,
                rightTextPaddingRight,
                rightTextPaddingBottom);
        rightTv.setSingleLine();
        addView(rightTv);

        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(rightTv.getId(), ConstraintSet.TOP, R.id.statusBarSpace, ConstraintSet.BOTTOM);
        constraintSet.connect(rightTv.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        constraintSet.connect(rightTv.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);

        constraintSet.constrainWidth(rightTv.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(rightTv.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.applyTo(this);
    }


    /**
     * The text view is built only for a non-empty string, but color and size are still stored so a
     * later setCenterText or setCenterTextColor builds it with them.
     */
    public final void readCenterTextAttrs(TypedArray typedArray, Context context) {
        centerText = typedArray.getString(R.styleable.CustomTitleBar_ctb_00_center_text);
        centerTextColor = typedArray.getColor(R.styleable.CustomTitleBar_ctb_01_center_text_color, defaultCenterTextColor);
        centerTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_02_center_text_size,
                defaultCenterTextSize);
        if (!TextUtils.isEmpty(centerText)) {
            initCenterText(context);
        }
    }

    /**
     * Reads the left image resource, size and padding, and when the id is not -1 builds the image
     * at the parent start, vertically between the spacer and the parent bottom, with the explicit
     * pixel width and height. Its click listener uses the method name from the attribute, or
     * defaultLeftClickMethod when the attribute is absent.
     */
    public final void readLeftImgAttrs(TypedArray typedArray, Context context) {
        leftImgId = typedArray.getResourceId(R.styleable.CustomTitleBar_ctb_04_left_img, defaultLeftImgId);

        leftImgWidth = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_11_left_img_width, defaultLeftImgWidth);
        leftImgHeight = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_10_left_img_height, defaultLeftImgHeight);

        leftImgPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_07_left_img_padding_left,
                defaultLeftImgPaddingLeft);

        leftImgPaddingRight = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_08_left_img_padding_right,
                defaultLeftImgPaddingRight);

        leftImgPaddingTop = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_09_left_img_padding_top,
                defaultLeftImgPaddingTop);
        leftImgPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_06_left_img_padding_bottom,
                defaultLeftImgPaddingBottom);

        if (leftImgId != -1) {
            leftImg = new ImageView(context);
            leftImg.setId(R.id.leftIv);
            leftImg.setImageResource(leftImgId);
            leftImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            leftImg.setPadding(leftImgPaddingLeft, leftImgPaddingTop, leftImgPaddingRight, leftImgPaddingBottom);

            addView(leftImg);

            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            //---------------------- left img ---------------------------------------

            constraintSet.connect(leftImg.getId(), ConstraintSet.START, 0, ConstraintSet.START);

            constraintSet.connect(leftImg.getId(), ConstraintSet.TOP, R.id.statusBarSpace, ConstraintSet.BOTTOM);
            constraintSet.connect(leftImg.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);

            // Fixed pixel sizes rather than wrap-content, e.g. dp_40 wide and default_title_height
            // tall when no attributes are given.
            constraintSet.constrainWidth(leftImg.getId(), leftImgWidth);
            constraintSet.constrainHeight(leftImg.getId(), leftImgHeight);
            constraintSet.applyTo(this);

            //============================click method given by name, like android:onClick="method"================================
            if (context.isRestricted()) {
                throw new IllegalStateException("The android:onClick attribute cannot be "
                        + "used within a restricted context");
            }
            String onClickMethodLeft = typedArray.getString(R.styleable.CustomTitleBar_ctb_05_left_img_on_click);
            // Only a missing attribute gives null here, so a present attribute is used as the
            // method name in place of the default.
            if (onClickMethodLeft != null) {
                this.leftImg.setOnClickListener(new DeclaredOnClickListener(this, onClickMethodLeft));
            } else if (defaultLeftClickMethod != null)
                this.leftImg.setOnClickListener(new DeclaredOnClickListener(this, defaultLeftClickMethod));
            //=============================================================================================================
        }
    }

    public TextView getCenterText() {
        return centerTv;
    }

    public ImageView getRightIv() {
        // Creates the right image on first access; when rightImgId is still -1 nothing is built
        // and null is returned.
        if (rightImg == null) {
            initRightImg(getContext());
        }
        return rightImg;
    }

    public int getSpace() {
        return space;
    }

    public int getStatusBarHolderVersion() {
        return statusBarHolderVersion;
    }

    /**
     * The current leftTitleTextColor and leftTitleTextSize are the fallbacks, so they come from
     * initDefaultDimens and the 54 px initializer; initLeftTitle itself skips an empty title.
     */
    public final void readLeftTitleAttrs(TypedArray typedArray, Context context) {
        leftTitle = typedArray.getString(R.styleable.CustomTitleBar_ctb_12_left_title);
        leftTitleTextColor = typedArray.getColor(R.styleable.CustomTitleBar_ctb_13_left_title_text_color, leftTitleTextColor);
        leftTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_14_left_title_text_size, leftTitleTextSize);
        initLeftTitle(context);
    }

    /**
     * Stores the right image attributes and the click method name, then leaves creation to
     * initRightImg, which builds nothing when the id resolved to -1. readAttrs calls this in every
     * construction, so building the bar with a restricted context throws even without a right
     * image.
     */
    public final void readRightImgAttrs(TypedArray typedArray, Context context) {
        rightImgId = typedArray.getResourceId(R.styleable.CustomTitleBar_ctb_15_right_img, defaultRightImgId);
        rightImgHeight = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_21_right_img_height,
                defaultRightImgHeight);
        rightImgWidth = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_22_right_img_width, defaultRightImgWidth);
        rightImgTint = typedArray.getColorStateList(R.styleable.CustomTitleBar_ctb_23_right_img_tint);

        rightImgPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_17_right_img_padding_bottom,
                defaultRightImgPaddingBottom);

        rightImgPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_18_right_img_padding_left,
                defaultRightImgPaddingLeft);
        rightImgPaddingRight = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_19_right_img_padding_right,
                defaultRightImgPaddingRight);
        rightImgPaddingTop = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_20_right_img_padding_top,
                defaultRightImgPaddingTop);
        if (context.isRestricted()) {
            throw new IllegalStateException("The android:onClick attribute cannot be "
                    + "used within a restricted context");
        }
        rightImgMethod = typedArray.getString(R.styleable.CustomTitleBar_ctb_16_right_img_on_click);
        initRightImg(context);
    }

    /**
     * Builds the right image only when rightImgId is not -1, applies the tint if set, and pins it
     * at the parent end with the stored pixel size, vertically between the spacer and the parent
     * bottom. The click listener uses rightImgMethod or, failing that, defaultRightImgMethod. Each
     * successful call adds a new view, so callers check rightImg for null first.
     */
    public final void initRightImg(Context context) {
        if (rightImgId != -1) {
            rightImg = new ImageView(context);
            rightImg.setId(R.id.rightIv);
            rightImg.setImageResource(rightImgId);
            rightImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            rightImg.setPadding(rightImgPaddingLeft, rightImgPaddingTop, rightImgPaddingRight, rightImgPaddingBottom);
            if (rightImgTint != null) {
                rightImg.setImageTintList(rightImgTint);
            }
            addView(rightImg);

            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);

            constraintSet.connect(rightImg.getId(), ConstraintSet.TOP, R.id.statusBarSpace, ConstraintSet.BOTTOM);
            constraintSet.connect(rightImg.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);

            // END rather than RIGHT, whereas the right text uses RIGHT; both sit at the same edge
            // in left-to-right layouts.
            constraintSet.connect(rightImg.getId(), ConstraintSet.END, 0, ConstraintSet.END);
            constraintSet.constrainWidth(rightImg.getId(), rightImgWidth);
            constraintSet.constrainHeight(rightImg.getId(), rightImgHeight);
            constraintSet.applyTo(this);

            if (rightImgMethod != null) {
                //right click method
                this.rightImg.setOnClickListener(new DeclaredOnClickListener(this, rightImgMethod));
            } else if (defaultRightImgMethod != null)
                this.rightImg.setOnClickListener(new DeclaredOnClickListener(this, defaultRightImgMethod));

        }
    }

    /**
     * The text view is built only for a non-empty string; color and size are still stored for a
     * later lazy creation through the right text setters.
     */
    public final void readRightTextAttrs(TypedArray typedArray, Context context) {
        rightText = typedArray.getString(R.styleable.CustomTitleBar_ctb_24_right_text);
        rightTextColor = typedArray.getColor(R.styleable.CustomTitleBar_ctb_25_right_text_color, defaultRightTextColor);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTitleBar_ctb_26_right_text_size, defaultRightTextSize);
        if (!TextUtils.isEmpty(rightText)) {
            initRightText(context);
        }
    }

    /**
     * Adds the spacer every other child is tied below. With the holder flag its height is the
     * status bar height and its width 10 px; without it it is 0 by 0, so the children start at the
     * top. Unlike onMeasure, this sizing does not check statusBarHolderVersion.
     */
    public final void addStatusBarSpace(Context context) {
        final View statusBarSpace = new View(context);
        statusBarSpace.setId(R.id.statusBarSpace);

        if (isStatusBarHolder()) {
            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(10, BarUtils.getStatusBarHeight());
            statusBarSpace.setLayoutParams(params);
        } else {
            statusBarSpace.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        }

        addView(statusBarSpace);
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        constraintSet.connect(statusBarSpace.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP);
        constraintSet.connect(statusBarSpace.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT);
        constraintSet.connect(statusBarSpace.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);

        constraintSet.applyTo(this);
    }

    /**
     * Reads the holder flag and version first because addStatusBarSpace depends on the flag, then
     * builds children in an order later steps rely on: the spacer before any view tied to it, and
     * the left image before the left title so the title can anchor to it. The TypedArray is
     * recycled at the end and must not be used after that.
     */
    public final void readAttrs(Context context, AttributeSet attributeSet) {
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTitleBar);
        // Keeps the field's current value when the attribute is absent instead of forcing false.
        if (typedArray.hasValue(R.styleable.CustomTitleBar_ctb_03_status_bar_holder))
            statusBarHolder = typedArray.getBoolean(R.styleable.CustomTitleBar_ctb_03_status_bar_holder, false);

        // Defaults to KITKAT, API 19, as the lowest SDK at which onMeasure adds the status bar
        // height.
        statusBarHolderVersion = typedArray.getInt(R.styleable.CustomTitleBar_ctb_27_status_bar_holder_version, Build.VERSION_CODES.KITKAT);

        //  -----  add a view to make space for the status bar -----
        addStatusBarSpace(context);

        readCenterTextAttrs(typedArray, context);

        readLeftImgAttrs(typedArray, context);

        readLeftTitleAttrs(typedArray, context);

        readRightImgAttrs(typedArray, context);

        readRightTextAttrs(typedArray, context);

        typedArray.recycle();
    }

    /**
     * Resolves fallback sizes, paddings and colors from resources before attributes are read; the
     * left title color, right text color and right text size all reuse the center defaults. Fields
     * not assigned here keep their initializers, mostly 0. It is public, overridable and runs from
     * the constructor.
     */
    public void initDefaultDimens() {
        defaultLeftImgHeight = getResources().getDimensionPixelSize(R.dimen.default_title_height);
        defaultLeftImgWidth = getResources().getDimensionPixelSize(R.dimen.dp_40);

        defaultLeftImgPaddingLeft = getResources().getDimensionPixelSize(R.dimen.dp_16);
        defaultLeftImgPaddingTop = getResources().getDimensionPixelSize(R.dimen.dp_10);
        defaultLeftImgPaddingBottom = getResources().getDimensionPixelSize(R.dimen.dp_10);


        defaultCenterTextColor = getResources().getColor(R.color.default_title_text_color);

        defaultCenterTextSize = getResources().getDimensionPixelSize(R.dimen.default_title_text_size);

        leftTitleTextColor = defaultCenterTextColor;
        defaultRightTextColor = defaultCenterTextColor;
        defaultRightTextSize = defaultCenterTextSize;

        // This sets the actual right text padding, not a fallback; no attribute overrides it.
        rightTextPaddingRight = getResources().getDimensionPixelSize(R.dimen.dp_16);

        defaultRightImgHeight = getResources().getDimensionPixelSize(R.dimen.default_title_height);
        defaultRightImgWidth = getResources().getDimensionPixelSize(R.dimen.dp_40);

        defaultRightImgPaddingRight = getResources().getDimensionPixelSize(R.dimen.dp_16);

        defaultRightImgPaddingTop = getResources().getDimensionPixelSize(R.dimen.dp_10);

        defaultRightImgPaddingBottom = getResources().getDimensionPixelSize(R.dimen.dp_10);


    }

    /**
     * Requires a built right image; getRightIv can create one first when rightImgId is set.
     */
    public boolean isRightImgSelected() {
        return rightImg.isSelected();
    }

    /**
     * -1 means no height has been captured yet; the first measure pass stores the incoming height
     * and later passes reuse it.
     */
    public int cachedHeight = -1;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caching the first height keeps the status bar height from being added on top of an
        // already grown height. Example: an incoming 150 px with a 72 px status bar measures 222
        // px, and each later pass starts again from 150, so sizes in later specs are not read.
        if (cachedHeight == -1) {
            cachedHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        int height = cachedHeight;
        //======== add the status bar height when holding space for it ============
        if (statusBarHolder && Build.VERSION.SDK_INT >= statusBarHolderVersion) {
            height += BarUtils.getStatusBarHeight();
        }
        // Keeps the incoming spec mode and changes only the size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
    }

    public boolean isStatusBarHolder() {
        return statusBarHolder;
    }

    /**
     * INVISIBLE rather than GONE, so the hidden image still takes its space; does nothing when no
     * right image exists.
     */
    public void setRightImgVisible(boolean isShow) {
        if (rightImg != null) {
            rightImg.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
    }

    public void setRightTextVisible(boolean isShow) {
        // Creates the right text from the current fields when missing, using the application
        // context from Utils.getApp rather than this view's context.
        if (rightTv == null) {
            initRightText(Utils.getApp());
        }
        rightTv.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void setCenterText(String text) {
        // Stored before the null check because initCenterText reads centerText when it builds the
        // view lazily.
        centerText = text;
        if (centerTv == null) {
            initCenterText(Utils.getApp());
        } else {
            centerTv.setText(text);
        }
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        // The lazily built view also takes the stored text and size, and triggers onTitleBarReady.
        if (centerTv == null) {
            initCenterText(Utils.getApp());
        } else {
            centerTv.setTextColor(color);
        }
    }

    public void setLeftImgId(int id) {
        // Requires that a left image was built; leftImg is not created here.
        leftImgId = id;
        leftImg.setImageResource(id);
    }

    public void setLeftTitleText(String text) {
        // With an empty text and no existing title, initLeftTitle returns without creating
        // anything, though leftTitle still keeps the value.
        leftTitle = text;
        if (leftTitleTv == null) {
            initLeftTitle(Utils.getApp());
        } else {
            leftTitleTv.setText(text);
        }
    }

    public void setOnLeftImgCLickListener(OnClickListener onClickListener) {
        // Replaces the listener set from the attribute or defaultLeftClickMethod; requires a built
        // left image.
        leftImg.setOnClickListener(onClickListener);
    }

    public void setOnLeftImgClickListener(String methodName) {
        // Uses a DeclaredOnClickListener with the given method name, the same as the attribute
        // path in readLeftImgAttrs.
        leftImg.setOnClickListener(new DeclaredOnClickListener(this, methodName));
    }

    public void setOnRightImgClickListener(OnClickListener onClickListener) {
        // Silently ignored when no right image exists.
        if (rightImg != null)
            rightImg.setOnClickListener(onClickListener);
    }

    public void setOnRightTvClickListener(OnClickListener onClickListener) {
        // Silently ignored when the right text was never created.
        if (rightTv != null)
            rightTv.setOnClickListener(onClickListener);
    }

    public void setRightImgId(int id) {
        // When no image exists yet, storing the id first lets initRightImg build it, unless id is
        // -1.
        rightImgId = id;
        if (rightImg == null) {
            initRightImg(getContext());
        } else {
            rightImg.setImageResource(id);
        }
    }

    public void setRightImgSelected(boolean isSelect) {
        // Requires a built right image, like isRightImgSelected.
        rightImg.setSelected(isSelect);
    }

    public void setRightText(String text) {
        // Stored first so a lazily built right text shows it.
        rightText = text;
        if (rightTv == null) {
            initRightText(Utils.getApp());
        } else {
            rightTv.setText(text);
        }
    }

    public void setRightTextColor(int color) {
        // Stored first so a lazily built right text uses this color.
        rightTextColor = color;
        if (rightTv == null) {
            initRightText(Utils.getApp());
        } else {
            rightTv.setTextColor(color);
        }
    }


    public void setSpace(int space) {
        // Affects only a left title built after this call; an existing title keeps its constraint.
        this.space = space;
    }

    public void setStatusBarHolder(boolean statusBarHolder) {
        // Read by onMeasure on the next measure pass; the spacer keeps the size set in the
        // constructor.
        this.statusBarHolder = statusBarHolder;
    }

    public void setStatusBarHolderVersion(int statusBarHolderVersion) {
        // Read only in onMeasure, so it changes the measured height but not the spacer size.
        this.statusBarHolderVersion = statusBarHolderVersion;
    }
}
