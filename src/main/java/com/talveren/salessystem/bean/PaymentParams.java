/*
 * Carries payment values (order id, transaction number, pay type, several amounts, a menu path and
 * a project flag) as plain fields with getters and setters.
 */
package com.talveren.salessystem.bean;

public class PaymentParams {

    /**
     * All amounts here are Strings, so this class does no rounding or arithmetic; callers must
     * parse them and handle null.
     */
    private String changeAmount;

    private String orderId;

    private String payTransNo;

    private String payType;

    private String waitPayAmount;

    private String preAmount;

    private String alreadyIncomeAmount;

    /**
     * Menu path text is stored as given and is not checked against any known path.
     */
    private String menuPath;

    /**
     * Boolean flag exposed as isProject() and setProject(); it defaults to false.
     */
    private boolean isProject;

    public String getAlreadyIncomeAmount() {
        return alreadyIncomeAmount;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public String getMenuPath() {
        return menuPath;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTransNo() {
        return payTransNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getPreAmount() {
        return preAmount;
    }

    public String getWaitPayAmount() {
        return waitPayAmount;
    }

    public boolean isProject() {
        return isProject;
    }

    public void setAlreadyIncomeAmount(String alreadyIncomeAmount) {
        this.alreadyIncomeAmount = alreadyIncomeAmount;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTransNo(String payTransNo) {
        this.payTransNo = payTransNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    public void setProject(boolean project) {
        isProject = project;
    }

    public void setWaitPayAmount(String waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    /**
     * Lists seven fields and leaves out menuPath and isProject, so log output built from it does
     * not show them; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "PaymentParams{" +
                "changeAmount='" + changeAmount + '\'' +
                ", orderId='" + orderId + '\'' +
                ", payTransNo='" + payTransNo + '\'' +
                ", payType='" + payType + '\'' +
                ", waitPayAmount='" + waitPayAmount + '\'' +
                ", preAmount='" + preAmount + '\'' +
                ", alreadyIncomeAmount='" + alreadyIncomeAmount + '\'' +
                '}';
    }
}
