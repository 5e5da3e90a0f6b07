/*
 * Exposes DetailsPageType's schema type and maps raw strings to its constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public object DetailsPageTypeProvider {
  public fun getEnumType(): EnumType = DetailsPageType.type

  /**
   * Exact string match; unmatched input yields UNRECOGNIZED rather than throwing.
   */
  public fun fromRawValue(rawValue: String): DetailsPageType = DetailsPageType.values().find { it.rawValue == rawValue } ?: DetailsPageType.UNRECOGNIZED
}
