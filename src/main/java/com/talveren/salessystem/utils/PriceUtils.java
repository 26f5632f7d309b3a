/*
 * Turns price strings into the text shown in TextViews, strike-through labels and sized currency
 * spans, and computes discounts, change, effective item prices and order totals. The display
 * helpers share one precedence rule: when both a sku price and a discount are present, the sku
 * price is the main figure and the discount becomes the struck-through second figure. Most parsing
 * goes through try/catch and falls back to "0.00", 0 or a hidden view. Some BigDecimal paths have
 * no catch and need valid numeric strings. The project/non-project and single/all caps are chosen
 * through getMaxAmountLimit.
 */
package com.talveren.salessystem.utils;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseLibApplication;
import com.talveren.salessystem.bean.api.QueryOrderDetailApi;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.DeviceHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 价格展示工具类
 *
 */
public class PriceUtils {

    //非工程单笔最大限购
    public static final Double maxNonProjectPrice = 999999.99d;
    //工程单笔最大限购
    public static final Double maxProjectPrice = 99999999.99d;
    //非工程全局最大限购
    public static final Double maxNonProjectAllPrice = 9999999.99d;
    //工程全局最大限购
    public static final Double maxProjectAllPrice = 999999999.99d;
    //全局最大询价
    public static final Double maxPrice = maxProjectAllPrice;
    /**
     * ICU pattern with one integer digit, up to three fraction digits and an exponent that always
     * carries a sign.
     */
    public static android.icu.text.DecimalFormat scientificFormat = new android.icu.text.DecimalFormat("0.###E+0");//科学计数法

    public static String[] categoryCodes = {"110200", "170200", "170300", "170400"};

