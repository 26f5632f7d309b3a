package com.talveren.salessystem.bean.event

import com.talveren.salessystem.bean.instock.VoucherLog

/** Event from Flutter: the vouchers saved on the voucher edit page. */
class EditVoucherLogEvent(var voucherList: List<VoucherLog>)
