/*
 * Gson type token capturing List<LocationErrorProductData> for generic deserialization.
 */
package com.talveren.salessystem.ui.instock.activity

import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.bean.LocationErrorProductData

class LocationErrorProductAltListType : TypeToken<List<LocationErrorProductData>>()
