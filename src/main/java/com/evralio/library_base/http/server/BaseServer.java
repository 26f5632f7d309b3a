/*
 * Picks API path prefixes from the value of BaseKeyConstants.CURRENT_SERVER. Each method reads
 * that value on every call, so changing it at runtime changes the paths returned afterwards.
 * RELEASE_SERVER gives the plain path, and every other value gives the "-test" variant. Because
 * RELEASE_SERVER is used unqualified as a case label, the switch is over an enum, so a null
 * CURRENT_SERVER throws NullPointerException.
 */
package com.evralio.library_base.http.server;

import com.evralio.library_base.base.BaseKeyConstants;

public class BaseServer {

    public static String getMarketingMix() {
        // Only RELEASE_SERVER matches a case; any other constant falls through to default, for
        // example "api/marketing-mix-test/".
        switch (BaseKeyConstants.CURRENT_SERVER) {
            case RELEASE_SERVER:
                return "api/marketing-mix/";
            default:
                return "api/marketing-mix-test/";
        }
    }

    public static String getSalesInvoicing() {
        switch (BaseKeyConstants.CURRENT_SERVER) {
            case RELEASE_SERVER:
                return "api/sales-invoicing/";
            default:
                return "api/sales-invoicing-test/";
        }
    }

    public static String getUpmsManager() {
        switch (BaseKeyConstants.CURRENT_SERVER) {
            case RELEASE_SERVER:
                return "api/upms-manager/";
            default:
                return "api/upms-manager-test/";
        }
    }

}
