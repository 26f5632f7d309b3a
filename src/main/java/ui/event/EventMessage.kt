/*
 * Builds concrete events that can be posted through the LiveEventBus library, since the class
 * implements its LiveEvent interface. The integer type passed to the constructor selects one of
 * the codes in the companion object, and the three optional payloads go unchanged to Event.
 */
package ui.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class EventMessage @JvmOverloads constructor(type: Int, obj1: Any? = null, obj2: Any? = null, obj3: Any? = null) :
    Event(type, obj1, obj2, obj3), LiveEvent {

    /**
     * The codes start at 2000 and go up to 2012, and the values 2004 and 2005 are not defined
     * here.
     */
    companion object {
        const val DELETE_SCAN_RECORD = 2000

        const val MANUAL_ENTRY = 2001

        const val CLEAN_BARCODE = 2002

        const val UPDATE_PRODUCT_LIST = 2003

        const val UPDATE_MATCH_DATA = 2006

        const val PRODUCT_UPDATE_PROGRESS = 2007

        const val SEARCH_KEY_WORDS = 2008

        const val UPDATE_GOODS_LIST = 2009

        const val ADD_FINISH = 2010

        const val MODIFY_LOCATION_FINISH = 2011

        const val SEARCH_GOODS_CLICK_CONFIRM = 2012
    }
}
