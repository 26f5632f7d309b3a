/*
 * Holds the ordered button list; each button carries a code, a display name and a nullable badge
 * count.
 */
package com.talveren.salessystem.bean

/** The work tab's button order (appFrontPreferences), with a badge count per button when asked for. */
class ButtonsSortWithCount {
    var buttonList: List<ButtonWithCount>? = null

    class ButtonWithCount {
        var code: String? = null
        var name: String? = null
        var count: Int? = null
    }
}
