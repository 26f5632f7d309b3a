/*
 * Checkable id-and-name row that can serve as an ItemAdapter item.
 */
package com.talveren.salessystem.bean

import com.talveren.salessystem.utils.ItemAdapter

class DialogListItem(var id:String,var name:String,var isChecked:Boolean):ItemAdapter.Item
