/*
 * Names the project list request on the marketing service path under "v1/order/projectList",
 * together with the types that describe it. The request class itself holds no fields. RequestBody
 * is a separate type carrying paging, a keyword, a start/end time window and a list of sku codes
 * with counts. ResultBean describes one project and nests ProjectItem, which holds per-sku totals
 * and remaining amounts.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import java.util.List;


public class ProjectInfoApi implements IRequestApi, IRequestPath {

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    @Override
    public String getApi() {
        return "v1/order/projectList";
    }

    /**
     * enable is kept as the plain int it arrives as; nothing here maps it to a boolean.
     */
    public static class ResultBean {

        private int enable; // 项目是否可用
        private String projectCode; // 项目编码
        private String projectId; // 项目ID
        private String projectName; // 项目名称
        private String projectTime; // 项目时间范围

        public int getEnable() {
            return enable;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectTime() {
            return projectTime;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectTime(String projectTime) {
            this.projectTime = projectTime;
        }

        /**
         * allNum and availableNum are stored independently; nothing here keeps availableNum at or
         * below allNum.
         */
        public static class ProjectItem {
            private int allNum; //总额度数量
            private int availableNum; //剩余可用额度数量
            private String skuCode; // 商品编码
            private String skuName; // 商品名称

            public int getAllNum() {
                return allNum;
            }

            public int getAvailableNum() {
                return availableNum;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setAllNum(int allNum) {
                this.allNum = allNum;
            }

            public void setAvailableNum(int availableNum) {
                this.availableNum = availableNum;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }
    }


    /**
     * Unlike the API classes, its setters return void and cannot be chained. Ints default to 0,
     * and strings and the list stay null until set.
     */
    public static class RequestBody {

        private int currentPage; // 当前页码
        private String endTime; // 结束时间
        private String keyword; // 搜索关键字
        private int pageSize; // 每页显示的条目数
        /**
         * Elements are the nested ProjectRequestItem, each pairing one sku code with a count.
         */
        private List<RequestBody.ProjectRequestItem> projectItemList; // 项目商品列表
        private String startTime; // 开始时间


        public int getCurrentPage() {
            return currentPage;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<RequestBody.ProjectRequestItem> getProjectItemList() {
            return projectItemList;
        }

        public String getStartTime() {
            return startTime;
        }


        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setProjectItemList(List<RequestBody.ProjectRequestItem> projectItemList) {
            this.projectItemList = projectItemList;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public static class ProjectRequestItem {
            /**
             * Plain int count for skuCode; it is 0 until setNum is called.
             */
            private int num;
            private String skuCode; // 商品编码

            public int getNum() {
                return num;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }
        }
    }
}
