package com.netflix.mediaclient.ui

/**
 * Generates a session key for a netflix activity
 * from a prefix and the current timestamp.
 */

object NetflixActivitySessionKeyGenerator {

    fun generate(prefix: String): String {
        return prefix + "" + System.currentTimeMillis()
    }
}
