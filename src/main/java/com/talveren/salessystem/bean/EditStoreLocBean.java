package com.talveren.salessystem.bean;

import com.evralio.library_base.http.model.HttpData;

/**
 * 修改门店位置（经纬度、详细地址）的返回
 */
public class EditStoreLocBean extends HttpData<Object> {
}
