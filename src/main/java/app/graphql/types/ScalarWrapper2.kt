package app.graphql.types

// A schema enum: the image parameters' iconIdentifier (OptionalFieldsInputAdapter5, written by ScalarWrapperAdapter2). Its schema name and its values
// were lost in the rewrite: the class name stands in for the name, and any value reads as UNKNOWN.
enum class ScalarWrapper2(val rawValue: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): ScalarWrapper2 = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
