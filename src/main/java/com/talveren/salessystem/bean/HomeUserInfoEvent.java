/*
 * Immutable event carrying one path that is fixed at construction; receivers only read it through
 * getPath.
 */
package com.talveren.salessystem.bean;

/**
 * Posted when the user's avatar changes; path is the new avatar image path.
 */
public class HomeUserInfoEvent {
    private final String path;

    public HomeUserInfoEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
