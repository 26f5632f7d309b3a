/*
 * Serializes a request argument to JSON bytes with FastJson, using the injected SerializeConfig,
 * and wraps them in a body typed application/json with a UTF-8 charset.
 */
package com.evralio.library_base.http.retrofit.converter

import com.alibaba.fastjson.serializer.SerializeConfig
import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class FastJsonRequestBodyConverter<T>(private val serializeConfig: SerializeConfig) :
    Converter<T, RequestBody> {

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }

    override fun convert(value: T): RequestBody {
        val content = JSON.toJSONBytes(value, serializeConfig)
        return RequestBody.create(MEDIA_TYPE, content)
    }
}
