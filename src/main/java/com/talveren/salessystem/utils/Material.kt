/*
 * Pairs an id with a name; Material(3, "a") prints as a(3).
 */
package com.talveren.salessystem.utils

data class Material(val id: Int, val name: String) {
    override fun toString(): String = "$name($id)"
}
