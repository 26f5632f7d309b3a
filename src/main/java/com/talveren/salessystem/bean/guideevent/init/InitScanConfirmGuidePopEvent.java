package com.talveren.salessystem.bean.guideevent.init;

/**
 * 首次扫码确认引导提示事件
 */
public class InitScanConfirmGuidePopEvent {
}
