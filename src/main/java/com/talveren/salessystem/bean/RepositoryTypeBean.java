/*
 * Response of the warehouse-type lookup, whose entries each pair an int type code with the text
 * shown for it; the int matches AddReposBody.type, so a picked entry's type can be set on a new
 * warehouse directly.
 */
package com.talveren.salessystem.bean;

import com.evralio.library_base.http.model.HttpData;

import java.util.List;

/**
 * 仓库类型列表（store/typeName）：data 为类型列表
 */
public class RepositoryTypeBean extends HttpData<List<RepositoryTypeBean.DataBean>> {

    public static class DataBean {
        private int type;
        private String typename;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

    }
}
