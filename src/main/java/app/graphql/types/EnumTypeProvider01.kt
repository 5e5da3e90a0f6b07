package app.graphql.types

import com.apollographql.apollo3.api.EnumType

class EnumTypeProvider01 private constructor() {
    /**
     * Exposes ProfileType.type. This class keeps no state of its own.
     */
    val enumType: EnumType
        get() = ProfileType.type

    // Falls back to UNKNOWN when no constant carries the given raw value
    fun parse(rawValue: String): ProfileType {
        // Scans every constant on each call, and the first exact match wins.
        return ProfileType.values().firstOrNull { it.rawValue == rawValue } ?: ProfileType.UNKNOWN
    }
}
