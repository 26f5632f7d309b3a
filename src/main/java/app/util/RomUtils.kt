/*
 * Detects the device ROM by reading system properties through the getprop command, trying MIUI,
 * EMUI and then vivo keys and falling back to DefaultRom.
 */
package app.util

import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import app.rom.DefaultRom
import app.rom.EmuiRom
import app.rom.MiuiRom
import app.rom.RomProvider
import app.rom.VivoRom

fun getSystemProperty(propName: String): String? {
    var line: String? = null
    var input: BufferedReader? = null
    try {
        // Spawns a getprop process; only the first line of its output is read.
        val process = Runtime.getRuntime().exec("getprop $propName")
        input = BufferedReader(InputStreamReader(process.inputStream), 1024)
        line = input.readLine()
        input.close()
    } catch (ex: IOException) {
        ex.printStackTrace()
        // A read failure yields null, which detectRom treats the same as an absent property.
        return null
    } finally {
        if (input != null) {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return line
}

// 根据系统属性判断当前ROM类型
fun detectRom(): RomProvider {
    // Order matters here, because the first non-empty property wins, and TextUtils.isEmpty also
    // counts null as empty.
    if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
        return MiuiRom()
    }
    if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
        return EmuiRom()
    }
    if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
        return VivoRom()
    }
    return DefaultRom()
}
