/*
 * Gson type token capturing List<VoucherLog>, keeping the element type for parsing.
 */
package com.talveren.salessystem.ui.instock.activity

import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.bean.instock.VoucherLog

class VoucherLogListType : TypeToken<List<VoucherLog>>()
