/*
 * Rebuilds a barcode-head lookup cache in the stock product database, either as a WorkManager
 * one-time job or directly through start. Both paths go through syncBarcodeProducts. It holds a
 * class-level lock, clears the cache table, writes one row per barcode head holding the JSON list
 * of matched product ids, and then marks creation finished in AppStorage. AppStorage.isSupported()
 * gates the work twice: once in doWork and again inside the lock. When it is true, nothing is
 * written. doWork turns a zero count into a retry and any other count into success.
 */
package com.talveren.salessystem.utils.database.cache

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.kv.AppStorage
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.dbproduct.StockProductsQueryByBarcodeCache
import com.talveren.salessystem.utils.database.StockProductDatabase
import com.talveren.salessystem.utils.database.ProductMatchManager

class BarcodeProductSelectCacheWorker(
    appContext: Context, params: WorkerParameters
) : Worker(
    appContext, params
) {
    /**
     * Returns retry when syncBarcodeProducts reports a count of zero and success for any other
     * count. When AppStorage.isSupported() is true, the sync is skipped and the job succeeds at
     * once.
     */
    override fun doWork(): Result {
        Log.d("MATCH_GreeApplicationC", "doWork: start")
        if (!AppStorage.isSupported()) {
            return if (syncBarcodeProducts(applicationContext) == 0) {
                Result.retry()
            } else {
                Result.success()
            }
        }
        return Result.success()
    }

    companion object {
        @JvmStatic
        fun queryStatus(applicationContext: Context): Int {
            return 0
        }

        fun enqueueWork() {
            // A one-time request with no network, charging or storage constraints. It asks to run
            // expedited and falls back to ordinary work when the expedited quota is used up.
            val workRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(BarcodeProductSelectCacheWorker::class.java)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .setRequiresCharging(false).setRequiresStorageNotLow(false).build()
                    ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build()
            WorkManager.getInstance(BaseApplication.getAppContext2()).enqueue(workRequest)
        }

        @JvmStatic
        fun start(applicationContext: Context) = syncBarcodeProducts(applicationContext)

        @JvmStatic
        private fun syncBarcodeProducts(applicationContext: Context): Int {
            val stockDao = StockProductDatabase.getInstance(applicationContext).getStockProductDao()
            val stockProductsBeans = ArrayList<StockProductsBean>()
            Log.d("MATCH_GreeApplicationC", "doWork: runWorkInner")
            // The lock is on the class, so doWork and start never rebuild the cache at the same
            // time. The isSupported check is repeated inside the lock so that a run which waited
            // for it reads the flag again.
            synchronized(
                BarcodeProductSelectCacheWorker::class.java
            ) {
                Log.d("MATCH_GreeApplicationC", "doWork: synchronized")
                if (AppStorage.isSupported()) {
                    return@synchronized
                }
                Log.d(
                    "MATCH_GreeApplicationC", "run: startInsertProductQueryByBarcodeHeadCache"
                )
                // The table is wiped before inserting, so each run rebuilds the cache rather than
                // adding to old rows.
                stockDao.deleteAllQueryByBarcodeCaches()
                Log.d("MATCH_GreeApplicationC", "doWork: ${stockProductsBeans.size}")
                for (productsBean in stockProductsBeans) {
                    // Only rows with isGreeProduct true, delFlag equal to 0 and a non-null barcode
                    // are cached.
                    if (!productsBean.isGreeProduct || !(productsBean.delFlag != null && productsBean.delFlag == 0 && productsBean.barcode != null)) {
                        continue
                    }
                    // The barcode field can hold several heads separated by commas, and trailing
                    // empty pieces are dropped, so "ABCDE,FGHIJ," gives ["ABCDE", "FGHIJ"].
                    val barcodeHeads = productsBean.barcode.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    val currentProducts = ArrayList<StockProductsBean>()
                    // The product lookup uses only the first head, and every head of the row then
                    // shares the ids it matched.
                    ProductMatchManager.selectFromProductDb(
                        barcodeHeads[0], stockDao, currentProducts, null
                    )
                    val productIds = ArrayList<Long>()
                    for (currentProductsBean in currentProducts) {
                        productIds.add(currentProductsBean.id)
                    }
                    val arrayList = ArrayList<StockProductsQueryByBarcodeCache>()
                    for (head in barcodeHeads) {
                        val cache = StockProductsQueryByBarcodeCache()
                        arrayList.add(cache)
                        cache.barcodeHead = head
                        // Each head's row stores the same JSON array of ids, for example [12,40].
                        cache.queryResult = GsonUtils.toJson(productIds)
                    }
                    stockDao.insertQueryByBarcodeCaches(arrayList)
                }
                Log.d(
                    "MATCH_GreeApplicationC", "run: endInsertProductQueryByBarcodeHeadCache"
                )
                // Set only after the loop completes, and not reached when the early return inside
                // the lock is taken.
                AppStorage.setFinishBarcodeProductCacheCreateSize(true)
            }
            Log.d("MATCH_GreeApplicationC", "doWork: runWorkInner end")
            return stockProductsBeans.size
        }
    }
}
