/*
 * Wraps a player id string; the empty companion allows companion extensions.
 */
package app.quarefen

data class PlayerId(val value: String) {
    companion object
}
