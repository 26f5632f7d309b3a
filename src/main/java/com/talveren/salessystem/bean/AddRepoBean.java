package com.talveren.salessystem.bean;

import com.evralio.library_base.http.model.HttpData;

/**
 * 新增仓库的返回：data 为新仓库的 id
 */
public class AddRepoBean extends HttpData<String> {
}
