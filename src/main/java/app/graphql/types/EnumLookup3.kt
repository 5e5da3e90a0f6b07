/*
 * Resolves a raw string to a ConditionalItemAdapter constant by linear search; unmatched or
 * differently cased strings yield UNRECOGNIZED.
 */
package app.graphql.types

public class EnumLookup3 {

    public fun fromRawValue(rawValue: String): ConditionalItemAdapter {
        val values = ConditionalItemAdapter.values()
        return values.firstOrNull { it.rawValue == rawValue } ?: ConditionalItemAdapter.UNRECOGNIZED
    }
}
