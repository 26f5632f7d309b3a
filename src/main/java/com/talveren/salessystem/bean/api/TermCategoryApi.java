/*
 * Fetches dictionary terms from the invoicing service for the categories named in the single
 * category field, which setCategory fills and returns the request for chaining. The answer Bean
 * has one list field per category, named exactly as the category, and only getters. Each element
 * is an ItemBean whose name is shown and whose hiddenValue is the value to use.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import java.util.List;

import app.server.ServerPaths;

/**
 * Dictionary terms of the given categories (comma separated, e.g. "Receipt_Export,Relation"); the answer
 * holds one list per asked category under the category's name.
 */
public class TermCategoryApi implements IRequestApi, IRequestPath {

    /**
     * The only parameter of the request; it is null until setCategory is called.
     */
    private String category;

    @Override
    public String getApi() {
        return "termCategory/getTermByCategory";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public String getCategory() {
        return category;
    }

    public TermCategoryApi setCategory(String category) {
        this.category = category;
        return this;
    }

    /** The terms by category; a category that was not asked for stays null. */
    public static class Bean extends BaseBean {
        /**
         * The capitalised names with underscores match the category names, and the getters keep
         * the same spelling.
         */
        private List<ItemBean> Receipt_Enter;
        private List<ItemBean> Receipt_Export;
        private List<ItemBean> Receipt_Search_Enter;
        private List<ItemBean> Receipt_Search_Export;
        private List<ItemBean> Relation;

        public List<ItemBean> getReceipt_Enter() {
            return Receipt_Enter;
        }

        public List<ItemBean> getReceipt_Export() {
            return Receipt_Export;
        }

        public List<ItemBean> getReceipt_Search_Enter() {
            return Receipt_Search_Enter;
        }

        public List<ItemBean> getReceipt_Search_Export() {
            return Receipt_Search_Export;
        }

        public List<ItemBean> getRelation() {
            return Relation;
        }
    }

    /** One term: its id, shown name and the value sent for it (hiddenValue, e.g. a receipt type). */
    public static class ItemBean extends BaseBean {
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
