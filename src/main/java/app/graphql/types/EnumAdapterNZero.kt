/*
 * Finds the EnumOptionNZero constant whose rawValue equals the input exactly, else UNKNOWN.
 */
package app.graphql.types

public object EnumAdapterNZero {
  public fun fromRawValue(rawValue: String): EnumOptionNZero = EnumOptionNZero.values().firstOrNull {
      it.rawValue == rawValue
    } ?: EnumOptionNZero.UNKNOWN
}
