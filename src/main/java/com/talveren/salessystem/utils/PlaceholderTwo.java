/*
 * Declares an empty final class with no fields or methods.
 */
package com.talveren.salessystem.utils;

public final class PlaceholderTwo {
}
