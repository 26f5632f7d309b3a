package com.talveren.salessystem.bean;

import com.evralio.library_base.http.model.HttpData;

/**
 * 修改仓库信息（位置、地址）的返回
 */
public class EditRepoLocBean extends HttpData<Object> {
}
