/*
 * Gives each cursor direction an integer code; fromValue maps 0 to BEFORE and any other value to
 * AFTER.
 */
package com.netflix.games.progression.leaderboards

/**
 * Direction of fetch cursor.
 *
 */
public enum class FetchDirection(public val value: Int) {
    BEFORE(0),
    AFTER(1),
    ;

    public companion object {
        @JvmStatic
        public fun fromValue(value: Int): FetchDirection = when (value) {
            0 -> BEFORE
            else -> AFTER
        }
    }
}
