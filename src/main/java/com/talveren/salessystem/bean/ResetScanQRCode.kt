package com.talveren.salessystem.bean

/**
 * EventBus event: the scan screens clear their scanned codes and start over.
 */
class ResetScanQRCode
