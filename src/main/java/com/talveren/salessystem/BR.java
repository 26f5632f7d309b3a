/*
 * Holds the integer ids under which the layouts' bindable variables are looked up, so a binding
 * can be told that one variable changed, or all of them through _all.
 */
package com.talveren.salessystem;

/**
 * Ids of the bindable variables of the app's layouts, the same numbers as
 * DataBinderMapperImpl.InnerBrLookup. 0 ({@code _all}) stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Ids after _all are numbered from 1 in alphabetical order of the names, each number used once,
   * up to 26.
   */
  public static final int activity = 1;

  public static final int code = 2;

  public static final int content = 3;

  public static final int count = 4;

  public static final int data = 5;

  public static final int groupViewVisibility = 6;

  public static final int isChecked = 7;

  public static final int isShowAddBtn = 8;

  public static final int isShowScan = 9;

  public static final int isShowSearch = 10;

  public static final int item = 11;

  public static final int loginModel = 12;

  public static final int m = 13;

  public static final int mContent = 14;

  public static final int remarks = 15;

  public static final int sellSum = 16;

  public static final int singleViewVisibility = 17;

  public static final int tips = 18;

  public static final int title = 19;

  public static final int titleGoods = 20;

  public static final int titleOrder = 21;

  public static final int userName = 22;

  public static final int userType = 23;

  public static final int version = 24;

  public static final int view = 25;

  public static final int wareHouseName = 26;
}
