package com.talveren.salessystem.bean

/**
 * EventBus event: the stock initialisation was confirmed, so the init scan screen closes.
 */
class StockInitOver
