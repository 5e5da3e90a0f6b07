package com.netflix.games.progression.stats

/** One value of a stat that the game submits. */
data class StatRecord(
    val name: String,
    val value: Long,
) {
    constructor(name: String, value: Int) : this(name, value.toLong())
}
