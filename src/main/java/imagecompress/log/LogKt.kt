/*
 * Logs the receiver's string, or "null", at info level when enabled.
 */
package imagecompress.log

import android.util.Log
import d2.Environment2

internal fun Any?.logInfo(){
    if(Environment2.isLogEnabled()) {
        Log.i("flutter_image_compress", this?.toString() ?: "null")
    }
}
