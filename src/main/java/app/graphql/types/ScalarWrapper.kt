package app.graphql.types

// A schema enum: the value that adapters2.CustomScalarAdapter reads and writes (an image-parameters input field). Its schema
// name and its values were lost in the rewrite: the class name stands in for the name, and any value reads as UNKNOWN.
enum class ScalarWrapper(val value: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    fun parse(value: String): ScalarWrapper = values().find { it.value == value } ?: UNKNOWN
  }
}
