/*
 * Holds constants only. DefaultValues gives the default list filters, ErrorCodeConstants gives the
 * numeric codes compared against UIResult.errorCode, and ErrorCode re-exposes a subset of them
 * under other names by referring to ErrorCodeConstants. Several names share one value, such as
 * 2003, 2101 and 2102, so a comparison cannot tell them apart. In a Kotlin when, only the first
 * branch matching a shared value is taken.
 */
package com.talveren.salessystem.utils

/**
 * Business error codes the server puts in a failed answer's code (UIResult.errorCode), and the
 * default list filters. The scan and confirm screens branch on them.
 */
object ApiErrorCodes {

    object DefaultValues {
        const val DEFAULT_KEYWORD: String = ""
        const val DEFAULT_STATUS: String = "0"
    }

    object ErrorCodeConstants {
        /** The barcode is not known to the barcode pool. */
        const val BARCODE_NOT_EXIST: Int = 2001
        const val BARCODE_MISSING: Int = 2002
        /** The barcode is already in stock (scanned in before). */
        const val BARCODE_EXISTS: Int = 2003
        /**
         * Same value, 2003, as BARCODE_EXISTS, so the two names are interchangeable.
         */
        const val BARCODE_HAS_EXIST: Int = 2003
        const val BARCODE_NO_PERMISSION: Int = 2004
        const val BARCODE_TRANSFERRING: Int = 2005
        const val BARCODE_LOCATION_ERROR: Int = 2006
        const val LOCATION_ERROR_REMOVED: Int = 2007
        const val BARCODE_NOT_CONTROLLED: Int = 2008
        const val INVENTORY_BARCODE_NOT_CONTROLLED: Int = 2009
        const val PRODUCT_OFF_SHELF: Int = 2010
        const val PRODUCT_ABNORMAL: Int = 2011
        const val STORE_DISABLED: Int = 2101
        /**
         * STORE_DISABLED and WAREHOUSE_DISABLED are both 2101.
         */
        const val WAREHOUSE_DISABLED: Int = 2101
        const val STORE_CHECKING: Int = 2102
        /**
         * 2102 is shared by STORE_CHECKING, STORE_IN_INVENTORY, WAREHOUSE_COUNTING,
         * STORE_IN_STOCKTAKING and inventoryCheckingCode.
         */
        const val STORE_IN_INVENTORY: Int = 2102
        const val WAREHOUSE_COUNTING: Int = 2102
        const val CHECK_UNFINISHED: Int = 2103
        /**
         * Defined through STORE_CHECKING, so its value follows STORE_CHECKING if that changes.
         */
        const val STORE_IN_STOCKTAKING: Int = STORE_CHECKING
        const val BARCODE_NOT_IN_TRANSIT: Int = 2014
        const val TRANSIT_QUANTITY_INSUFFICIENT: Int = 2015
        const val QUANTITY_EXCEEDS_PENDING: Int = 2016
        const val VOUCHER_NO_PRODUCT: Int = 2017
        const val SERVICE_WAREHOUSE_ORDER: Int = 2018

        /**
         * Lower-case aliases: transferringCode is 2005, inventoryCheckingCode is 2102 and
         * errorRemoveCode is 2007, while handleTipCode (2012) and repeatRemoveCode (2013) exist
         * only here.
         */
        const val transferringCode: Int = BARCODE_TRANSFERRING
        const val handleTipCode: Int = 2012
        const val inventoryCheckingCode: Int = STORE_CHECKING
        const val errorRemoveCode: Int = LOCATION_ERROR_REMOVED
        const val repeatRemoveCode: Int = 2013
    }

    /** The same codes under the older name. */
    object ErrorCode {
        /**
         * Every entry refers to ErrorCodeConstants, so the values follow it; some names differ,
         * such as STOCK_TAKING for 2102, LOCATION_ERROR_RESCAN for 2007 and
         * BARCODE_EXISTS_REMOVABLE for 2013.
         */
        const val BARCODE_NOT_EXIST: Int = ErrorCodeConstants.BARCODE_NOT_EXIST
        const val BARCODE_NO_PERMISSION: Int = ErrorCodeConstants.BARCODE_NO_PERMISSION
        const val BARCODE_TRANSFERRING: Int = ErrorCodeConstants.BARCODE_TRANSFERRING
        const val STOCK_TAKING: Int = ErrorCodeConstants.STORE_CHECKING
        const val STORE_DISABLED: Int = ErrorCodeConstants.STORE_DISABLED
        const val BARCODE_EXISTS: Int = ErrorCodeConstants.BARCODE_EXISTS
        const val BARCODE_NOT_CONTROLLED: Int = ErrorCodeConstants.BARCODE_NOT_CONTROLLED
        const val LOCATION_ERROR: Int = ErrorCodeConstants.BARCODE_LOCATION_ERROR
        const val LOCATION_ERROR_RESCAN: Int = ErrorCodeConstants.LOCATION_ERROR_REMOVED
        const val BARCODE_EXISTS_REMOVABLE: Int = ErrorCodeConstants.repeatRemoveCode
        const val QUANTITY_EXCEEDED: Int = ErrorCodeConstants.QUANTITY_EXCEEDS_PENDING
        const val VOUCHER_NO_PRODUCT: Int = ErrorCodeConstants.VOUCHER_NO_PRODUCT
        const val SERVICE_WAREHOUSE_ORDER: Int = ErrorCodeConstants.SERVICE_WAREHOUSE_ORDER
    }
}
