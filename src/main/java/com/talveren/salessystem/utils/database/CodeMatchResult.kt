package com.talveren.salessystem.utils.database

enum class CodeMatchResult {
    /**
     * Returned by code that is not shown here.
     */
    DUPLICATE_CODE, //重复扫码
    NOT_FOUND_CODE, //该码无匹配
    TOO_MANY_CODE,  //该产已匹配完成
    NOT_IN_ORDER,   //不在单据里
    ;
}
