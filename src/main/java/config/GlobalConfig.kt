package config

/**
 * Process-wide flags set by one screen and read later in the session.
 */
object GlobalConfig {

    /** Set once the user confirms the password change on the modify-password screen. */
    @Volatile
    var passwordModifyConfirmed: Boolean = false
}
