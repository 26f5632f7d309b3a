/*
 * Integer status codes for events, with an IntDef that lets lint flag annotated Int values outside
 * the listed codes; source retention leaves nothing at runtime.
 */
package com.talveren.rms.event.tracker.bean

import androidx.annotation.IntDef

@IntDef(
        EventStatus.WAITING,
        EventStatus.SUCCESS,
        EventStatus.FAILED,
        EventStatus.RETRYING,
        EventStatus.HANDLEING
)
@Retention(AnnotationRetention.SOURCE)
annotation class EventStatus {

    companion object {


        /**
         * The only negative code, while FAILED is zero.
         */
        const val WAITING = -1

        const val SUCCESS = 1

        const val FAILED = 0

        const val RETRYING = 2

        const val HANDLEING = 3

        const val QUEUING = 4
    }
}
