/*
 * Resolves a raw string to an EnumValuesM constant, with UNKNOWN as the fallback.
 */
package app.graphql.types

object EnumLookupM {
  fun fromRawValue(rawValue: String): EnumValuesM {
    // Exact, case-sensitive match.
    for (enum in EnumValuesM.values()) {
        if (enum.rawValue == rawValue) {
            return enum
        }
    }
        return EnumValuesM.UNKNOWN
  }
}
