/*
 * Builds the count request sent to appointment/notInStoreCount under the member server path,
 * carrying the organisation id as its only field.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.kv.AppStorage;
import app.server.ServerPaths;


public class AppointmentCountApi implements IRequestApi, IRequestPath {

    private String orgId;

    public AppointmentCountApi() {
        // The org id is read once, here, so an instance keeps the stored value from construction
        // time even if storage changes later.
        orgId = AppStorage.getOrgId();
    }

    @Override
    public String getApi() {
        return "appointment/notInStoreCount";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMemberPath();
    }

}
