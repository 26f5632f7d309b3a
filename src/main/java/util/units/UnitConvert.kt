/*
 * Converts between dp and px using display density, rounding to nearest: 10 dp at density 2.625
 * gives 26 px.
 */
package util.units

import android.content.Context

//--------px dp单位转换
fun Context.dpToPx(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

fun Context.pxToDp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}
