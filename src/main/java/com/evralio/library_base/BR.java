/*
 * Holds the int ids this library's generated bindings use to name their variables. Each value is a
 * compile-time constant, so it is copied into the code that reads it.
 */
package com.evralio.library_base;

/**
 * Ids of the bindable variables of this library's layouts. The names the app's layouts share keep
 * the app's ids (com.talveren.salessystem.BR), as a merged build gives them; 0 ({@code _all})
 * stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 11;

  public static final int m = 13;

  public static final int title = 19;

  public static final int mP = 27;

  public static final int stockProduct = 28;
}
