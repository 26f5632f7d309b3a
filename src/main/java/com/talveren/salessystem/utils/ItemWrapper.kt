package com.talveren.salessystem.utils

/**
 * One row of an ItemAdapter that shows a plain data object in the adapter's default layout.
 */
class ItemWrapper<T>(val data: T) : ItemAdapter.Item
