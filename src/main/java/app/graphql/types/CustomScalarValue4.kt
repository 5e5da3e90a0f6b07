package app.graphql.types

// A schema enum: the value that adapters2.CustomScalarValueAdapter reads and writes (an image-parameters input field). Its schema
// name and its values were lost in the rewrite: the class name stands in for the name, and any value reads as UNKNOWN.
enum class CustomScalarValue4(val value: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    fun parse(value: String): CustomScalarValue4 = values().find { it.value == value } ?: UNKNOWN
  }
}
