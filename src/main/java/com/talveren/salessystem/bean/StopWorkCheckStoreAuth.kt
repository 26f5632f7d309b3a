/*
 * Declares an empty class with no properties or members, carrying no data.
 */
package com.talveren.salessystem.bean

class StopWorkCheckStoreAuth
