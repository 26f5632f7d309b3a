/*
 * Empty final class used as the parameter type of a DetectiveBarcodeRegistry constructor.
 */
package com.talveren.salessystem.utils.database;

public final class ConstructorTag {
}
