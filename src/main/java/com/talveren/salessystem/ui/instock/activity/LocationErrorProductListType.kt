/*
 * Gson type token capturing List<LocationErrorProductData>, so parsing keeps elements.
 */
package com.talveren.salessystem.ui.instock.activity

import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.bean.LocationErrorProductData

class LocationErrorProductListType : TypeToken<List<LocationErrorProductData>>()
