/*
 * Declares an empty public class with no fields or methods.
 */
package com.talveren.salessystem;

public class DataBindingTriggerClass {
}
