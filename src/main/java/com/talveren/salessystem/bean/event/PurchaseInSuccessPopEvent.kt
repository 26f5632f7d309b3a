package com.talveren.salessystem.bean.event

/**
 *@description: 入库成功弹框事件
 */
class PurchaseInSuccessPopEvent
