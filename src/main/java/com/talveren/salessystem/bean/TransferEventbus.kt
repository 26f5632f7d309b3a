package com.talveren.salessystem.bean

/**
 * Event posted after a transfer was confirmed (or its success page left), so transfer lists reload.
 */
class TransferEventbus
