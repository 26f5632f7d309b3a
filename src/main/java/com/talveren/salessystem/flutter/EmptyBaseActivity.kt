package com.talveren.salessystem.flutter

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.evralio.library_base.utils.AppManager
import com.google.gson.JsonParser

/**
 * The native host that FlutterHelper opens for the native route names a Flutter page pushes
 * (native_instock_detail, native_dialog_address, event_goto_init, PURCHASE_IN_ORDER_MATCH, ...).
 * It is started for a result with the route's request code; the page name comes in
 * "extra_activity_name" and the route's arguments as one JSON string in "extra_params".
 */
class EmptyBaseActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ACTIVITY_NAME = "extra_activity_name"
        const val EXTRA_PARAMS = "extra_params"
    }

    /** The route name the Flutter page pushed. */
    var pageName: String? = null
        private set

    /** The route's arguments, parsed back from the JSON string of the intent. */
    var params: Map<String, Any?> = emptyMap()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = intent.getStringExtra(EXTRA_ACTIVITY_NAME)
        params = parseParams(intent.getStringExtra(EXTRA_PARAMS))
        setContentView(FrameLayout(this))
        AppManager.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }

    private fun parseParams(json: String?): Map<String, Any?> {
        if (json.isNullOrEmpty()) return emptyMap()
        val obj = JsonParser.parseString(json)
        if (!obj.isJsonObject) return emptyMap()
        val map = LinkedHashMap<String, Any?>()
        for ((k, v) in obj.asJsonObject.entrySet()) {
            map[k] = when {
                v.isJsonNull -> null
                v.isJsonPrimitive && v.asJsonPrimitive.isBoolean -> v.asBoolean
                v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> v.asNumber
                v.isJsonPrimitive -> v.asString
                else -> v.toString()
            }
        }
        return map
    }
}
