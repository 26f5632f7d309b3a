/*
 * Carries a single tracked-event record: a set of nullable string and Long header values, a
 * `business` string and a payload of generic type T. Callers fill a `DiBody.Builder` through
 * chained setters and call `build()`. The DiBody constructor then pulls every value out of the
 * builder through the Builder's static accessors. Once built, a DiBody stays mutable through its
 * own setters. It holds no link back to the builder, apart from the `data` object, whose reference
 * both of them share.
 */
package com.talveren.rms.event.tracker.bean;

import androidx.annotation.Nullable;

/**
 * The underscore-prefixed fields and their accessor names are kept exactly as they stand, so a
 * value set through `_x(...)` on the builder is read back through `get_x()`. The generic parameter
 * T only types the payload; every other field has a fixed type.
 */
public class DiBody<T> {
    /**
     * Each field starts as null and stays null unless the builder supplied a value or a setter is
     * called later, so readers must handle null for every field.
     */
    @Nullable
    private String _access_key;

    @Nullable
    private String _account_id;

    @Nullable
    private String _account_name;

    @Nullable
    private String _app_channel;

    @Nullable
    private String _app_name;

    @Nullable
    private String _app_version;

    @Nullable
    private String _brand;

    @Nullable
    private String _carrier;

    @Nullable
    private String _city;

    @Nullable
    private String _country;

    @Nullable
    private String _device_id;

    @Nullable
    private String _dt;

    @Nullable
    private String _event_id;

    @Nullable
    private String _gps;

    @Nullable
    private String _ip;

    @Nullable
    private String _language;

    @Nullable
    private String _model;

    @Nullable
    private String _network;

    @Nullable
    private String _os;

    @Nullable
    private String _os_ver;

    @Nullable
    private String _province;

    @Nullable
    private String _receive_time;

    /**
     * `_receive_timestamp` and `_screen` are boxed Longs, so "not set" is null rather than 0.
     * Unboxing either into a primitive long without a null check throws NullPointerException.
     */
    @Nullable
    private Long _receive_timestamp;

    @Nullable
    private Long _screen;

    @Nullable
    private String _system_id;

    @Nullable
    private String _time;

    @Nullable
    private String _token;

    @Nullable
    private String _upload_time;

    @Nullable
    private String _user_agent;

    /**
     * Unlike the header fields it has no leading underscore, and its builder accessor is
     * `getBusiness2`.
     */
    @Nullable
    private String business;

    /**
     * Holds the same object reference that was passed to `Builder.data(...)`, not a copy, so later
     * changes to that object are seen here.
     */
    @Nullable
    private T data;

