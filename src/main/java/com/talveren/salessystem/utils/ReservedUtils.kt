package com.talveren.salessystem.utils

/**
 * TODO:保留
 */
class ReservedUtils {
}
