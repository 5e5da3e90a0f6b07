/*
 * Pairs ActionType's EnumType with a lookup that scans values() in declaration order and returns
 * the first rawValue match, or UNRECOGNIZED.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public class EnumTypeHolder {

    public fun type(): EnumType = ActionType.type

    public fun fromRawValue(rawValue: String): ActionType {
        val values = ActionType.values()
        return values.firstOrNull { it.rawValue == rawValue } ?: ActionType.UNRECOGNIZED
    }
}
