/*
 * Reads the whole response as a ResponseEntity envelope and unwraps its data field. Any envelope
 * code other than 1000 becomes a thrown DataException instead of a result.
 */
package com.evralio.library_base.http.retrofit.converter

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.evralio.library_base.http.retrofit.ResponseEntity
import net.gardanex.DataException
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class FastJsonResponseBodyConverter<T>(private val type: Type) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // string() reads and closes the whole body, so this converter consumes the response
        // exactly once.
        val res = JSON.parseObject(value.string(), ResponseEntity::class.java)

        // A body that parses to null also takes this branch, so the exception carries a null
        // message and a null entity.
        if (res?.code != 1000) {
            throw DataException(res?.message, res)

        } else if (type == String::class.java) {
            // String targets receive data unchanged, or an empty string when data is absent.
            return res.data as T ?: "" as T

        } else {
            // FastJson only reads the envelope; Gson decodes data into the declared target type.
            return Gson().fromJson(res.data, type)
        }
    }
}
