package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

public class EnumTypeResolverI private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * A case-sensitive scan in which the first matching constant wins. Unknown input falls back to
     * FALLBACK.
     */
    public fun fromRawValue(rawValue: String): EnumTypeHolderBI {
        for (enumValue in EnumTypeHolderBI.values()) {
            if (enumValue.rawValue == rawValue) return enumValue
        }
        return EnumTypeHolderBI.FALLBACK
    }
}
