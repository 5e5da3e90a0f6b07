package app.graphql.types

/**
 * Finds the EnumOptionT constant whose rawValue equals the input exactly, else UNKNOWN.
 */
public object EnumAdapterT {
  public fun fromRawValue(rawValue: String): EnumOptionT = EnumOptionT.values().firstOrNull {
      it.rawValue == rawValue
    } ?: EnumOptionT.UNKNOWN
}
