/*
 * Finds the LinkData entry whose value equals rawValue, otherwise returns UNKNOWN.
 */
package app.graphql.types

class EnumRawValueResolver private constructor() {
fun fromRawValue(rawValue: String): LinkData = LinkData.values().find { it.value == rawValue } ?: LinkData.UNKNOWN
}
