package com.talveren.salessystem.bean.guideevent.init

/**
 *@description: 初始化确认比对不通过
 */
class InitConfirmUnMatchEvent
