/*
 * Exposes the enum schema type held by EnumTypeHolderBG and turns raw strings into its constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType
import kotlin.jvm.internal.DefaultConstructorMarker

public class EnumTypeProvider private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    public fun enumType(): EnumType = EnumTypeHolderBG.type

    public fun fromRawValue(rawValue: String): EnumTypeHolderBG {
        for (enumValue in EnumTypeHolderBG.values()) {
            if (enumValue.rawValue == rawValue) return enumValue
        }
        // A string that matches no constant yields FALLBACK rather than null or an exception; the
        // first match in values() order wins.
        return EnumTypeHolderBG.FALLBACK
    }
}
