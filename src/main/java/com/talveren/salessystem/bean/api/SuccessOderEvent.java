/*
 * Empty type with no fields or methods, so an instance signals only by its class.
 */
package com.talveren.salessystem.bean.api;

public class SuccessOderEvent {
}
