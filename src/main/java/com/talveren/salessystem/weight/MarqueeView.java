/*
 * Cycles a list of items through a ViewFlipper, each shown in a TextView with a leading icon.
 * Style and animation fields are read from XML attributes in the constructor, and startMessages
 * and startText store the items and post setupFlipper to run later on the UI queue. setupFlipper
 * shows the first item and, for two or more, applies the in and out animations and starts
 * flipping. Each time an in-animation ends, position advances and the next item's view is filled,
 * with at most three child views reused in turn. startText first waits for a layout so the width
 * is known, then cuts the string into width-sized chunks as items.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;
import androidx.core.content.res.ResourcesCompat;


import com.blankj.utilcode.util.ClickUtils;
import com.talveren.salessystem.R;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * メッセージをスクロールアニメーション付きで表示する公告ビュー
 */
public class MarqueeView<T> extends ViewFlipper {

    /**
     * 文字の左揃え
     */
    public static final int TEXT_LEFT = 0;
    /**
     * テキスト中央揃え
     */
    public static final int TEXT_CENTER = 1;
    /**
     * テキストが右揃え
     */
    public static final int TEXT_RIGHT = 2;

    /**
     * 下から上まで
     */
    public static final int ANIM_BOTTOM = 0;
    /**
     * 上から下へ
     */
    public static final int ANIM_TOP = 1;
    /**
     * 右から左
     */
    public static final int ANIM_RIGHT = 2;
    /**
     * 左から右
     */
    public static final int ANIM_LEFT = 3;

    /**
     * Time between flips in milliseconds, passed to setFlipInterval at the end of readAttributes.
     */
    public int interval = 3000;
    /**
     * True only when XML sets mvAnimDuration; otherwise the animation resources keep their own
     * durations.
     */
    public boolean durationEnabled = false;
    public int duration = 1000;
    /**
     * In sp. splitAndShow also uses it as the dp width of one character.
     */
    public int textSize = 12;
    public int textColor = Color.BLACK;
    public boolean singleLine = false;
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    public int animType = ANIM_BOTTOM;
    @AnimRes
    public int inAnimResId = R.anim.anim_bottom_in;
    @AnimRes
    public int outAnimResId = R.anim.anim_top_out;
    public Typeface typeface;

