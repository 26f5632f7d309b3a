/*
 * Maps stock movement type codes to localized labels taken from app resources. lookupTypeName
 * turns integer codes into full names and returns an empty string for any other code.
 * lookupTypeNameOrEmpty parses a string code first and returns empty when parsing fails.
 * bindTypeLabel uses a separate set of short resources keyed by the raw string, covers more codes,
 * and hides the view when the code is unknown.
 */
package com.talveren.salessystem.utils

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication

class StockTypeLabels {
    companion object {

        /**
         * Covers codes 0 to 8, 18 and 19 only, and every lookup reads its string through
         * BaseApplication.getApplication().
         */
        private fun lookupTypeName(type:Int): String {
            val result = when (type) {
                0->BaseApplication.getApplication().getString(R.string.type_in_stock_purchase)
                1->BaseApplication.getApplication().getString(R.string.type_in_stock_manual)
                2->BaseApplication.getApplication().getString(R.string.type_in_stock_return)
                3->BaseApplication.getApplication().getString(R.string.type_in_stock_surplus)
                4->BaseApplication.getApplication().getString(R.string.type_out_stock_retail)
                5->BaseApplication.getApplication().getString(R.string.type_out_stock_manual)
                6->BaseApplication.getApplication().getString(R.string.type_out_stock_loss)
                7->BaseApplication.getApplication().getString(R.string.type_out_stock_project)
                8->BaseApplication.getApplication().getString(R.string.type_in_stock_project)
                18->BaseApplication.getApplication().getString(R.string.type_out_stock_distribute_full_name)
                19->BaseApplication.getApplication().getString(R.string.type_in_stock_distribute_return_full_name)

                else -> {
                    ""
                }
            }
            return result
        }

        fun lookupTypeNameOrEmpty(type:String):String {
            // Text that is not a number, such as "x" or "", makes toInt throw and yields empty,
            // while "7" yields the code-7 label; the catch also swallows any error from the lookup
            // itself.
            val result = try {
                lookupTypeName(type.toInt())
            } catch (e: Exception) {
                ""

            }
            return result
        }

        /**
         * 按出入库类型编码设置标签文字，未知类型时隐藏标签
         */
        fun bindTypeLabel(view: TextView?, type: String) {
            // An empty type or a null view returns without changing the view, so it is neither
            // hidden nor shown.
            if (TextUtils.isEmpty(type) || view == null) return

            // Matching uses the exact string, so "01" or " 1" fall through to else and hide the
            // view.
            val stockTypeName = when (type) {
                "0" -> BaseApplication.getApplication().getString(R.string.type_in_stock_purchase_2)
                "1" -> BaseApplication.getApplication().getString(R.string.type_in_stock_manual_2)
                "2" -> BaseApplication.getApplication().getString(R.string.type_in_stock_return_2)
                "3" -> BaseApplication.getApplication().getString(R.string.type_in_stock_surplus_2)
                "4" -> BaseApplication.getApplication().getString(R.string.type_out_stock_retail_2)
                "5" -> BaseApplication.getApplication().getString(R.string.type_out_stock_manual_2)
                "6" -> BaseApplication.getApplication().getString(R.string.type_out_stock_loss_2)
                "7" -> BaseApplication.getApplication().getString(R.string.type_out_stock_project_2)
                "8" -> BaseApplication.getApplication().getString(R.string.type_in_stock_project_2)
                "18" -> BaseApplication.getApplication().getString(R.string.type_out_stock_distribute)
                "19" -> BaseApplication.getApplication().getString(R.string.type_in_stock_distribute_return)
                "20" -> "采购退货"
                "16" -> BaseApplication.getApplication().getString(R.string.type_out_stock_activity)
                "17" -> BaseApplication.getApplication().getString(R.string.type_in_stock_activity)
                "12" -> BaseApplication.getApplication().getString(R.string.type_in_stock_transfer)
                "13" -> BaseApplication.getApplication().getString(R.string.type_out_stock_transfer)
                "15" -> {
                    BaseApplication.getApplication().getString(R.string.type_out_stock_transfer)
                    ""
                }
                else -> {
                    // Returning here skips setting the text, so a hidden view keeps whatever text
                    // it had before.
                    view.visibility = View.GONE
                    return
                }
            }

            // Any matched code makes the view visible, even when the label it produced is empty.
            view.text = stockTypeName
            view.visibility = View.VISIBLE
        }
    }
}
