package com.talveren.salessystem.bean.guideevent.init

/**
 *@description: 初始化确认比对通过
 */
class InitConfirmMatchEvent
