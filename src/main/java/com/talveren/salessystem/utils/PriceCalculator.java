/*
 * Sums checked product lines with BigDecimal, keeping the running total as a string, then formats
 * it for display. calculateTotal passes the sum through CommonUtils.formatPrice and then its own
 * formatPrice, which pads a single decimal and turns very large values into Double text.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.bean.api.ProductListApi;
import com.evralio.library_base.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 价格
 */

public class PriceCalculator {

    /**
     * 获取总价
     *
     * @return 总价
     */
    public String calculateTotal(List<ProductListApi.Bean> productList) {
        String total = "0";
        for (int i = 0; i < productList.size(); i++) {
            // Unchecked lines are skipped, as are lines with neither a bargain nor a price.
            if (!productList.get(i).isCheck()) {
                continue;
            }
            // Example: bargain "12.5" and input "2" add 25.0, so a "0" total becomes "25.0"; an
            // empty or non-numeric input count throws NumberFormatException.
            if (!CommonUtils.isEmptyObject(productList.get(i).getBargain())) {
                // 如果商品有议价，则优先使用议价
                BigDecimal unitPrice = new BigDecimal(productList.get(i).getBargain());
                BigDecimal quantity = new BigDecimal(productList.get(i).getInputNum());
                BigDecimal runningTotal = new BigDecimal(total);
                BigDecimal lineAmount = unitPrice.multiply(quantity);
                BigDecimal newTotal = lineAmount.add(runningTotal);
                total = newTotal.toString();
            } else if (!CommonUtils.isEmptyObject(productList.get(i).getPrice())) {
                // 如果商品无议价，则使用价格
                BigDecimal unitPrice = new BigDecimal(productList.get(i).getPrice());
                BigDecimal quantity = new BigDecimal(productList.get(i).getInputNum());
                BigDecimal runningTotal = new BigDecimal(total);
                BigDecimal lineAmount = unitPrice.multiply(quantity);
                BigDecimal newTotal = lineAmount.add(runningTotal);
                total = newTotal.toString();
            }
        }
        total = CommonUtils.formatPrice(total);/*格式化*/
        return formatPrice(total);
    }

    /**
     * 格式化价格：只有一位小数时补零，数值过大（整数超过14位）时转为Double字符串
     *
     * @param price 价格
     * @return 格式化之后的价格
     */
    public String formatPrice(String price) {
        // Examples: "25.0" becomes "25.00", "25.123" and "3" are returned as is, and a decimal
        // above 99999999999999.98 or an integer string longer than 14 characters becomes Double
        // text such as "1.0E15".
        if (CommonUtils.isEmptyObject(price)) {
            return "0.00";
        }
        if (price.contains(".")) {
            if (Double.valueOf(price) > 99999999999999.98d) {
                price = String.valueOf(Double.valueOf(price));
            }
            String[] array = price.split("\\.");
            if (array[1].length() == 1) {
                return array[0] + "." + array[1] + "0";
            }
            return price;
        }
        if (price.length() > 14) {
            return String.valueOf(Double.valueOf(price));
        }
        return price;
    }
}
