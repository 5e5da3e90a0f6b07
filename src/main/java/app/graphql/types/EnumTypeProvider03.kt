package app.graphql.types

import com.apollographql.apollo3.api.EnumType

class EnumTypeProvider03 private constructor() {
    /**
     * Exposes EnumType3.type. This class keeps no state of its own.
     */
    val enumType: EnumType
        get() = EnumType3.type

    // Falls back to UNKNOWN when no constant carries the given raw value
    fun parse(rawValue: String): EnumType3 {
        // Exact, case-sensitive scan over every constant on each call. The first match wins.
        return EnumType3.values().firstOrNull { it.rawValue == rawValue } ?: EnumType3.UNKNOWN
    }
}
