/*
 * Small extensions: rich text for a TextView, a flow that fails on the first unsuccessful HTTP
 * result, and null-tolerant index lookup and int parsing.
 */
package com.talveren.salessystem.utils

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TextView.setRichText(init: RichTextConfig.() -> Unit) {
    val richText = RichText()
    richText.init()
    movementMethod = LinkMovementMethod.getInstance()
    text = richText.build()
}

fun checkMultiHttpData(vararg httpDatas: HttpData<*>?): Flow<*> = flow<Int> {
    // Null entries count as failures because null != true, and the thrown message may then be
    // null.
    val index = httpDatas.indexOfFirst { it?.isRequestSucceed() != true }
    if (index >= 0) {
        throw RuntimeException(httpDatas[index]?.message)
    }
    emit(1)
}

fun <T> Collection<T>?.lastIndexOfCollection() : Int {
    // Null gives 0, the same as a one-element list, while an empty list gives -1.
    return if(this == null ) 0 else (this.size -1)
}

fun String?.parseIntOrZero(): Int {
    return try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}
