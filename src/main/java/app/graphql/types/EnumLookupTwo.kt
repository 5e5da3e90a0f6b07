/*
 * Maps a raw string to its EnumConstantFour constant, defaulting to UNKNOWN.
 */
package app.graphql.types

object EnumLookupTwo {
  fun fromRawValue(rawValue: String): EnumConstantFour = EnumConstantFour.values().find { enumValue -> enumValue.rawValue ==
      rawValue } ?: EnumConstantFour.UNKNOWN
}
