/*
 * Maps a raw string to the StringScalarValue whose rawValue equals it, otherwise UNKNOWN.
 */
package app.graphql.types

object EnumResolver {
  fun fromRawValue(rawValue: String): StringScalarValue {
    return StringScalarValue.values().find { it.rawValue == rawValue } ?: StringScalarValue.UNKNOWN
  }
}
