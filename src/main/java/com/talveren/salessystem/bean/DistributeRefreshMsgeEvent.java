/*
 * Empty class: it carries no data, only its own type.
 */
package com.talveren.salessystem.bean;

public class DistributeRefreshMsgeEvent {
}
