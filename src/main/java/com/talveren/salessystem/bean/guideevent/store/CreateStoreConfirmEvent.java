package com.talveren.salessystem.bean.guideevent.store;

/**
 * 创建仓库确认事件
 */
public class CreateStoreConfirmEvent {
}
