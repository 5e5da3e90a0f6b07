package codes

/**
 * The emulated network speeds of the debug_network_speed_key setting (automation's network_speed): each value's
 * setting and the bitrate that VolleyAgent throttles reads to (bits per second, -1 for none). Only the default, no
 * throttling, is known.
 */
enum class CacheRegistry(val keyValue: Int, val bitrate: Long) {
    DEFAULT(0, -1L);

    /** The value as the setting stores it (TestPreferencesLoader). */
    val value: Int
        get() = keyValue

    /** The value as VolleyAgent looks it up. */
    val key: Int
        get() = keyValue

    companion object {
        @JvmField
        val codes = ErrorCodes2

        @JvmStatic
        fun fromValue(keyValue: Int): CacheRegistry = ErrorCodes2.fromValue(keyValue)

        @JvmStatic
        fun lookup(key: Int): CacheRegistry = ErrorCodes2.fromValue(key)
    }
}
