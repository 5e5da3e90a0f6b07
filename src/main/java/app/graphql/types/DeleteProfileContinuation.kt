package app.graphql.types

// A schema enum: looked up by EnumLookup (nothing else names it). Its schema name and its values were lost in the rewrite:
// the class name stands in for the name, and any value the server sends reads as UNRECOGNIZED.
enum class DeleteProfileContinuation(val rawValue: String) {
  UNRECOGNIZED("UNKNOWN__");
}
