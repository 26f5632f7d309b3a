package com.talveren.salessystem.bean.guideevent.init

/**
 *@description: 初始化页面点击确认事件
 */
class InitConfirmClickEvent
