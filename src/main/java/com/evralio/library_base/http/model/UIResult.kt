/*
 * Wraps a screen state (loading, success or error) with optional data, error code, throwable and
 * message. The private constructor means instances come only from the companion factories. Every
 * failed overload ends in the four-argument failed, which calls create, while loading and success
 * call create directly. HttpData results are turned into a UIResult by reading their code, message
 * and data.
 */
package com.evralio.library_base.http.model

/**
 * 界面状态包装：加载中、成功或失败，附带数据、错误码、异常和消息。
 * */
class UIResult<D> private constructor() {
    var state = STATE_LOADING
    var data: D? = null
    /**
     * 未设置时返回通用错误码
     */
    var errorCode: Int? = null
        get() = field ?: COMMON_ERROR_CODE
    var e: Throwable? = null
    var message: String? = null
        get() = field ?: e?.message

    fun isSuccess(): Boolean = state == STATE_SUCCESS

    /**
     * The errorCode getter already maps null to COMMON_ERROR_CODE, so an unset code yields -1
     * here.
     */
    fun getMyErrorCode(): Int = errorCode ?: 0

    /**
     * Reads only the throwable's message and ignores the message field.
     */
    fun getErrorMsg(): String = e?.message ?: "未知错误"

    fun isError(): Boolean = state == STATE_ERROR

    fun isLoading(): Boolean = state == STATE_LOADING

    override fun toString(): String {
        val stateStr =
                when (state) {
                    STATE_LOADING -> "STATE_LOADING"
                    STATE_ERROR -> "STATE_ERROR"
                    else -> "STATE_SUCCESS"
                }
        return "$stateStr---errcode$errorCode"
    }

    companion object {

        /**
         * 加载中.
         */
        const val STATE_LOADING = 0
        const val STATE_SUCCESS = 1
        const val STATE_ERROR = 2

        /**
         * 通用错误码.
         */
        const val COMMON_ERROR_CODE = -1


        @JvmStatic
        fun <D> create(
                state: Int,
                data: D? = null,
                errCode: Int? = null,
                err: Throwable? = null,
                msg: String? = null
        ): UIResult<D> = UIResult<D>().apply {
            this.state = state
            this.data = data
            this.errorCode = errCode
            this.e = err
            this.message = msg
        }

        //加载中
        @JvmStatic
        fun <D> loading(): UIResult<D> = create(STATE_LOADING)

        // 完成
        @JvmStatic
        fun <D> success(data: D?): UIResult<D> = create(STATE_SUCCESS, data = data)

        //错误
        @JvmStatic
        fun <D> failed(exception: Throwable): UIResult<D> = failed(null, exception)
        @JvmStatic
        fun <D> failed(errorData: D?): UIResult<D> = failed(COMMON_ERROR_CODE, Throwable(), errorData, "")
        @JvmStatic
        fun <D> failed(code: Int?, message: String): UIResult<D> = failed(code, Throwable(message))
        @JvmStatic
        fun <D> failed(code: Int?, exception: Throwable): UIResult<D> = failed(code, exception, null, exception.message ?: "")
        @JvmStatic
        fun <D> failed(code: Int?, exception: Throwable, errorData: D?, message: String): UIResult<D> = create(STATE_ERROR, data = errorData, errCode = code, err = exception, msg = message)
        /**
         * A null message still produces a throwable, carrying the fallback text.
         */
        @JvmStatic
        fun <D> failed(message: String?):UIResult<D> = failed(null ,Throwable(message?:"未知错误"))


        @JvmStatic
        fun <D> failedHttpData(result: HttpData<*>): UIResult<D> {
            return failed<D>(code = result.getCode(), message = result.getMessage())
        }

        @JvmStatic
        fun <D> success(result: HttpData<D>?): UIResult<D> {
            // A null result gives a success whose data and message are both null.
            return create(STATE_SUCCESS, result?.getData(), null, null, result?.getMessage())
        }

    }
}
