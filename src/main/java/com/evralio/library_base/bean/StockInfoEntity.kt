/*
 * Names a list of StockInfoEntityItem values, usable anywhere an ArrayList is.
 */
package com.evralio.library_base.bean

class StockInfoEntity: ArrayList<StockInfoEntityItem>()
