package com.evralio.library_base.utils;

/**
 * 时间常量
 */
public class TimeConstant {
    /**
     * 1分钟
     */
    public static final int MILLIS_PER_MINUTE = 60 * 1000;
}
