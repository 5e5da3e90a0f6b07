/*
 * Maps a raw string to its EnumConstantThree constant, defaulting to UNKNOWN.
 */
package app.graphql.types

object EnumLookupFour {
  fun fromRawValue(rawValue: String): EnumConstantThree = EnumConstantThree.values().find { enumValue -> enumValue.rawValue ==
      rawValue } ?: EnumConstantThree.UNKNOWN
}
