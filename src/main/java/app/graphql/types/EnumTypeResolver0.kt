package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

public class EnumTypeResolver0 private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Checks every constant with a case-sensitive match. An unmatched rawValue yields FALLBACK,
     * never an exception.
     */
    public fun fromRawValue(rawValue: String): ScalarTypeB0 {
        for (enumValue in ScalarTypeB0.values()) {
            if (enumValue.rawValue == rawValue) return enumValue
        }
        return ScalarTypeB0.FALLBACK
    }
}
