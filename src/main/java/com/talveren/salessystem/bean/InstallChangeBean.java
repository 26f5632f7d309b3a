/*
 * Holds the new delivery and installation windows as four String bounds, which are set one by one
 * before the object is sent as the request body.
 */
package com.talveren.salessystem.bean;

/**
 * Body of the delivery / installation date change (v1/order/changeInstallOrDelivery).
 */
public class InstallChangeBean {
    /**
     * The bounds are free Strings. Nothing here checks that a start comes before its end, and an
     * unset bound stays null.
     */
    private String deliveryStartTime;
    private String deliveryEndTime;
    /**
     * The installation bounds are independent of the delivery bounds, so either window can be set
     * alone.
     */
    private String installationStartTime;
    private String installationEndTime;

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public String getInstallationStartTime() {
        return installationStartTime;
    }

    public void setInstallationStartTime(String installationStartTime) {
        this.installationStartTime = installationStartTime;
    }

    public String getInstallationEndTime() {
        return installationEndTime;
    }

    public void setInstallationEndTime(String installationEndTime) {
        this.installationEndTime = installationEndTime;
    }

}
