/*
 * Carries a dispatch choice as one branch and one worker, each held in a nested static class with
 * string fields and a checked flag. Callers fill the outer model through its setters. Both
 * references stay null until set, and toString prints them through the nested toString methods.
 * The checked flag on each nested holder is separate from the outer model, and no toString prints
 * it.
 */
package com.talveren.dispatch.bean;

import com.evralio.library_base.bean.BaseBean;

public class DispatchInfoModel extends BaseBean {
    /**
     * Null until setBranchBean is called, in which case toString prints branchBean=null.
     */
    private BranchBean branchBean;

    private WorkerBean workerBean;

    public BranchBean getBranchBean() {
        return branchBean;
    }

    public WorkerBean getWorkerBean() {
        return workerBean;
    }

    public void setBranchBean(BranchBean branchBean) {
        this.branchBean = branchBean;
    }

    public void setWorkerBean(WorkerBean workerBean) {
        this.workerBean = workerBean;
    }

    @Override
    public String toString() {
        return "DispatchInfoModel{" +
                "branchBean=" + branchBean +
                ", workerBean=" + workerBean +
                '}';
    }

    /**
     * Pairs a branch display name with its code. The two-argument constructor fills both, while
     * the empty one leaves them null for filling through the setters.
     */
    public static class BranchBean {

        private String dispatchBranchName;

        private String dispatchBranchCode;

        /**
         * Starts false under either constructor and changes only through setChecked, so a newly
         * built branch is unchecked.
         */
        private boolean isChecked;

        public BranchBean() {
        }

        public BranchBean(String dispatchBranchName, String dispatchBranchCode) {
            this.dispatchBranchName = dispatchBranchName;
            this.dispatchBranchCode = dispatchBranchCode;
        }

        public String getDispatchBranchCode() {
            return dispatchBranchCode;
        }

        public String getDispatchBranchName() {
            return dispatchBranchName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setDispatchBranchCode(String dispatchBranchCode) {
            this.dispatchBranchCode = dispatchBranchCode;
        }

        public void setDispatchBranchName(String dispatchBranchName) {
            this.dispatchBranchName = dispatchBranchName;
        }

        @Override
        public String toString() {
            return "BranchBean{" +
                    "dispatchBranchName='" + dispatchBranchName + '\'' +
                    ", dispatchBranchCode='" + dispatchBranchCode + '\'' +
                    '}';
        }
    }

    /**
     * Holds a worker name, phone and code, plus a checked flag that, as in BranchBean, starts
     * false and is left out of toString.
     */
    public static class WorkerBean {

        private boolean isChecked;

        private String dispatchWorkerName;

        private String dispatchWorkerPhone;

        private String dispatchWorkerCode;

        public WorkerBean() {
        }

        /**
         * Arguments go name, phone, code. Passing two of them in the wrong order still compiles,
         * because all three are String.
         */
        public WorkerBean(String dispatchWorkerName, String dispatchWorkerPhone, String dispatchWorkerCode) {
            this.dispatchWorkerName = dispatchWorkerName;
            this.dispatchWorkerPhone = dispatchWorkerPhone;
            this.dispatchWorkerCode = dispatchWorkerCode;
        }

        public String getDispatchWorkerCode() {
            return dispatchWorkerCode;
        }

        public String getDispatchWorkerName() {
            return dispatchWorkerName;
        }

        public String getDispatchWorkerPhone() {
            return dispatchWorkerPhone;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setDispatchWorkerCode(String dispatchWorkerCode) {
            this.dispatchWorkerCode = dispatchWorkerCode;
        }

        public void setDispatchWorkerName(String dispatchWorkerName) {
            this.dispatchWorkerName = dispatchWorkerName;
        }

        public void setDispatchWorkerPhone(String dispatchWorkerPhone) {
            this.dispatchWorkerPhone = dispatchWorkerPhone;
        }

        @Override
        public String toString() {
            // Each string is wrapped in single quotes. A worker built with name A, a null phone
            // and code 7 prints WorkerBean{dispatchWorkerName='A', dispatchWorkerPhone='null',
            // dispatchWorkerCode='7'}.
            return "WorkerBean{" +
                    "dispatchWorkerName='" + dispatchWorkerName + '\'' +
                    ", dispatchWorkerPhone='" + dispatchWorkerPhone + '\'' +
                    ", dispatchWorkerCode='" + dispatchWorkerCode + '\'' +
                    '}';
        }
    }
}
