/*
 * Request for the dictionary terms of one bill category: setCategory stores the category the
 * request sends. The answer is a Bean whose two list fields carry the category names exactly. Each
 * TypeBean entry holds an id, a display name and a hiddenValue, with getters only.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import java.util.List;

import app.server.ServerPaths;

/**
 * The bill types to filter receipt lists by: the dictionary terms (the endpoint of TermCategoryApi) of one
 * category, Receipt_Search_Enter or Receipt_Search_Export.
 */
public class BillTypeApi implements IRequestApi, IRequestPath {

    private String category;

    @Override
    public String getApi() {
        return "termCategory/getTermByCategory";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    /**
     * Returns this for chaining; there is no getter, so the value only travels with the request.
     */
    public BillTypeApi setCategory(String category) {
        this.category = category;
        return this;
    }

    /** The bill types by category; a category that was not asked for stays null. */
    public static class Bean extends BaseBean {
        /**
         * Field names mirror the category strings, including case and underscores, so renaming
         * them stops the matching category from being filled.
         */
        private List<TypeBean> Receipt_Search_Enter;
        private List<TypeBean> Receipt_Search_Export;

        public List<TypeBean> getReceipt_Search_Enter() {
            return Receipt_Search_Enter;
        }

        public List<TypeBean> getReceipt_Search_Export() {
            return Receipt_Search_Export;
        }

        /** One bill type: id is what a list query sends as its type. */
        public static class TypeBean extends BaseBean {
            private String id;
            private String name;
            private String hiddenValue;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHiddenValue() {
                return hiddenValue;
            }
        }
    }
}
