package com.talveren.rms.event.tracker.bean;

/**
 * 构造器标记
 */
public final class ConstructorMarker {
}
