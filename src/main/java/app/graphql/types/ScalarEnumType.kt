package app.graphql.types

// A schema enum: the artwork format that ScalarValueAdapter reads and writes (the artwork parameters' format and
// formats). Its schema name and its values were lost in the rewrite: the class name stands in for the name, and no
// value is named by the SDK's code; any value the server sends reads as UNKNOWN.
enum class ScalarEnumType(val value: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): ScalarEnumType = values().find { it.value == rawValue } ?: UNKNOWN
  }
}
