package com.evralio.library_base.utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpanTextBuilder {

    /**
     * Only the static factory and the static nested builder are meant for use. The nested builder
     * needs no outer instance.
     */
    public SpanTextBuilder() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * <p>Use {@code SpanBuilder} to generate spannable string.</p>
     * <p>Gets an instance of {@code SpanBuilder}.</p>
     * 可用于任意位置设置中进行不同风格的设置
     *
     * @param text The charSequence of text.
     * @return the instance of {@code SpanBuilder}
     */
    public static SpanBuilder newBuilder(@NonNull CharSequence text) {
        // text becomes the first pending segment and gets the styles set before the first append()
        // or build().
        return new SpanBuilder(text);
    }

    /**
     * Styles set after newBuilder() or append() belong to that pending text. They are applied only
     * when the next append() or build() commits it. Example:
     * newBuilder("a").setBold().append("b").build() gives "ab" with only "a" bold.
     */
    public static class SpanBuilder {
        public boolean hasBitmap;
        public boolean hasDrawable;
        public boolean hasUri;
        public boolean hasResImage;

        public int bulletGapWidth;
        public int bulletColor;
        public int firstLineMargin;
        public int restLineMargin;
        @ColorInt
        public int foregroundColor;


        public boolean hasLeadingMargin;
        public boolean hasBullet;

        public boolean bold;
        public boolean italic;
        public boolean hasUnderline;
        public boolean hasStrikethrough;
        public boolean hasSuperscript;
        public boolean hasSubscript;
        public boolean hasBlur;
        public float blurRadius;
        public BlurMaskFilter.Blur blurStyle;

        public float relativeSize;
        public float scaleX;
        public String fontFamily;
        public Bitmap bitmap;
        public Drawable imageDrawable;
        public Uri imageUri;
        @DrawableRes
        public int imageResId;
        public CharSequence text;
        public int spanFlags;
        public boolean boldItalic;
        @ColorInt
        public int backgroundColor;
        @ColorInt
        public int quoteColor;
        public ClickableSpan clickSpan;
        public String url;
        public Layout.Alignment alignment;

        // marks a color that has not been set
        public int unsetColor = 0x12000000;
        public SpannableStringBuilder spannable;

        // 添加新文本
        public SpanBuilder append(@NonNull CharSequence text) {
            // The pending text must be committed with its styles before it is replaced. Otherwise
            // those styles would land on the new text.
            applySpans();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder build() {
            // text is not cleared after committing. A second build() appends the last segment
            // again, with no styles because every flag was reset.
            applySpans();
            return spannable;
        }

        public final void applySpans() {
            // start and end cover exactly the text appended here. Empty text gives start == end,
            // and setSpan rejects zero-length spans with SPAN_EXCLUSIVE_EXCLUSIVE, so empty text
            // with any style throws.
            int start = spannable.length();

            spannable.append(this.text);
            int end = spannable.length();

            // Apply Span
            if (foregroundColor != unsetColor) {
                spannable.setSpan(
                        new ForegroundColorSpan(foregroundColor),
                        start, end, spanFlags);
                // Each style is reset once applied, so it covers only one segment.
                foregroundColor = unsetColor;
            }

            if (this.backgroundColor != unsetColor) {
                spannable.setSpan(
                        new BackgroundColorSpan(this.backgroundColor),
                        start, end, spanFlags);
                this.backgroundColor = unsetColor;
            }

            if (hasLeadingMargin) {
                spannable.setSpan(
                        new LeadingMarginSpan.Standard(this.firstLineMargin,
                                this.restLineMargin),
                        start, end, spanFlags);
                hasLeadingMargin = false;
            }

            if (this.quoteColor != unsetColor) {
                // Quote and bullet always use flags 0 and ignore setSpanFlags.
                spannable.setSpan(
                        new QuoteSpan(this.quoteColor),
                        start, end, 0);
                this.quoteColor = unsetColor;
            }

            if (hasBullet) {
                spannable.setSpan(
                        new BulletSpan(this.bulletGapWidth,
                                this.bulletColor),
                        start, end, 0);
                hasBullet = false;
            }

            // -1 marks relativeSize and scaleX as unset. A caller passing -1 gets no span.
            if (this.relativeSize != -1) {
                spannable.setSpan(
                        new RelativeSizeSpan(this.relativeSize),
                        start, end, spanFlags);
                this.relativeSize = -1;
            }

            if (this.scaleX != -1) {
                spannable.setSpan(
                        new ScaleXSpan(this.scaleX),
                        start, end, spanFlags);
                this.scaleX = -1;
            }

            if (hasStrikethrough) {
                spannable.setSpan(
                        new StrikethroughSpan(),
                        start, end, spanFlags);
                hasStrikethrough = false;
            }

            if (hasUnderline) {
                spannable.setSpan(new UnderlineSpan(), start, end, spanFlags);
                hasUnderline = false;
            }
            if (hasSuperscript) {
                spannable.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                hasSuperscript = false;
            }
            if (hasSubscript) {
                spannable.setSpan(new SubscriptSpan(), start, end, spanFlags);
                hasSubscript = false;
            }

            // Bold, italic and boldItalic are separate StyleSpans, so all three can stack on one
            // segment.
            if (bold) {
                spannable.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                spannable.setSpan(
                        new StyleSpan(Typeface.ITALIC),
                        start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                spannable.setSpan(
                        new StyleSpan(Typeface.BOLD_ITALIC),
                        start, end, spanFlags);
                boldItalic = false;
            }

            if (this.fontFamily != null) {
                spannable.setSpan(
                        new TypefaceSpan(this.fontFamily),
                        start, end, spanFlags);
                this.fontFamily = null;
            }

            if (this.alignment != null) {
                spannable.setSpan(
                        new AlignmentSpan.Standard(this.alignment),
                        start, end, spanFlags);
                this.alignment = null;
            }

            // Only one image is applied per segment, in priority bitmap, drawable, uri, resource.
            // A lower-priority flag left set carries over to the next segment.
            if (hasBitmap || hasDrawable || hasUri || hasResImage) {
                if (hasBitmap) {
                    spannable.setSpan(
                            new ImageSpan(DeviceHelper.getContext(), this.bitmap),
                            start, end, spanFlags);
                    this.bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    spannable.setSpan(
                            new ImageSpan(this.imageDrawable),
                            start, end, spanFlags);
                    this.imageDrawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    spannable.setSpan(
                            new ImageSpan(DeviceHelper.getContext(), this.imageUri),
                            start, end, spanFlags);
                    this.imageUri = null;
                    hasUri = false;
                } else {
                    spannable.setSpan(
                            new ImageSpan(DeviceHelper.getContext(), this.imageResId),
                            start, end, spanFlags);
                    this.imageResId = 0;
                    hasResImage = false;
                }
            }

            if (this.clickSpan != null) {
                // The caller's own object is attached, not a copy. Attaching the same instance to
                // a later segment moves it, since one span object holds one range per Spannable.
                spannable.setSpan(this.clickSpan, start, end, spanFlags);
                this.clickSpan = null;
            }

            if (this.url != null) {
                spannable.setSpan(
                        new URLSpan(this.url),
                        start, end, spanFlags);
                this.url = null;
            }

            if (hasBlur) {
                spannable.setSpan(
                        new MaskFilterSpan(
                                new BlurMaskFilter(this.blurRadius,
                                        this.blurStyle)),
                        start, end, spanFlags);
                hasBlur = false;
            }

            // Custom flags last for one segment only.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }



        public SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            // These sentinels must match the ones applySpans() checks and resets to.
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.foregroundColor = unsetColor;
            this.backgroundColor = unsetColor;
            this.quoteColor = unsetColor;
            this.relativeSize = -1;
            this.scaleX = -1;
            this.spannable = new SpannableStringBuilder();
        }


        /**
         * Set {@link ForegroundColorSpan}.
         *
         * @param color The color of text.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setForegroundColor(@ColorInt int color) {
            this.foregroundColor = color;
            return this;
        }

        /**
         * Set {@link LeadingMarginSpan.Standard}.
         *
         * @param first The margin of first line.
         * @param rest  The margin of remaining lines.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setLeadingMargin(int first, int rest) {
            this.firstLineMargin = first;
            this.restLineMargin = rest;
            this.hasLeadingMargin = true;
            return this;
        }

        /**
         * Set {@link QuoteSpan}.
         *
         * @param color The color of quote.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setQuoteColor(@ColorInt int color) {
            this.quoteColor = color;
            return this;
        }

        /**
         * Set {@link BulletSpan}.
         *
         * @param gapWidth The width of gap between bullet and text.
         * @param color    The color of bullet.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBullet(int gapWidth, int color) {
            this.bulletGapWidth = gapWidth;
            this.bulletColor = color;
            this.hasBullet = true;
            return this;
        }

        /**
         * Set {@link BackgroundColorSpan}.
         *
         * @param color The color of background.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBackgroundColor(@ColorInt int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * Set {@link RelativeSizeSpan}.
         *
         * @param proportion The proportion of font size.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setRelativeSize(float proportion) {
            this.relativeSize = proportion;
            return this;
        }

        /**
         * Set {@link ScaleXSpan}.
         *
         * @param proportion The proportion of X-axis.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setScaleX(float proportion) {
            this.scaleX = proportion;
            return this;
        }

        /**
         * Set {@link StrikethroughSpan}.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setStrikethrough() {
            this.hasStrikethrough = true;
            return this;
        }

        /**
         * Set {@link UnderlineSpan}.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setUnderline() {
            this.hasUnderline = true;
            return this;
        }

        /**
         * Set {@link android.text.style.SuperscriptSpan}.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setSuperscript() {
            this.hasSuperscript = true;
            return this;
        }

        /**
         * Set {@link android.text.style.SubscriptSpan}.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setSubscript() {
            this.hasSubscript = true;
            return this;
        }

        /**
         * Set {@link StyleSpan}.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBold() {
            this.bold = true;
            return this;
        }

        /**
         * Set {@link StyleSpan}.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setItalic() {
            this.italic = true;
            return this;
        }

        /**
         * Set {@link StyleSpan}.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBoldItalic() {
            this.boldItalic = true;
            return this;
        }

        /**
         * Set {@link TypefaceSpan}.
         *
         * @param family The font-family.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setFontFamily(@Nullable String family) {
            // null means no TypefaceSpan.
            this.fontFamily = family;
            return this;
        }

        /**
         * Set {@link android.text.style.AlignmentSpan}'s Component
         * {@link android.text.Layout.Alignment}.
         *
         * @param alignment The alignment.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setAlignment(@Nullable Layout.Alignment alignment) {
            // null means no AlignmentSpan.
            this.alignment = alignment;
            return this;
        }

        /**
         * Set {@link ImageSpan}'s Component {@link Bitmap}.
         *
         * @param bitmap The bitmap.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImage(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            hasBitmap = true;
            return this;
        }

        /**
         * Set {@link ImageSpan}'s Component {@link Drawable}.
         *
         * @param drawable The drawable.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImageDrawable(@NonNull Drawable drawable) {
            this.imageDrawable = drawable;
            hasDrawable = true;
            return this;
        }

        /**
         * Set {@link ImageSpan}'s Component {@link Uri}.
         *
         * @param uri The uri.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImageUri(@NonNull Uri uri) {
            this.imageUri = uri;
            hasUri = true;
            return this;
        }

        /**
         * Set {@link ImageSpan}'s Component
         *
         * @param resourceId The resource identifier.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImageResource(@DrawableRes int resourceId) {
            this.imageResId = resourceId;
            hasResImage = true;
            return this;
        }

        /**
         * Set {@link ClickableSpan}.
         *
         * @param clickSpan The span of click.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * Set {@link URLSpan}.
         *
         * @param url The url of URLSpan.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        /**
         * Set the flags for span.
         *
         * @param flag The flags of span.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setSpanFlags(int flag) {
            // Applies only to the pending segment, then reverts to SPAN_EXCLUSIVE_EXCLUSIVE.
            this.spanFlags = flag;
            return this;
        }

        /**
         * Set {@link MaskFilterSpan}.
         *
         * @param radius The radius for blur.
         * @param style  The style for blur.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBlur(float radius, BlurMaskFilter.Blur style) {
            this.blurRadius = radius;
            this.blurStyle = style;
            hasBlur = true;
            return this;
        }
    }
}