    /**
     * The marker argument is ignored and may be null, which is what `Builder.build()` passes. All
     * field copying happens in the private constructor this delegates to.
     */
    public DiBody(Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * Every accessor on this class is final. Because the private constructor calls these setters,
     * final keeps a subclass from overriding them and running its own code on a half-built object.
     */
    @Nullable
    public final String get_access_key() {
        return this._access_key;
    }

    /**
     * Setters do no validation and accept null, which clears the field. They can be called after
     * `build()`, so a DiBody is not frozen once built.
     */
    public final void set_access_key(@Nullable String value) {
        this._access_key = value;
    }

    @Nullable
    public final String get_account_id() {
        return this._account_id;
    }

    public final void set_account_id(@Nullable String value) {
        this._account_id = value;
    }

    @Nullable
    public final String get_account_name() {
        return this._account_name;
    }

    public final void set_account_name(@Nullable String value) {
        this._account_name = value;
    }

    @Nullable
    public final String get_app_channel() {
        return this._app_channel;
    }

    public final void set_app_channel(@Nullable String value) {
        this._app_channel = value;
    }

    @Nullable
    public final String get_app_name() {
        return this._app_name;
    }

    public final void set_app_name(@Nullable String value) {
        this._app_name = value;
    }

    @Nullable
    public final String get_app_version() {
        return this._app_version;
    }

    public final void set_app_version(@Nullable String value) {
        this._app_version = value;
    }

    @Nullable
    public final String get_brand() {
        return this._brand;
    }

    public final void set_brand(@Nullable String value) {
        this._brand = value;
    }

    @Nullable
    public final String get_carrier() {
        return this._carrier;
    }

    public final void set_carrier(@Nullable String value) {
        this._carrier = value;
    }

    @Nullable
    public final String get_city() {
        return this._city;
    }

    public final void set_city(@Nullable String value) {
        this._city = value;
    }

    @Nullable
    public final String get_country() {
        return this._country;
    }

    public final void set_country(@Nullable String value) {
        this._country = value;
    }

    @Nullable
    public final String get_device_id() {
        return this._device_id;
    }

    public final void set_device_id(@Nullable String value) {
        this._device_id = value;
    }

    @Nullable
    public final String get_dt() {
        return this._dt;
    }

    public final void set_dt(@Nullable String value) {
        this._dt = value;
    }

    @Nullable
    public final String get_event_id() {
        return this._event_id;
    }

    public final void set_event_id(@Nullable String value) {
        this._event_id = value;
    }

    @Nullable
    public final String get_gps() {
        return this._gps;
    }

    public final void set_gps(@Nullable String value) {
        this._gps = value;
    }

    @Nullable
    public final String get_ip() {
        return this._ip;
    }

    public final void set_ip(@Nullable String value) {
        this._ip = value;
    }

    @Nullable
    public final String get_language() {
        return this._language;
    }

    public final void set_language(@Nullable String value) {
        this._language = value;
    }

    @Nullable
    public final String get_model() {
        return this._model;
    }

    public final void set_model(@Nullable String value) {
        this._model = value;
    }

    @Nullable
    public final String get_network() {
        return this._network;
    }

    public final void set_network(@Nullable String value) {
        this._network = value;
    }

    @Nullable
    public final String get_os() {
        return this._os;
    }

    public final void set_os(@Nullable String value) {
        this._os = value;
    }

    @Nullable
    public final String get_os_ver() {
        return this._os_ver;
    }

    public final void set_os_ver(@Nullable String value) {
        this._os_ver = value;
    }

    @Nullable
    public final String get_province() {
        return this._province;
    }

    public final void set_province(@Nullable String value) {
        this._province = value;
    }

    @Nullable
    public final String get_receive_time() {
        return this._receive_time;
    }

    public final void set_receive_time(@Nullable String value) {
        this._receive_time = value;
    }

    /**
     * Returns the boxed value as stored; a caller that needs a primitive must check for null
     * first.
     */
    @Nullable
    public final Long get_receive_timestamp() {
        return this._receive_timestamp;
    }

    public final void set_receive_timestamp(@Nullable Long value) {
        this._receive_timestamp = value;
    }

    @Nullable
    public final Long get_screen() {
        return this._screen;
    }

    /**
     * Takes a boxed Long, so passing null is allowed and marks the value as unset.
     */
    public final void set_screen(@Nullable Long value) {
        this._screen = value;
    }

    @Nullable
    public final String get_system_id() {
        return this._system_id;
    }

    public final void set_system_id(@Nullable String value) {
        this._system_id = value;
    }

    @Nullable
    public final String get_time() {
        return this._time;
    }

    public final void set_time(@Nullable String value) {
        this._time = value;
    }

    @Nullable
    public final String get_token() {
        return this._token;
    }

    public final void set_token(@Nullable String value) {
        this._token = value;
    }

    @Nullable
    public final String get_upload_time() {
        return this._upload_time;
    }

    public final void set_upload_time(@Nullable String value) {
        this._upload_time = value;
    }

    @Nullable
    public final String get_user_agent() {
        return this._user_agent;
    }

    public final void set_user_agent(@Nullable String value) {
        this._user_agent = value;
    }

    @Nullable
    public final String getBusiness() {
        return this.business;
    }

    public final void setBusiness(@Nullable String value) {
        this.business = value;
    }

    /**
     * Returns the payload typed as T. The reference is whatever `setData` last stored, which after
     * construction is the builder's `data` object.
     */
    @Nullable
    public final T getData() {
        return this.data;
    }

    /**
     * Takes Object rather than T because the constructor feeds it from `Builder.getData2`, which
     * reads through a raw Builder and so can only return Object.
     */
    @SuppressWarnings("unchecked")
    public final void setData(@Nullable Object value) {
        try {
            // Because of erasure, this cast to T does no runtime check inside this method, so any
            // object is stored as is. A type mismatch only shows up where a caller uses the result
            // of `getData()` as a concrete type.
            this.data = (T) value;
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies builder values field by field, in declaration order, through the public static
     * accessors and this class's own setters. Example:
     * `Builder.<String>builder()._event_id("e1").data("x").build()` gives `get_event_id()` = "e1",
     * `getData()` = "x", and null for every other field.
     */
    private DiBody(Builder<T> builder) {
        this.set_access_key(Builder.getAccessKey(builder));
        this.set_account_id(Builder.getAccountId(builder));
        this.set_account_name(Builder.getAccountName(builder));
        this.set_app_channel(Builder.getAppChannel(builder));
        this.set_app_name(Builder.getAppName(builder));
        this.set_app_version(Builder.getAppVersion(builder));
        this.set_brand(Builder.getBrand(builder));
        this.set_carrier(Builder.getCarrier(builder));
        this.set_city(Builder.getCity(builder));
        this.set_country(Builder.getCountry(builder));
        this.set_device_id(Builder.getDeviceId(builder));
        this.set_dt(Builder.getDt(builder));
        this.set_event_id(Builder.getEventId(builder));
        this.set_gps(Builder.getGps(builder));
        this.set_ip(Builder.getIp(builder));
        this.set_language(Builder.getLanguage(builder));
        this.set_model(Builder.getModel(builder));
        this.set_network(Builder.getNetwork(builder));
        this.set_os(Builder.getOs(builder));
        this.set_os_ver(Builder.getOsVer(builder));
        this.set_province(Builder.getProvince(builder));
        this.set_receive_time(Builder.getReceiveTime(builder));
        this.set_receive_timestamp(Builder.getReceiveTimestamp(builder));
        this.set_screen(Builder.getScreen(builder));
        this.set_system_id(Builder.getSystemId(builder));
        this.set_time(Builder.getTime(builder));
        this.set_token(Builder.getToken(builder));
        this.set_upload_time(Builder.getUploadTime(builder));
        this.set_user_agent(Builder.getUserAgent(builder));
        // The business value comes from `getBusiness2`; it is the only header whose accessor name
        // doesn't follow the field name.
        this.setBusiness(Builder.getBusiness2(builder));
        // `getData2` returns Object, which is why the Object-typed `setData` is used here. The
        // payload reference is shared with the builder, not copied.
        this.setData(Builder.getData2(builder));
    }

    /**
     * A mutable, chainable collector of values for one DiBody. Nothing is checked or required, so
     * `build()` succeeds even with no setter called, producing a DiBody whose fields are all null.
     */
    public static final class Builder<T> {
        /**
         * Builder fields default to null; any left unset reach the DiBody as null.
         */
        private String _access_key;
        private String _account_id;
        private String _account_name;
        private String _app_channel;
        private String _app_name;
        private String _app_version;
        private String _brand;
        private String _carrier;
        private String _city;
        private String _country;
        private String _device_id;
        private String _dt;
        private String _event_id;
        private String _gps;
        private String _ip;
        private String _language;
        private String _model;
        private String _network;
        private String _os;
        private String _os_ver;
        private String _province;
        private String _receive_time;
        /**
         * Boxed like the matching DiBody fields, so null passes through unchanged.
         */
        private Long _receive_timestamp;
        private Long _screen;
        private String _system_id;
        private String _time;
        private String _token;
        private String _upload_time;
        private String _user_agent;
        private String business;
        /**
         * Typed as T here, but read out as Object by `getData2` because that accessor takes a raw
         * Builder.
         */
        private T data;

        /**
         * The constructor is private, so instances come only from the static `builder()` factory.
         */
        private Builder() {
        }

        /**
         * These static readers take a raw Builder, so generic type information is lost; that does
         * not matter for the String and Long fields, but it makes `getData2` return Object. Being
         * public, they let any code holding a Builder read its current values.
         */
        public static String getAccessKey(Builder builder) {
            return builder._access_key;
        }

        public static String getAccountId(Builder builder) {
            return builder._account_id;
        }

        public static String getAccountName(Builder builder) {
            return builder._account_name;
        }

        public static String getAppChannel(Builder builder) {
            return builder._app_channel;
        }

        public static String getAppName(Builder builder) {
            return builder._app_name;
        }

        public static String getAppVersion(Builder builder) {
            return builder._app_version;
        }

        public static String getBrand(Builder builder) {
            return builder._brand;
        }

        public static String getCarrier(Builder builder) {
            return builder._carrier;
        }

        public static String getCity(Builder builder) {
            return builder._city;
        }

        public static String getCountry(Builder builder) {
            return builder._country;
        }

        public static String getDeviceId(Builder builder) {
            return builder._device_id;
        }

        public static String getDt(Builder builder) {
            return builder._dt;
        }

        public static String getEventId(Builder builder) {
            return builder._event_id;
        }

        public static String getGps(Builder builder) {
            return builder._gps;
        }

        public static String getIp(Builder builder) {
            return builder._ip;
        }

        public static String getLanguage(Builder builder) {
            return builder._language;
        }

        public static String getModel(Builder builder) {
            return builder._model;
        }

        public static String getNetwork(Builder builder) {
            return builder._network;
        }

        public static String getOs(Builder builder) {
            return builder._os;
        }

        public static String getOsVer(Builder builder) {
            return builder._os_ver;
        }

        public static String getProvince(Builder builder) {
            return builder._province;
        }

        public static String getReceiveTime(Builder builder) {
            return builder._receive_time;
        }

        /**
         * Returns null when `_receive_timestamp(...)` was never called or was given null.
         */
        public static Long getReceiveTimestamp(Builder builder) {
            return builder._receive_timestamp;
        }

        public static Long getScreen(Builder builder) {
            return builder._screen;
        }

        public static String getSystemId(Builder builder) {
            return builder._system_id;
        }

        public static String getTime(Builder builder) {
            return builder._time;
        }

        public static String getToken(Builder builder) {
            return builder._token;
        }

        public static String getUploadTime(Builder builder) {
            return builder._upload_time;
        }

        public static String getUserAgent(Builder builder) {
            return builder._user_agent;
        }

        /**
         * Returns the builder's `business` value unchanged, null if never set.
         */
        public static String getBusiness2(Builder builder) {
            return builder.business;
        }

        /**
         * Returns the payload as Object because the builder parameter is raw; DiBody casts it back
         * to T in `setData`.
         */
        public static Object getData2(Builder builder) {
            return builder.data;
        }

        /**
         * T is inferred from the call site, e.g. `DiBody.Builder<Map<String, Object>> b =
         * DiBody.Builder.builder();`, or supplied explicitly as `Builder.<String>builder()`.
         */
        public static <T> Builder<T> builder() {
            return new Builder<>();
        }

        /**
         * Each chained setter overwrites its field, so if the same setter is called twice the last
         * value wins. Passing null clears a value set earlier. Returning `this` allows chaining in
         * any order.
         */
        public Builder<T> _access_key(String val) {
            this._access_key = val;
            return this;
        }

        public Builder<T> _account_id(String val) {
            this._account_id = val;
            return this;
        }

        public Builder<T> _account_name(String val) {
            this._account_name = val;
            return this;
        }

        public Builder<T> _app_channel(String val) {
            this._app_channel = val;
            return this;
        }

        public Builder<T> _app_name(String val) {
            this._app_name = val;
            return this;
        }

        public Builder<T> _app_version(String val) {
            this._app_version = val;
            return this;
        }

        public Builder<T> _brand(String val) {
            this._brand = val;
            return this;
        }

        public Builder<T> _carrier(String val) {
            this._carrier = val;
            return this;
        }

        public Builder<T> _city(String val) {
            this._city = val;
            return this;
        }

        public Builder<T> _country(String val) {
            this._country = val;
            return this;
        }

        public Builder<T> _device_id(String val) {
            this._device_id = val;
            return this;
        }

        public Builder<T> _dt(String val) {
            this._dt = val;
            return this;
        }

        public Builder<T> _event_id(String val) {
            this._event_id = val;
            return this;
        }

        public Builder<T> _gps(String val) {
            this._gps = val;
            return this;
        }

        public Builder<T> _ip(String val) {
            this._ip = val;
            return this;
        }

        public Builder<T> _language(String val) {
            this._language = val;
            return this;
        }

        public Builder<T> _model(String val) {
            this._model = val;
            return this;
        }

        public Builder<T> _network(String val) {
            this._network = val;
            return this;
        }

        public Builder<T> _os(String val) {
            this._os = val;
            return this;
        }

        public Builder<T> _os_ver(String val) {
            this._os_ver = val;
            return this;
        }

        public Builder<T> _province(String val) {
            this._province = val;
            return this;
        }

        public Builder<T> _receive_time(String val) {
            this._receive_time = val;
            return this;
        }

        /**
         * Accepts a boxed Long, so a caller holding a primitive long is autoboxed and null stays
         * allowed.
         */
        public Builder<T> _receive_timestamp(Long val) {
            this._receive_timestamp = val;
            return this;
        }

        public Builder<T> _screen(Long val) {
            this._screen = val;
            return this;
        }

        public Builder<T> _system_id(String val) {
            this._system_id = val;
            return this;
        }

        public Builder<T> _time(String val) {
            this._time = val;
            return this;
        }

        public Builder<T> _token(String val) {
            this._token = val;
            return this;
        }

        public Builder<T> _upload_time(String val) {
            this._upload_time = val;
            return this;
        }

        public Builder<T> _user_agent(String val) {
            this._user_agent = val;
            return this;
        }

        /**
         * Sets the field read by `getBusiness2` and copied into `DiBody.business`.
         */
        public Builder<T> business(String val) {
            this.business = val;
            return this;
        }

        /**
         * The only typed entry point for the payload; the compiler checks T here, unlike
         * `DiBody.setData`, which accepts any Object.
         */
        public Builder<T> data(T val) {
            this.data = val;
            return this;
        }

        /**
         * Lets a caller inspect the payload before `build()`; it returns the same reference that
         * the built DiBody will hold.
         */
        public T getData() {
            return this.data;
        }

        /**
         * Each call creates a new DiBody and leaves the builder unchanged, so the builder can be
         * reused. Two builds give separate objects with equal header values but the same `data`
         * reference. Changing a builder field after a build does not alter DiBody objects already
         * built.
         */
        public DiBody<T> build() {
            return new DiBody<>(this, null);
        }
    }
}
