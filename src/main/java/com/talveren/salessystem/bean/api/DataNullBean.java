/*
 * Placeholder whose nested DataBean has no fields, so any data object parses to an empty instance.
 */
package com.talveren.salessystem.bean.api;

/**
 * The answer of calls whose data carries nothing the app reads (for example marking a message
 * read): the envelope's data is null or an empty object.
 */
public class DataNullBean {

    public static class DataBean {
    }
}
