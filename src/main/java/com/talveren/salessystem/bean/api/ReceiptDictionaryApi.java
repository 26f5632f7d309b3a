/*
 * Builds a dictionary request on the invoicing service path under "receipt/dictionary". code and
 * codes are set through chained setters, and codes holds comma-joined numbers without brackets.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;


/**
 * 获取字典接口
 */
public class ReceiptDictionaryApi implements IRequestApi, IRequestPath {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    private String code;
    private String codes; // 逗号拼接的数字字符串, 不带方括号

    @Override
    public String getApi() {
        return "receipt/dictionary";
    }

    public ReceiptDictionaryApi setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * A null array leaves codes untouched. Otherwise the values are serialized by fastjson and the
     * outer brackets are dropped: {1,2,3} gives "[1,2,3]" and then "1,2,3", while an empty array
     * gives "[]" and then "".
     */
    public ReceiptDictionaryApi setCodeList(int[] codes) {
        if (codes == null) {
            return this;
        }
        final ArrayList<Integer> codeList = new ArrayList<>(codes.length);
        for (final int code : codes) {
            codeList.add(code);
        }
        String stringCodes = JSON.toJSONString(codeList);
        this.codes = (stringCodes.startsWith("[") && stringCodes.endsWith("]")) ? stringCodes.substring(1, stringCodes.length() - 1) : stringCodes;
        return this;
    }

    /**
     * setCodes, setCodeList and setSingleCode all write codes, so whichever is called last wins.
     */
    public ReceiptDictionaryApi setCodes(String codes) {
        this.codes = codes;
        return this;
    }

    /**
     * Same bracket stripping as setCodeList for one value: 5 gives "[5]" and then "5".
     */
    public ReceiptDictionaryApi setSingleCode(int code) {
        final ArrayList<Integer> codeList = new ArrayList<>(1);
        codeList.add(code);
        String stringCodes = JSON.toJSONString(codeList);
        this.codes = (stringCodes.startsWith("[") && stringCodes.endsWith("]")) ? stringCodes.substring(1, stringCodes.length() - 1) : stringCodes;
        return this;
    }

}
