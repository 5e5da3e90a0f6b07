/*
 * Finds the LookupEnum2 constant whose rawValue equals the input exactly, or else UNRECOGNIZED.
 */
package app.graphql.types

public class EnumLookup2 {

    public fun fromRawValue(rawValue: String): LookupEnum2 {
        val values = LookupEnum2.values()
        return values.firstOrNull { it.rawValue == rawValue } ?: LookupEnum2.UNRECOGNIZED
    }
}
