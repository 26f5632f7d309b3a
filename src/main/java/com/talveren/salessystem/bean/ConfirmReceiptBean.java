package com.talveren.salessystem.bean;

/**
 * Reply data of `v1/order/installmentPay` (collect balance); the app reads only whether the call
 * succeeded.
 */
public class ConfirmReceiptBean {
}
