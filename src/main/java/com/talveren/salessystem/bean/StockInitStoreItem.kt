/*
 * Store entry holding an id and name, usable as an ItemAdapter item.
 */
package com.talveren.salessystem.bean

import com.talveren.salessystem.utils.ItemAdapter

class StockInitStoreItem(val id:String,val name:String) : ItemAdapter.Item {
}
