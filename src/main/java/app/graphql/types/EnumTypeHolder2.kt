/*
 * Exposes CustomScalarHolder's EnumType and turns raw strings into its constants; if two constants
 * share a rawValue, the one declared earlier wins.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public class EnumTypeHolder2 {

    public fun type(): EnumType = CustomScalarHolder.type

    public fun fromRawValue(rawValue: String): CustomScalarHolder {
        val values = CustomScalarHolder.values()
        return values.firstOrNull { it.rawValue == rawValue } ?: CustomScalarHolder.UNRECOGNIZED
    }
}
