/*
 * Holds the settings a tracker reads, such as the environment, a timeout in seconds, an optional
 * Chucker interceptor, an Android context, and token, app and account strings. A caller fills a
 * TrackerConfigBuilder through chained setters, then build() hands the builder to the constructor,
 * which copies each builder field into the new config once. The config keeps no reference to the
 * builder, so reassigning builder fields after build() does not change a config already built.
 * Every field on both classes is public and mutable, so values can also be changed directly after
 * building.
 */
package com.talveren.rms.event.tracker;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

/**
 * 埋点配置
 *
 */
public class TrackerConfig {

    /**
     * Null unless the builder's setEnvironment was called; nothing here checks it.
     */
    public EnvironmentType environment;
    /**
     * 超时上限
     */
    public long timeOutSecond = 60L;

    /**
     * Holds whatever Chucker interceptor instance the builder received, or null when none was set.
     */
    public ChuckerInterceptor chuckerInterceptor;
    /**
     * Stores the same Context reference passed to the builder, not a copy. The config keeps that
     * object reachable for as long as the config itself is reachable.
     */
    public Context appContext;
    /**
     * This and the string fields below are null when the builder left them unset. An empty string
     * passes through unchanged.
     */
    public String token;
    public String appVersion;
    public String appName;
    public String appChannel;
    public String accountName;
    public String accountId;

    /**
     * Public, so it can be called with any builder, not only through build(). A null builder
     * throws NullPointerException at the first static getter. For example, a builder with only
     * setToken("t") called yields a config with token "t", timeOutSecond 60 and every other field
     * null.
     */
    public TrackerConfig(TrackerConfigBuilder builder) {
        // The static builder getters are used instead of direct field access. Unset builder fields
        // arrive as null, or 60 for the timeout.
        setEnvironment(TrackerConfigBuilder.getEnvironment(builder));
        // The long is copied as is, with no range check, so 0 or a negative timeout reaches the
        // config unchanged.
        setTimeOutSecond(TrackerConfigBuilder.getTimeOutSecond(builder));
        setChuckerInterceptor(TrackerConfigBuilder.getChuckerInterceptor(builder));
        setAppContext(TrackerConfigBuilder.getAppContext(builder));
        setToken(TrackerConfigBuilder.getToken(builder));
        setAppVersion(TrackerConfigBuilder.getAppVersion(builder));
        setAppName(TrackerConfigBuilder.getAppName(builder));
        setAppChannel(TrackerConfigBuilder.getAppChannel(builder));
        setAccountName(TrackerConfigBuilder.getAccountName(builder));
        setAccountId(TrackerConfigBuilder.getAccountId(builder));
    }

    public EnvironmentType getEnvironment() {
        return environment;
    }

    public void setEnvironment(EnvironmentType environment) {
        this.environment = environment;
    }

    public long getTimeOutSecond() {
        return timeOutSecond;
    }

    /**
     * Plain assignment with no validation. Changing it after building affects only this config,
     * not the builder it came from.
     */
    public void setTimeOutSecond(long timeOutSecond) {
        this.timeOutSecond = timeOutSecond;
    }

    public ChuckerInterceptor getChuckerInterceptor() {
        return chuckerInterceptor;
    }

    public void setChuckerInterceptor(ChuckerInterceptor chuckerInterceptor) {
        this.chuckerInterceptor = chuckerInterceptor;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Each setter assigns one field and returns the same builder instance, so calls can be chained
     * in any order. A later call to the same setter overwrites the earlier value. build() may be
     * called repeatedly, and each call creates a separate config from the builder's state at that
     * moment.
     */
    public static final class TrackerConfigBuilder {

        public EnvironmentType environment;
        /**
         * Starts at 60, matching the config default. Leaving it unset gives the built config a 60-second timeout.
         */
        public long timeOutSecond = 60L;
        public ChuckerInterceptor chuckerInterceptor;
        public Context appContext;
        public String token;
        public String appVersion;
        public String appName;
        public String appChannel;
        public String accountName;
        public String accountId;

        /**
         * Returns a fresh builder each time; no instance is shared between callers.
         */
        public static TrackerConfigBuilder create() {
            return new TrackerConfigBuilder();
        }

        public TrackerConfigBuilder setEnvironment(EnvironmentType environment) {
            this.environment = environment;
            return this;
        }

        /**
         * Accepts any long, including 0 or negative values, and returns this builder for chaining.
         */
        public TrackerConfigBuilder setTimeOutSecond(long timeOutSecond) {
            this.timeOutSecond = timeOutSecond;
            return this;
        }

        public TrackerConfigBuilder setChuckerInterceptor(ChuckerInterceptor chuckerInterceptor) {
            this.chuckerInterceptor = chuckerInterceptor;
            return this;
        }

        public TrackerConfigBuilder setAppContext(Context appContext) {
            this.appContext = appContext;
            return this;
        }

        public TrackerConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public TrackerConfigBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public TrackerConfigBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public TrackerConfigBuilder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public TrackerConfigBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public TrackerConfigBuilder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * Reads the builder's current fields through the static getters inside the TrackerConfig
         * constructor.
         */
        public TrackerConfig build() {
            return new TrackerConfig(this);
        }

        /**
         * Static accessors take the builder as an argument rather than using this. Passing null
         * throws NullPointerException.
         */
        public static EnvironmentType getEnvironment(TrackerConfigBuilder builder) {
            return builder.environment;
        }

        /**
         * Returns 60 when setTimeOutSecond was never called, because of the field initializer.
         */
        public static long getTimeOutSecond(TrackerConfigBuilder builder) {
            return builder.timeOutSecond;
        }

        public static ChuckerInterceptor getChuckerInterceptor(TrackerConfigBuilder builder) {
            return builder.chuckerInterceptor;
        }

        public static Context getAppContext(TrackerConfigBuilder builder) {
            return builder.appContext;
        }

        public static String getToken(TrackerConfigBuilder builder) {
            return builder.token;
        }

        public static String getAppVersion(TrackerConfigBuilder builder) {
            return builder.appVersion;
        }

        public static String getAppName(TrackerConfigBuilder builder) {
            return builder.appName;
        }

        public static String getAppChannel(TrackerConfigBuilder builder) {
            return builder.appChannel;
        }

        public static String getAccountName(TrackerConfigBuilder builder) {
            return builder.accountName;
        }

        public static String getAccountId(TrackerConfigBuilder builder) {
            return builder.accountId;
        }

    }
}
