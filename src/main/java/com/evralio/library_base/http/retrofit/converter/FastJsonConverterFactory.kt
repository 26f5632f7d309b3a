/*
 * Plugs fastjson into Retrofit for both directions: every request body goes through
 * FastJsonRequestBodyConverter with the shared serializer settings, and every response body goes
 * through FastJsonResponseBodyConverter, which is given the declared return type. Callers get an
 * instance only through create().
 */
package com.evralio.library_base.http.retrofit.converter

import com.alibaba.fastjson.serializer.SerializeConfig
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converter factory that writes request bodies with fastjson and reads the server
 * envelope with [FastJsonResponseBodyConverter].
 */
class FastJsonConverterFactory private constructor(private val serializeConfig: SerializeConfig) :
    Converter.Factory() {

    /**
     * The converter is returned for any type and never null. Retrofit asks its factories in the
     * order they were added and uses the first non-null answer, so factories added after this one
     * are never consulted for responses.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = FastJsonResponseBodyConverter<Any>(type)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = FastJsonRequestBodyConverter<Any>(serializeConfig)

    companion object {
        @JvmStatic
        fun create(): FastJsonConverterFactory = FastJsonConverterFactory(SerializeConfig.getGlobalInstance())
    }
}
