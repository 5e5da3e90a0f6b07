package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

public class EnumTypeResolver3 private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Exact rawValue lookup over all constants. When nothing matches, FALLBACK is returned instead
     * of an error.
     */
    public fun fromRawValue(rawValue: String): EnumTypeHolderD0 {
        for (enumValue in EnumTypeHolderD0.values()) {
            if (enumValue.rawValue == rawValue) return enumValue
        }
        return EnumTypeHolderD0.FALLBACK
    }
}
