package app.graphql.types

/**
 * Finds the EnumOptionZero constant whose rawValue equals the input exactly, else UNKNOWN.
 */
public object EnumAdapterZero {
  public fun fromRawValue(rawValue: String): EnumOptionZero = EnumOptionZero.values().firstOrNull {
      it.rawValue == rawValue
    } ?: EnumOptionZero.UNKNOWN
}
