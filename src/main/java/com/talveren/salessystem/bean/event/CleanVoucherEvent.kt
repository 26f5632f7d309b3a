package com.talveren.salessystem.bean.event

//清空凭证
class CleanVoucherEvent
