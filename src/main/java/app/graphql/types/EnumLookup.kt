/*
 * Maps a raw string to DeleteProfileContinuation by exact match, falling back to UNRECOGNIZED when
 * nothing matches.
 */
package app.graphql.types

public class EnumLookup {

    public fun fromRawValue(rawValue: String): DeleteProfileContinuation {
        val values = DeleteProfileContinuation.values()
        return values.firstOrNull { it.rawValue == rawValue } ?: DeleteProfileContinuation.UNRECOGNIZED
    }
}
