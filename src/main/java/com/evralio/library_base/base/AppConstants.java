/*
 * A single global switch: serverEnv is a plain public static field, so code sees whatever value
 * was last assigned, or release by default.
 */
package com.evralio.library_base.base;

/**
 * App-wide constants: which server environment the app talks to. BaseApplication picks the EasyHttp
 * server from it and ApiConfig the Retrofit hosts.
 */
public class AppConstants {

    public enum ServerType {
        RELEASE_SERVER,
        PRE_RELEASE_SERVER,
        TEST_SERVER,
        DEV_SERVER
    }

    /** The server environment in use. */
    public static ServerType serverEnv = ServerType.RELEASE_SERVER;
}
