/*
 * Fetches the logged-in user's info from the upms host; getHost replaces the default host, so the
 * URL joins that host, the upms path and the api. The client id, the only parameter, is read from
 * ApiConfig when the object is built. Bean has getters only and is filled by the parser.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.evralio.library_base.http.retrofit.ApiConfig;

import java.util.List;

/**
 * The logged-in user's info on the upms host (upms/v1/exposure/userInfo): name, post, organization,
 * user type and the button permissions.
 */
public class UserInfoApi implements IRequestApi, IRequestPath, IRequestHost {

    private String clientId = ApiConfig.INSTANCE.getClientId();

    @Override
    public String getApi() {
        return "upms/v1/exposure/userInfo";
    }

    @Override
    public String getHost() {
        return ApiConfig.INSTANCE.getUpmsHost();
    }

    @Override
    public String getPath() {
        return ServerPaths.getUpmsPath();
    }

    public static final class Bean {
        /**
         * An int here, while GetStoreApi holds the org id as a String from AppStorage; convert it
         * when passing it on.
         */
        private int orgId;
        private String orgName;
        private String realName;
        private String postName;
        private int type;
        private List<String> buttons;

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRealName() {
            return realName;
        }

        public String getPostName() {
            return postName;
        }

        public int getType() {
            return type;
        }

        public List<String> getButtons() {
            return buttons;
        }
    }
}
