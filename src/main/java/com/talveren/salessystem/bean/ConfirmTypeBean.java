/*
 * Pairs a label shown in the order filter with the type id it stands for. Both are set in the
 * constructor and may be changed later through setters.
 */
package com.talveren.salessystem.bean;

/**
 * One order-type choice of the order filter: its label and its type id ("" = all, "40" retail,
 * "50" project).
 */
public class ConfirmTypeBean {
    private String name;
    private String id;

    public ConfirmTypeBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
