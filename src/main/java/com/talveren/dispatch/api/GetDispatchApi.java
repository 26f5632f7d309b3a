/*
 * Describes the dispatch request for the HTTP library and the shape of each item in its response.
 * getPath gives the base path from ServerPaths and getApi the endpoint under it. Bean holds one
 * branch with its worker list. Its equals and hashCode are what DispatchModel.isSameData uses to
 * decide whether a response is unchanged.
 */
package com.talveren.dispatch.api;

import app.server.ServerPaths;

import java.util.List;
import java.util.Objects;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

public class GetDispatchApi implements IRequestApi, IRequestPath {
    private String skuCode;

    @Override
    public String getApi() {
        return "v1/order/sms-binding";
    }


    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /**
     * Returns this so it chains, as in new GetDispatchApi().setSkuCode(skuCode).
     */
    public GetDispatchApi setSkuCode(String skuCode) {
        this.skuCode = skuCode;
        return this;
    }

    public static final class Bean {

        /**
         * DispatchModel builds each branch from swdmc and swdno and keys the worker map by swdno.
         */
        private String swdmc;
        private String swdno;
        /**
         * 派工人员
         */
        private List<WorkBean> workerList;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }

            // workerList equality goes through List.equals, which compares WorkBeans in order by
            // workerId only. Two Beans whose workers differ only in name or mobile are equal, so
            // saveDispatchData keeps the older data.
            if (Bean.class == o.getClass()) {
                Bean bean = (Bean) o;
                // Compares swdmc, swdno and workerList with Objects.equals, so any of them may be null.
                return Objects.equals(swdmc, bean.swdmc) && Objects.equals(swdno, bean.swdno) && Objects.equals(workerList, bean.workerList);
            }
            return false;
        }

        public String getSwdmc() {
            return swdmc;
        }

        public String getSwdno() {
            return swdno;
        }

        public List<WorkBean> getWorkerList() {
            return workerList;
        }

        @Override
        public int hashCode() {
            // Matches equals: the list hash is built from WorkBean hashes over workerId only, so
            // equal Beans hash alike, as the HashMap in isSameData needs.
            return Objects.hash(swdmc, swdno, workerList);
        }

        public void setSwdmc(String swdmc) {
            this.swdmc = swdmc;
        }

        public void setSwdno(String swdno) {
            this.swdno = swdno;
        }

        public void setWorkerList(List<WorkBean> workerList) {
            this.workerList = workerList;
        }

        public static class WorkBean {
            /**
             * 派工人员编号
             */
            private String workerId;
            /**
             * 派工人员
             */
            private String workerName;
            /**
             * 手机号
             */
            private String workerMobile;

            /**
             * Argument order is id, name, mobile; DispatchModel reads these through getters and
             * builds WorkerBean as name, mobile, id.
             */
            public WorkBean(String workerId, String workerName, String workerMobile) {
                this.workerId = workerId;
                this.workerName = workerName;
                this.workerMobile = workerMobile;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }
                WorkBean workBean = (WorkBean) o;
                // Identity is workerId alone; name and mobile are ignored, and two workers with
                // null ids are equal.
                return Objects.equals(workerId, workBean.workerId);
            }

            public String getWorkerId() {
                return workerId;
            }

            public String getWorkerMobile() {
                return workerMobile;
            }

            public String getWorkerName() {
                return workerName;
            }

            @Override
            public int hashCode() {
                return Objects.hash(workerId);
            }

            public void setWorkerId(String workerId) {
                this.workerId = workerId;
            }

            public void setWorkerMobile(String workerMobile) {
                this.workerMobile = workerMobile;
            }

            public void setWorkerName(String workerName) {
                this.workerName = workerName;
            }

            @Override
            public String toString() {
                return "WorkBean{" +
                        "workerId='" + workerId + '\'' +
                        ", workerName='" + workerName + '\'' +
                        ", workerMobile='" + workerMobile + '\'' +
                        '}';
            }
        }
    }

}
