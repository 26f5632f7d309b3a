/*
 * Each class returns a fixed upper-case name, so a RomProvider carries no state.
 */
package app.rom

/**
 * The ROM family detectRom (app.util) found from the system properties.
 */
interface RomProvider {
    val name: String
}

class MiuiRom : RomProvider {
    /**
     * Computed on each read, and always the same literal.
     */
    override val name: String get() = "MIUI"
}

class EmuiRom : RomProvider {
    override val name: String get() = "EMUI"
}

class VivoRom : RomProvider {
    override val name: String get() = "VIVO"
}

class DefaultRom : RomProvider {
    override val name: String get() = "DEFAULT"
}