    //显示删除线的价格
    public static void showStrikePrice(TextView tv, String discount, String skuPrice, int moneyBigSize, boolean isProject, boolean isAll) {
        // The view is shown when either price is present and hidden only when both are empty.
        if (!TextUtils.isEmpty(discount) || !TextUtils.isEmpty(skuPrice)) {
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
            tv.setVisibility(View.VISIBLE);
        } else
            tv.setVisibility(View.GONE);

        // Both branches make skuPrice win whenever it is present, so the text is skuPrice if
        // non-empty and otherwise discount.
        if (!TextUtils.isEmpty(skuPrice) && TextUtils.isEmpty(discount)) {
            discount = skuPrice;
        } else if (!TextUtils.isEmpty(skuPrice) && !TextUtils.isEmpty(discount)) {
            discount = skuPrice;
        }

        if (!TextUtils.isEmpty(discount)) {
            // formatPrice rounds to two decimals, so "99.5" is shown with the yuan sign as
            // "99.50".
            tv.setText("￥" + formatPrice(discount, PriceUtils.getMaxAmountLimit(isProject, isAll)));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyBigSize);
        }
    }

    //左边显示价格
    public static void setLeftPrice(TextView tv, String discount, String skuPrice) {
        // The branches cover all four empty/non-empty cases: skuPrice wins whenever present,
        // discount is the fallback, and both empty shows the empty-money placeholder.
        if (TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneyText(tv, "");
            return;
        }
        if (!TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneyText(tv, discount);
            return;
        }
        if (TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneyText(tv, skuPrice);
            return;
        }
        if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneyText(tv, skuPrice);
            return;
        }
    }

    //查看左边价格、右边划价
    public static void setLeftAndRightPrice(TextView setLeft, TextView setRight, String discount, String skuPrice) {
        // The struck-through right view appears only in the last branch, when both prices exist;
        // there the left shows skuPrice and the right shows discount at 12 sp for every part.
        if (TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneyText(setLeft, "");
            setRight.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneyText(setLeft, discount);
            setRight.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneyText(setLeft, skuPrice);
            setRight.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneyText(setLeft, skuPrice);
            setRight.setVisibility(View.VISIBLE);
            setRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
            setMoneySpanText(setRight, discount, 12, 12, 12);
            return;
        }
    }

    //根据不同的布局，设置不同的价格大小
    public static void setLeftAndRightPriceSized(TextView tvSetLeft, TextView tvSetRight, String discount, String skuPrice, int leftSmallSize, int leftLargeSize, int rightLargeSize) {
        // When only one price exists, the decimal part uses leftSmallSize. When both exist, the
        // left decimal part takes rightLargeSize instead. Both-empty passes leftLargeSize for the
        // decimal part, though the placeholder path ignores the sizes.
        if (TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(tvSetLeft, "", leftSmallSize, leftLargeSize, leftLargeSize);
            tvSetRight.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(tvSetLeft, discount, leftSmallSize, leftLargeSize, leftSmallSize);
            tvSetRight.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(tvSetLeft, skuPrice, leftSmallSize, leftLargeSize, leftSmallSize);
            tvSetRight.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(tvSetLeft, skuPrice, leftSmallSize, leftLargeSize, rightLargeSize);
            tvSetRight.setVisibility(View.VISIBLE);
            tvSetRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
            setMoneySpanText(tvSetRight, discount, rightLargeSize, rightLargeSize, rightLargeSize);
            return;
        }
    }

    //左边价格与右边划线价分别设置字号
    public static void setPriceWithSizes(TextView setLeft, TextView setRight, String discount, String skuPrice, int firstSize, int secondSize) {
        // Same precedence as setLeftAndRightPrice, but every part of the left figure uses
        // firstSize and every part of the struck-through right figure uses secondSize.
        if (TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(setLeft, "", firstSize, firstSize, firstSize);
            setRight.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(discount) && TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(setLeft, discount, firstSize, firstSize, firstSize);
            setRight.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(setLeft, skuPrice, firstSize, firstSize, firstSize);
            setRight.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(skuPrice)) {
            setMoneySpanText(setLeft, skuPrice, firstSize, firstSize, firstSize);
            setRight.setVisibility(View.VISIBLE);
            setRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
            setMoneySpanText(setRight, discount, secondSize, secondSize, secondSize);
            return;
        }
    }

    /**
     * Gives skuPrice minus the transaction price, floored at zero: "100" and "80" give 20, "80"
     * and "100" give 0. An empty transaction price, or a skuPrice that is null, empty or
     * unparsable, gives 0.
     */
    public static double calcDiscount(String skuPrice, String txtTransactionPrice) {
        try {
            double skuPriceDouble = Double.parseDouble(skuPrice);
            if (TextUtils.isEmpty(txtTransactionPrice)) {
                return 0d;
            }
            return Math.max((skuPriceDouble - Double.parseDouble(txtTransactionPrice)), 0d);
        } catch (Throwable e) {
            Log.e("PriceUtils", "error=" + e.getMessage());
        }
        return 0d;
    }

    /**
     * Priority 0 shows the server's discount, and priority 1 computes total minus needed, so "100"
     * and "85.5" give "14.50"; any other priority leaves the view untouched. On the priority 1
     * path both strings must be valid decimals, because nothing catches the BigDecimal exception.
     */
    public static void setDiscountText(TextView txtDiscount, String srvDiscount, String txtAllPrice, String txtNeedPrice, int priority) {
        if (priority == 0) {
            String formatedPrice = CommonUtils.formatPrice(srvDiscount);
            txtDiscount.setText(formatAmount(formatedPrice));
        } else if (priority == 1) {
            String formatedPrice = CommonUtils.formatPrice(new BigDecimal(txtAllPrice).subtract(new BigDecimal(txtNeedPrice)).setScale(2, RoundingMode.HALF_UP).toString());
            txtDiscount.setText(formatAmount(formatedPrice));
        }
    }

    /**
     * The guide price is struck through and wrapped in the currency format string; empty hides the
     * view.
     */
    public static void setGuidePrice(TextView txtGuidePrice, String guidePrice, String salePrice, boolean isProject) {
        if (!TextUtils.isEmpty(guidePrice)) {
            txtGuidePrice.setVisibility(View.VISIBLE);
            txtGuidePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
            double maxValue = getMaxAmountLimit(isProject, false);
            txtGuidePrice.setText(String.format(BaseLibApplication.Companion.getInstance().getResources().
                            getString(R.string.chinease_doler_s),
                    CommonUtils.formatPrice(formatPrice(guidePrice, maxValue))));
        } else {
            txtGuidePrice.setVisibility(View.GONE);
        }
    }

    /**
     * Gives two-decimal HALF_UP text: "12.345" becomes "12.35". Empty, zero, negative or
     * unparsable input gives "0.00", and so does "NaN", because BigDecimal rejects it inside the
     * try.
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }

        try {
            Double dAmount = Double.parseDouble(amount);
            if (dAmount <= 0)
                return "0.00";

            return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString();
        } catch (Throwable e) {
            Log.e("PriceUtils", "parse error=" + e.getMessage());
        }

        return "0.00";
    }

    /**
     * Gives the larger of discount and one list price: skuPrice if present, otherwise guidePrice.
     * When both are present, guidePrice is not consulted, so guide 120, sku 100 and discount 90
     * give 100. Any unparsable value gives 0.0.
     */
    public static double getMaxItemPrice(String guidePrice, String skuPrice, String discount) {
        try {
            double maxPrice = 0.0d;
            if (TextUtils.isEmpty(discount)) {
                discount = "0.0";
            }
            maxPrice = Double.parseDouble(discount);

            if (TextUtils.isEmpty(guidePrice) && TextUtils.isEmpty(skuPrice)) {
                maxPrice = Double.parseDouble(discount);
            } else if (!TextUtils.isEmpty(guidePrice) && TextUtils.isEmpty(skuPrice)) {
                maxPrice = Math.max(maxPrice, Double.parseDouble(guidePrice));
            } else if (!TextUtils.isEmpty(skuPrice) && TextUtils.isEmpty(guidePrice)) {
                maxPrice = Math.max(maxPrice, Double.parseDouble(skuPrice));
            } else if (!TextUtils.isEmpty(skuPrice) && !TextUtils.isEmpty(guidePrice)) {
                maxPrice = Math.max(maxPrice, Double.parseDouble(skuPrice));
            }

            return maxPrice;
        } catch (Throwable e) {
            Log.e("PriceUtils", "error=" + e.getMessage());
        }

        return 0.0;
    }


    /**
     * Precedence runs discount, then skuPrice, then guidePrice, each rounded to two places. When
     * all are empty the discount argument itself (null or "") is returned. An unparsable non-empty
     * value throws NumberFormatException to the caller.
     */
    public static String getEffectivePrice(String guidePrice, String skuPrice, String discount) {
        if (!TextUtils.isEmpty(discount)) {
            return new BigDecimal(String.valueOf(discount)).setScale(2, RoundingMode.HALF_UP).toString();
        } else if (!TextUtils.isEmpty(skuPrice)) {
            return new BigDecimal(String.valueOf(skuPrice)).setScale(2, RoundingMode.HALF_UP).toString();
        } else if (!TextUtils.isEmpty(guidePrice)) {
            return new BigDecimal(String.valueOf(guidePrice)).setScale(2, RoundingMode.HALF_UP).toString();
        }

        return discount;
    }

    /**
     * True only for a parsable value strictly above zero; empty, zero, negative or unparsable
     * input gives false.
     */
    public static boolean isPositivePrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return false;
        }

        try {
            double value = Double.valueOf(Double.parseDouble(price));
            return value > 0.0;
        } catch (Throwable e) {
            Log.e("PriceUtils", "error=" + e.getMessage());
        }

        return false;
    }

    //设置价格样式：货币符号、整数部分、小数部分分别设置字号
    public static void setMoneySpanText(TextView tv, String money, int firstTextSize, int secondTextSize, int thirdTextSize) {
        // Worked example: "1234.5" rounds to 1234.50 and the integer part is 1234. Subtracting
        // leaves 0.50 and dropping the leading "0" leaves ".50". The text becomes unit + "1234" +
        // ".50", with the first character in firstTextSize, the digits up to the dot in
        // secondTextSize and ".50" in thirdTextSize.
        try {
            if (TextUtils.isEmpty(money)) {
                tv.setText(BaseLibApplication.Companion.getInstance().getResources().getString(R.string.text_money_empty));
                return;
            }
            // The value is rounded to two decimals first; the integer part is that value without
            // its fraction.
            BigDecimal rounded = new BigDecimal(String.valueOf(Double.valueOf(money))).setScale(2, RoundingMode.HALF_UP);
            // longValue drops the fraction of the already rounded value, so rounding such as 9.999
            // to 10.00 shows up in the integer part.
            long integer = rounded.longValue();
            String decimal = String.valueOf(rounded.subtract(new BigDecimal(integer)));
            // Removes the leading zero of "0.50", so only the dot and two digits are appended
            // after the integer.
            decimal = decimal.substring(1);

            String head = BaseLibApplication.Companion.getInstance().getResources().getString(R.string.billing_message_chinese_money_unit) + integer;
            SpannableString text = new SpannableString(head + decimal);
            //设置SPAN，下标便签首位置、结束位置
            text.setSpan(new AbsoluteSizeSpan(DeviceHelper.sp2px(BaseLibApplication.Companion.getInstance(), firstTextSize)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new AbsoluteSizeSpan(DeviceHelper.sp2px(BaseLibApplication.Companion.getInstance(), secondTextSize)), 1, String.valueOf(head).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new AbsoluteSizeSpan(DeviceHelper.sp2px(BaseLibApplication.Companion.getInstance(), thirdTextSize)), String.valueOf(head).length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(text);
        } catch (Throwable e) {
            android.util.Log.e("PriceUtils", "error=" + e.getMessage());
        }
    }

    //设置价格样式,一个SPAN  如：￥5000,00
    public static void setMoneyText(TextView tv, String money) {
        try {
            if (TextUtils.isEmpty(money)) {
                tv.setText(BaseLibApplication.Companion.getInstance().getResources().getString(R.string.text_money_empty));
                return;
            }
            // Same split as setMoneySpanText, with fixed sizes of 16 sp for the first character,
            // 20 sp for the integer digits and 16 sp for the decimals.
            BigDecimal rounded = new BigDecimal(String.valueOf(Double.valueOf(money))).setScale(2, RoundingMode.HALF_UP);
            long integer = rounded.longValue();
            String decimal = String.valueOf(rounded.subtract(new BigDecimal(integer)));
            decimal = decimal.substring(1);

            String head = BaseLibApplication.Companion.getInstance().getResources().getString(R.string.billing_message_chinese_money_unit) + integer;
            SpannableString text = new SpannableString(head + decimal);
            //设置SPAN，下标便签首位置、结束位置
            text.setSpan(new AbsoluteSizeSpan(DeviceHelper.sp2px(BaseLibApplication.Companion.getInstance(), 16.0F)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new AbsoluteSizeSpan(DeviceHelper.sp2px(BaseLibApplication.Companion.getInstance(), 20.0F)), 1, String.valueOf(head).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new AbsoluteSizeSpan(DeviceHelper.sp2px(BaseLibApplication.Companion.getInstance(), 16.0F)), String.valueOf(head).length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(text);
        } catch (Throwable e) {
            Log.e("PriceUtils", "error=" + e.getMessage());
        }
    }

    /**
     * Empty input shows "0.00"; any other string is shown exactly as given, without rounding.
     */
    public static void setPriceOrZero(TextView tv, String price, boolean isProject, boolean isAll) {
        if (CommonUtils.isEmptyObject(price)) {
            tv.setText("0.00");
        } else {
            tv.setText(price);
        }
    }

    //价格为空时，isDistributeNet为true显示“--”，否则显示“0.00”
    public static void setPriceOrDash(TextView tv, String price, boolean isProject, boolean isAll, boolean isDistributeNet) {
        if (CommonUtils.isEmptyObject(price)) {
            tv.setText(isDistributeNet ? "--" : "0.00");
        } else {
            tv.setText(price);
        }
    }

    /**
     * Hiding first means every early return or failed check leaves the change row hidden.
     */
    public static void setChangeAmount(RelativeLayout rlParent, TextView txtAmount, String payType, String remoteAmount, String txtAllPrice, String txtNeedPrice, int priority) {
        rlParent.setVisibility(View.GONE);

        if (String.valueOf(1).equals(payType)) {//payType为1时才显示找零
            // Priority 0 shows the server's change only when both it and total minus needed are
            // non-negative. For example, 100 minus 85 gives 15.00, and a remote "15" is shown as
            // "15.00". Parse errors are caught and leave the row hidden.
            if (priority == 0) {
                if (!TextUtils.isEmpty(remoteAmount)) {//远程返回的找零金额
                    try {
                        BigDecimal change = new BigDecimal(remoteAmount).setScale(2, RoundingMode.HALF_UP);
                        BigDecimal realChange = new BigDecimal(txtAllPrice).subtract(new BigDecimal(txtNeedPrice)).setScale(2, RoundingMode.HALF_UP);
                        if (change.doubleValue() < 0 || realChange.doubleValue() < 0) {
                            return;
                        }

                        rlParent.setVisibility(View.VISIBLE);
                        txtAmount.setText(change.toString());
                    } catch (Throwable e) {
                        Log.e("PriceUtils", "parse");
                    }
                }
            } else if (priority == 1) {
                // No try here, so an unparsable total or needed price throws to the caller.
                BigDecimal realChange = new BigDecimal(txtAllPrice).subtract(new BigDecimal(txtNeedPrice)).setScale(2, RoundingMode.HALF_UP);
                if (realChange.doubleValue() >= 0) {//负数隐藏找零
                    rlParent.setVisibility(View.VISIBLE);
                    txtAmount.setText(realChange.toString());
                }
            }
        }
    }

    //格式化为两位小数
    public static String formatPrice(String price, double maxValue) {
        // Gives two-decimal HALF_UP text, so "12.3" becomes "12.30"; an unparsable string is
        // logged and returned unchanged.
        double dPrice;
        try {
            dPrice = Double.valueOf(price);
            price = new BigDecimal(dPrice).setScale(2, RoundingMode.HALF_UP).toString();
        } catch (Exception e) {
            Log.e("PriceUtils", "error=" + e.getMessage());
        }

        return price;
    }

    //最大价格限制，不带格式化
    public static Double getMaxAmountLimit(boolean isProject, boolean isAll) {
        // Project orders get the larger caps: 99999999.99 per item and 999999999.99 overall,
        // against 999999.99 and 9999999.99 for other orders.
        if (isProject) {
            if (isAll) {
                return maxProjectAllPrice;
            } else {
                return maxProjectPrice;
            }
        } else {
            if (isAll) {
                return maxNonProjectAllPrice;
            } else {
                return maxNonProjectPrice;
            }
        }
    }

    //预计支付
    public static void setOrderPreAmount(TextView tvPreAmount, QueryOrderDetailApi.Bean data, int priority) {
        // Order type "50" selects the project caps.
        boolean isProjectType = "50".equals(data.getOrderType());

        if (priority == 0) {
            tvPreAmount.setText(PriceUtils.formatPrice(CommonUtils.formatPrice(data.getPreAmount()),
                    PriceUtils.getMaxAmountLimit(isProjectType, true)));
        } else if (priority == 1) {
            // Priority 1 rebuilds the total from the items as the sum of getMaxItemPrice × num,
            // rounded after each step. For example, (100, 2) then (30.5, 1) gives 200.00 and then
            // 230.50.
            List<QueryOrderDetailApi.Bean.OrderItemVOSDTO> orderItemBeans = data.getOrderItemVOS();
            String itemTotalPrice = "0";
            for (int i = 0; i < orderItemBeans.size(); i++) {
                double itemPrice = PriceUtils.getMaxItemPrice(
                        orderItemBeans.get(i).getGuidePrice(),
                        orderItemBeans.get(i).getPrice(),
                        orderItemBeans.get(i).getSkuBargain());

                BigDecimal bigPrice = new BigDecimal(itemPrice);

                BigDecimal bigTotal = new BigDecimal(orderItemBeans.get(i).getNum());
                BigDecimal bigItemPrice = new BigDecimal(itemTotalPrice);
                itemTotalPrice = bigPrice.multiply(bigTotal).add(bigItemPrice).setScale(2, RoundingMode.HALF_UP).toString();
            }
            tvPreAmount.setText(itemTotalPrice);
        }
    }

    //订单实付
    public static void setOrderRealAmount(TextView txtRealAmount, QueryOrderDetailApi.Bean data, int priority) {
        // Order type "50" selects the project caps for the final formatting.
        boolean isProjectType = "50".equals(data.getOrderType());

        if (priority == 0) {
            txtRealAmount.setText(PriceUtils.formatPrice(CommonUtils.formatPrice(data.getRealAmount()),
                    PriceUtils.getMaxAmountLimit(isProjectType, true)));
        } else if (priority == 1) {
            List<QueryOrderDetailApi.Bean.OrderItemVOSDTO> orderItemBeans = data.getOrderItemVOS();
            String itemTotalPrice = "0";
            for (int i = 0; i < orderItemBeans.size(); i++) {
                double itemPrice = PriceUtils.getMaxItemPrice(
                        orderItemBeans.get(i).getGuidePrice(),
                        orderItemBeans.get(i).getPrice(),
                        orderItemBeans.get(i).getSkuBargain());

                // itemPrice is already at least the bargain, so subtracting this discount leaves
                // the bargain price: price 100 and bargain 90 give 90. With no bargain the
                // discount is 0 and the item keeps its max price.
                double itemDiscount = PriceUtils.calcDiscount(String.valueOf(itemPrice), orderItemBeans.get(i).getSkuBargain());
                BigDecimal bigPrice = new BigDecimal(itemPrice - itemDiscount);

                BigDecimal bigTotal = new BigDecimal(orderItemBeans.get(i).getNum());
                BigDecimal bigItemPrice = new BigDecimal(itemTotalPrice);
                // Unlike the pre-amount total, nothing is rounded inside the loop; rounding to two
                // decimals happens once, through formatPrice, after the loop.
                itemTotalPrice = bigPrice.multiply(bigTotal).add(bigItemPrice).toString();
            }
            txtRealAmount.setText(PriceUtils.formatPrice(CommonUtils.formatPrice(itemTotalPrice), PriceUtils.getMaxAmountLimit(isProjectType, true)));
        }
    }

    /**
     * Gives the bargain rounded to two places, or "--" when it is empty. A non-empty unparsable
     * bargain throws NumberFormatException.
     */
    public static String getBargainPriceText(String skuBargain, String price, String guidePrice, String skuPrice) {
        if (!TextUtils.isEmpty(skuBargain)) {
            return new BigDecimal(String.valueOf(skuBargain)).setScale(2, RoundingMode.HALF_UP).toString();
        } else {
            return "--";
        }
    }

    /**
     * The view shows only when the bargain is strictly below the minimum: min 50 with bargain
     * 49.99 shows it, and 50 hides it. Empty or unparsable input hides it.
     */
    public static void setVisibilityByMinPrice(TextView txtMinPrice, String value, String bargainPrice) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(bargainPrice)) {
            txtMinPrice.setVisibility(View.GONE);
            return;
        }

        try {
            double minPrice = Double.parseDouble(value);
            if (Double.parseDouble(bargainPrice) < minPrice) {
                txtMinPrice.setVisibility(View.VISIBLE);
            } else {
                txtMinPrice.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            Log.e("PriceUtils", "error=" + e.getMessage());
            txtMinPrice.setVisibility(View.GONE);
        }
    }

}
