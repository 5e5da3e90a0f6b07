package app.graphql.types

/**
 * Resolves a raw string to its CustomScalarValue3 constant by exact match, otherwise UNKNOWN.
 */
public object EnumAdapterU {
  public fun fromRawValue(rawValue: String): CustomScalarValue3 =
      CustomScalarValue3.values().firstOrNull {
      it.rawValue == rawValue
    } ?: CustomScalarValue3.UNKNOWN
}
