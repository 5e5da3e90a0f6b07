package app.graphql.types

// A schema enum: an action a Pinot button can handle (PinotCapabilitiesButtonBaseInput.canHandleActions, written by
// adapters2.ListItemAdapter). Its schema name and its values were lost in the rewrite: the class name stands in for
// the name, and any value reads as UNKNOWN.
enum class ButtonActionKind(val rawValue: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): ButtonActionKind = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
