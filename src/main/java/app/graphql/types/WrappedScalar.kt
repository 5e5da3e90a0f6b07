package app.graphql.types

// A schema enum: the image parameters' roundedCorners (OptionalFieldsInputAdapter5, written by WrappedScalarAdapter). Its schema name and its values
// were lost in the rewrite: the class name stands in for the name, and any value reads as UNKNOWN.
enum class WrappedScalar(val rawValue: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): WrappedScalar = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
