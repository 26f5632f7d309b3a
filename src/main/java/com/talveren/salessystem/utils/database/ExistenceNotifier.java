/*
 * Two static hooks that take an existence listener with either an error code and message or a
 * found flag; both bodies are empty.
 */
package com.talveren.salessystem.utils.database;

public final class ExistenceNotifier {
    public static void onError(StockProductMatchUtil.ExistenceListener existenceListener, int code, String message) {
    }

    public static void onExistResult(StockProductMatchUtil.ExistenceListener existenceListener, boolean isExist) {
    }
}
