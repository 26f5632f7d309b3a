/*
 * Wraps any single value as an ItemAdapter item of the default type.
 */
package com.talveren.salessystem.utils

data class SingleItem<T>(var data: T) : ItemAdapter.Item
