/*
 * Gives ContentItem's EnumType and maps a raw string to the first ContentItem with an equal
 * rawValue, else UNRECOGNIZED.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public class EnumTypeHolder3 {

    public fun type(): EnumType = ContentItem.type

    public fun fromRawValue(rawValue: String): ContentItem {
        val values = ContentItem.values()
        return values.firstOrNull { it.rawValue == rawValue } ?: ContentItem.UNRECOGNIZED
    }
}
