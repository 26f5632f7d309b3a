/*
 * Holds only the new project name and code, both Strings that are set separately and stay null
 * until set, so one can be set without the other.
 */
package com.talveren.salessystem.bean;

/**
 * Body of the project (progress) name and code change of an order.
 */
public class ProgressInfoBean {
    private String projectName;
    private String projectCode;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

}
