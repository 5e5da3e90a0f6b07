/*
 * Pairs a config-backed emoji entry with a card's description text.
 */
package app.blocking

import app.config2.ConfigEntry

data class BlockEducationCardData(
    val emoji: ConfigEntry,
    val description: String,
)