    /**
     * setMessages keeps the caller's list itself, so a later splitAndShow clears and refills that
     * same list.
     */
    public List<T> messages = new ArrayList<>();
    /**
     * Index of the item last filled into a view. setupFlipper resets it to 0, each in-animation
     * end advances and wraps it, and its value is copied into the view's tag.
     */
    public int position;
    public OnItemClickListener onItemClickListener;
    /**
     * Set while an in-animation runs; an in-animation that starts while this is still set is
     * cancelled.
     */
    public boolean animating = false;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }


    /**
     * メッセージリストを取得する
     */
    public List<T> getMessages() {
        return messages;
    }

    /**
     * 現在表示されているアイテムのインデックスを取得します。このメソッドは、クリックイベントでView.OnClickListenerのコールバックonClick（View）で呼び出すことができます。
     */
    public int getPosition() {
        // Reads the tag createItemView stored, i.e. the item index of the view on screen. It needs
        // a current child, and the cast unboxes the stored Integer.
        return (int) getCurrentView().getTag();
    }

    /**
     * 表示アイテムを創る
     */
    public final TextView createItemView(T item) {
        // Reuses the child after the displayed one, modulo three. Only a missing child is built
        // and styled here, so style fields changed later reach new views only. CharSequence items
        // show as they are, MarqueeItem items show getMarqueeText(), anything else shows empty
        // text.
        TextView tv = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (tv == null) {
            tv = new TextView(getContext());
            tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(textSize);
            tv.setIncludeFontPadding(true);
            tv.setSingleLine(singleLine);
            if (singleLine) {
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (typeface != null) tv.setTypeface(typeface);
            tv.setPadding(DeviceHelper.dpToPx(getContext(), 14.0F), 0, 0, 0);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_adapter_banner_message);
            // A drawable needs bounds before setCompoundDrawables, and its minimum size is used
            // for them.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setCompoundDrawablePadding(DeviceHelper.dpToPx(getContext(), 5.0F));
            // Debounced by the blankj ClickUtils listener. It reports the index of the view shown
            // at click time, which matters because the same view is refilled with other items.
            tv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getPosition(), (TextView) v);
                    }
                }
            });
        }
        //お知らせの説明表示
        tv.setText(item instanceof CharSequence ? (CharSequence) item : item instanceof MarqueeItem ? ((MarqueeItem) item).getMarqueeText() : "");
        tv.setTag(position);
        return tv;
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The constructors pass defStyleAttr 0, and no default style resource is given.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        durationEnabled = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        duration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, duration);
        // Defaults to true when unset, unlike the field's own initial false.
        singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, true);
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // Read as pixels, then turned back into sp with DeviceHelper.pxToSp, so the field
            // stays in sp.
            textSize = (int) ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = DeviceHelper.pxToSp(context, textSize);
        }
        textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        int textFont = ta.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0);
        if (textFont != 0) {
            typeface = ResourcesCompat.getFont(context, textFont);
        }
        // An unset gravity reads 0, i.e. TEXT_LEFT; a value outside 0 to 2 leaves the field as it
        // was.
        switch (ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            case TEXT_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case TEXT_CENTER:
                gravity = Gravity.CENTER;
                break;
            case TEXT_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimType)) {
            animType = ta.getInt(R.styleable.MarqueeViewStyle_mvAnimType, animType);
            // An unknown type keeps the bottom-to-top defaults from the field initialisers.
            switch (animType) {
                case ANIM_BOTTOM://Bottom to Top
                    inAnimResId = R.anim.anim_bottom_in;
                    outAnimResId = R.anim.anim_top_out;
                    break;
                case ANIM_TOP://Top to Bottom
                    inAnimResId = R.anim.anim_top_in;
                    outAnimResId = R.anim.anim_bottom_out;
                    break;
                case ANIM_RIGHT://Right to Left
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                case ANIM_LEFT://Left to right
                    inAnimResId = R.anim.anim_left_in;
                    outAnimResId = R.anim.anim_right_out;
                    break;
            }
        } else {
            //デフォルトは下から上
            inAnimResId = R.anim.anim_bottom_in;
            outAnimResId = R.anim.anim_top_out;
        }
        ta.recycle();
        // The interval is applied only here, once the XML value is known.
        setFlipInterval(interval);
    }

    /**
     * アニメーションリールの設定をメッセージキューに投稿して後で実行します。
     *
     * @param inAnimResId  アニメーション遷移を入力します。
     * @param outAnimResId アニメーション遷移を終了します。
     */
    public final void postSetupAnimation(@AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
        // Deferred through post, so setupFlipper runs later on the UI thread rather than inside
        // the caller's call.
        post(new Runnable() {
            @Override
            public void run() {
                setupFlipper(inAnimResId, outAnimResId);
            }
        });
    }

    /**
     * 入出アニメーションを設定します。
     */
    public final void applyAnimations(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        if (durationEnabled) animIn.setDuration(duration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        if (durationEnabled) animOut.setDuration(duration);
        setOutAnimation(animOut);
    }

    /**
     * アニメーションリールを設定します。
     *
     * @param inAnimResId  アニメーション遷移を入力します。
     * @param outAnimResId アニメーション遷移を終了します。
     */
    public final void setupFlipper(@AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
        // Old item views are dropped, so createItemView builds a fresh one for item 0; a null or
        // empty list throws.
        removeAllViews();
        clearAnimation();
        if (messages == null || messages.isEmpty())
            throw new RuntimeException("The messages cannot be empty!");
        position = 0;
        addView(createItemView(messages.get(position)));
        // With one item no animations are applied here and flipping does not start, so that item
        // stays on screen.
        if (messages.size() > 1) {
            applyAnimations(inAnimResId, outAnimResId);
            startFlipping();
        }

        // This reads whatever in-animation is set. With one item, a listener still goes onto an
        // in-animation left from an earlier call.
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (animating) animation.cancel();
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    position++;
                    // Wraps to the first item: with three items, position runs 0, 1, 2, 0.
                    if (position >= messages.size()) position = 0;
                    View view = createItemView(messages.get(position));
                    // Only a newly built view lacks a parent; reused children are already in the
                    // flipper.
                    if (view.getParent() == null) addView(view);
                    animating = false;
                }
            });
        }
    }

    /**
     * メッセージを表示幅ごとの行に分割して表示します。
     */
    public final void splitAndShow(String message, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        int messageLength = message.length();
        // Width in dp. A view not yet laid out gives 0 and throws.
        int mWidth = DeviceHelper.pxToDp(getContext(), getWidth());//width
        if (mWidth == 0) throw new RuntimeException("Please set the width of MarqueeView !");
        int singleSize = textSize;//size
        // Characters per chunk, for example 300dp / 12 = 25.
        int n = mWidth / singleSize;//行ごとの文字数
        List<String> messages = new ArrayList<>();
        if (messageLength <= n) {
            messages.add(message);
        } else {
            // Ceiling of length over n. A 60-character message with n 25 gives k = 2 + 1 = 3
            // chunks: 0-25, 25-50 and 50-60.
            int k = messageLength / n + (messageLength % n != 0 ? 1 : 0);
            for (int i = 0; i < k; i++) {//各行の文字セグメントを追加する
                int start = i * n;
                int end = ((i + 1) * n);
                // Clamps the last chunk to the end of the string.
                if (end >= messageLength) end = messageLength;
                messages.add(message.substring(start, end));
            }
        }
        if (this.messages == null) this.messages = new ArrayList<>();
        this.messages.clear();
        // The chunks are Strings, which createItemView shows directly as CharSequence items.
        this.messages.addAll((Collection<? extends T>) messages);
        postSetupAnimation(inAnimResId, outAnimResId);
    }

    /**
     * アイテムリストデータ始まり
     */
    public void startMessages(List<T> messages) {
        startMessagesWithAnim(messages, inAnimResId, outAnimResId);
    }

    /**
     * アイテムリストデータ始まり
     */
    public void startMessagesWithAnim(List<T> messages, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // Returns without change when CommonUtils.isEmptyObject reports the list empty.
        if (CommonUtils.isEmptyObject(messages)) return;
        setMessages(messages);
        postSetupAnimation(inAnimResId, outAnimResId);
    }

    /**
     * 単一のテキスト情報を作る
     */
    public void startText(String message) {
        startTextWithAnim(message, inAnimResId, outAnimResId);
    }

    /**
     * 単一のテキスト情報を作る
     */
    public void startTextWithAnim(final String message, @AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
        // Null or empty text is ignored.
        if (TextUtils.isEmpty(message)) return;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first, so the split runs once, on the first layout after
                // this call, when getWidth is known.
                MarqueeView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                splitAndShow(message, inAnimResId, outAnimResId);
            }
        });
    }

    /**
     * アイテムリストを設定する
     */
    public void setMessages(List<T> messages) {
        // Stores the reference only; nothing is shown until a start method or setupFlipper runs.
        this.messages = messages;
    }

    /**
     * アイテムクリックリスナーを設定する
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * アイテムクリックコールバック
     */
    public interface OnItemClickListener {
        /**
         * position is the index read from the clicked view's tag.
         */
        void onItemClick(int position, TextView textView);
    }

}
