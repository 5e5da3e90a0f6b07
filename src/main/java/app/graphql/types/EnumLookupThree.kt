/*
 * Maps a raw string to its EnumConstantTwo constant, defaulting to UNKNOWN.
 */
package app.graphql.types

object EnumLookupThree {
  fun fromRawValue(rawValue: String): EnumConstantTwo = EnumConstantTwo.values().find { enumValue -> enumValue.rawValue ==
      rawValue } ?: EnumConstantTwo.UNKNOWN
}
