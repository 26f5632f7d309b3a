package com.talveren.salessystem.bean

/**
 * Event posted after an in-stock receipt changed: type "0" = the waiting list, "1" = the finished list
 * should reload.
 */
class InStockEventbus(var type: String?)
