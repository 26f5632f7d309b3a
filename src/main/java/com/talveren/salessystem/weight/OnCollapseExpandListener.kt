/*
 * Receives the collapsed state after WorkFuncFlexboxLayout collapses or expands its children.
 */
package com.talveren.salessystem.weight

interface OnCollapseExpandListener {
    fun onStateChanged(isCollapsed: Boolean)
}
