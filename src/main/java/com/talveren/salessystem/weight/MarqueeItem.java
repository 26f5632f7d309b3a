/*
 * Lets a non-text marquee entry supply the text shown for it.
 */
package com.talveren.salessystem.weight;

/**
 * An item of MarqueeView that is not plain text: the view shows getMarqueeText() for it.
 */
public interface MarqueeItem {
    CharSequence getMarqueeText();
}
