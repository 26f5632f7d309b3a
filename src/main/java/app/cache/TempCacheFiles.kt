/*
 * Returns a cache-directory File named by a random UUID; nothing is created on disk.
 */
package app.cache

import android.content.Context
import java.io.File
import java.util.UUID

object TempCacheFiles {

    fun newTempFile(context: Context): File {
        val fileName = UUID.randomUUID().toString() //生成唯一文件名
        return File(context.cacheDir, fileName)
    }

}
