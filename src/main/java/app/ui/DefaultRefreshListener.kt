package app.ui

import y9.c_2
import y9.d_2
import y9.f_2
import z9.b

/**
 * Every override is empty, so subclasses override only the events they need. The other events stay
 * ignored.
 */
open class DefaultRefreshListener : ba.f_2 {
    override fun L(refreshLayout: f_2) {
    }

    override fun P(
        header: d_2?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun R(
        footer: c_2?,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun d(
        refreshLayout: f_2,
        oldState: b,
        newState: b
    ) {
    }

    override fun e(
        footer: c_2?,
        success: Boolean
    ) {
    }

    override fun j(
        footer: c_2?,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun k0(
        header: d_2?,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun o0(
        header: d_2?,
        success: Boolean
    ) {
    }

    override fun s(
        footer: c_2?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun s0(
        header: d_2?,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun w0(refreshLayout: f_2) {
    }

}
