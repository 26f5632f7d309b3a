/*
 * Holds process-wide values in memory to pass state between screens. One receipt flag is written
 * by three setters and read by two getters, and a warehouse name and code are written during stock
 * initialisation and read under two pairs of names. Every setter overwrites, so the last write
 * before a screen reads is what it sees, and nothing resets the values except the next write.
 */
package config

/**
 * Shared screen flags. A receipt list sets, before it opens a receipt's detail screen, whether that
 * screen may act on the receipt (out-stock or in-stock it, force-finish it); the detail screen reads it
 * back to show or hide its action buttons. The setters are the names the different list screens use
 * for that one flag.
 */
object AppConfig {

    /** Whether the detail screen opened next may act on its receipt; true until a list sets it. */
    @Volatile
    private var receiptActionable: Boolean = true

    /** Out-stock wait list: false for receipts that open read-only (type 6). */
    fun setEditable(editable: Boolean) {
        receiptActionable = editable
    }

    /** Finished and cancelled lists pass false: their receipts have nothing left to do. */
    fun setDetailMode(actionable: Boolean) {
        receiptActionable = actionable
    }

    /** In-stock wait list: whether the receipt may still be finished. */
    fun setCanFinish(canFinish: Boolean) {
        receiptActionable = canFinish
    }

    /** The out-stock detail screen shows its out-stock button. */
    @JvmStatic
    fun canOutStock(): Boolean = receiptActionable

    /** The in-stock detail screen shows its in-stock buttons. */
    @JvmStatic
    fun isInStockEnabled(): Boolean = receiptActionable

    /** The warehouse picked for stock initialisation (name and id), kept while its scan and confirm screens run. */
    @Volatile
    private var warehouseName: String? = ""

    @Volatile
    private var warehouseCode: String? = ""

    @JvmStatic
    fun saveWarehouseName(name: String?) {
        // Null is stored as given, while the initial value is the empty string, not null.
        warehouseName = name
    }

    @JvmStatic
    fun saveWarehouseCode(code: String?) {
        warehouseCode = code
    }

    @JvmStatic
    fun getWarehouseName(): String? = warehouseName

    @JvmStatic
    fun getWarehouseCode(): String? = warehouseCode

    /** The stock-init confirm screen's names for the same warehouse. */
    @JvmStatic
    fun getStockName(): String? = warehouseName

    /**
     * Returns the same value as getWarehouseCode.
     */
    @JvmStatic
    fun getStockId(): String? = warehouseCode

    /** The operator shown on the confirm screen: the logged-in user. */
    @JvmStatic
    fun getOperatorName(): String? = app.kv.AppStorage.getUserName()
}

