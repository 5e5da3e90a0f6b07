package app.graphql.types

class EnumTypeProvider02 private constructor() {
    // Falls back to UNKNOWN when no constant carries the given raw value
    fun parse(rawValue: String): EnumType2 {
        // Exact, case-sensitive scan over every constant on each call. The first match wins.
        return EnumType2.values().firstOrNull { it.rawValue == rawValue } ?: EnumType2.UNKNOWN
    }
}
