/*
 * Gives KindEnum's EnumType and maps a raw string to the first KindEnum with an equal rawValue,
 * else UNRECOGNIZED.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public class EnumTypeHolder4 {

    public fun type(): EnumType = KindEnum.type

    public fun fromRawValue(rawValue: String): KindEnum {
        val values = KindEnum.values()
        return values.firstOrNull { it.rawValue == rawValue } ?: KindEnum.UNRECOGNIZED
    }
}
