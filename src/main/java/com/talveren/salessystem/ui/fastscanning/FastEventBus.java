/*
 * Declares an empty public class with no fields or methods.
 */
package com.talveren.salessystem.ui.fastscanning;

public class FastEventBus {
}
