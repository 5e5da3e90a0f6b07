package com.netflix.games.player.access

/** Where the Netflix access button stands on the screen; the game gives it as an int. */
enum class Location(val value: Int) {
    TopLeft(0),
    TopRight(1),
    BottomLeft(2),
    BottomRight(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): Location =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unsupported location=$value")
    }
}
