package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

public class EnumTypeResolver2 private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Compares rawValue exactly against each constant. Anything unrecognised maps to FALLBACK, so
     * callers never see null.
     */
    public fun fromRawValue(rawValue: String): EnumTypeHolderC2 {
        for (enumValue in EnumTypeHolderC2.values()) {
            if (enumValue.rawValue == rawValue) return enumValue
        }
        return EnumTypeHolderC2.FALLBACK
    }
}
