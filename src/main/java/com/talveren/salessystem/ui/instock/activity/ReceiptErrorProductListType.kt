/*
 * Gson type token capturing List<ReceiptConfirmErrorProduct>, so parsing keeps the element type.
 */
package com.talveren.salessystem.ui.instock.activity

import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct

class ReceiptErrorProductListType : TypeToken<List<ReceiptConfirmErrorProduct>>()
