/*
 * Links scan handlers into a chain through next, all sharing one ScanProcessor. intercept runs
 * this link's process; a failure returns at once, and a success moves on to the next link. At the
 * last link, a success that carries no log becomes result code 1 with the not-found message and a
 * new scan log entry. A success that does carry a log records the processor's barcode as scanned.
 */
package scan

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.utils.database.scan.ScanResult as ScanBarcode

abstract class BaseProductScan<T : Any, D> {

    var next: BaseProductScan<T, D>? = null

    /**
     * 拦截器
     * @param processor ScanProcessor<T, D>
     * @return MatchResult<T, D>
     */
    fun intercept(processor: ScanProcessor<T, D>): MatchResult<T, D> {
        val result = process(processor)
        Log.d(TAG, "doIntercept: ${GsonUtils.toJson(result)}")
        when {
            next == null -> {
                // A chain that succeeds to its end without any link attaching a log is reported as
                // code 1, not as success.
                if (result.log == null && result.isSuccess) {
                    val log = ScanItem<D>()
                    val barcode = result.processor.barcode
                    log.barcode = barcode
                    log.code = barcode?.content
                    log.resultCode = 1
                    log.message = BaseApplication.getInstance2().resources.getString(R.string.scan_identify_not_found_to_scan)
                    processor.scanLogs.add(log)
                    return MatchResult(processor = processor, resultCode = 1, log = log)
                }
                if (result.isSuccess) {
                    // With no barcode set, the empty barcode is what gets recorded.
                    processor.addBarcode(processor.barcode ?: ScanBarcode.empty())
                }
            }
            // 成功的情况下进入下一个
            result.isSuccess -> {
                // Later links see any state that earlier links wrote into the processor.
                return next!!.intercept(processor)
            }
        }
        return result
    }

    /**
     * 主要处理扫描内容
     * @param processor ScanProcessor<T, D>
     * @return MatchResult<T, D>
     */
    abstract fun process(processor: ScanProcessor<T, D>): MatchResult<T, D>

    companion object {
        const val TAG = "BaseProductScan"
    }
}
