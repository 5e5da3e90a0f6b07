/*
 * Wraps an optional list of scoped ids used as settings.
 */
package app.graphql

data class SettingsList(
  val settings: List<ScopedId>?
)
