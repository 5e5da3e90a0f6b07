/*
 * Exposes ErrorCode's schema type and maps raw strings to its constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public object ErrorCodeProvider {
  public fun getEnumType(): EnumType = ErrorCode.type

  /**
   * Exact string match; unmatched input yields UNRECOGNIZED rather than throwing.
   */
  public fun fromRawValue(rawValue: String): ErrorCode = ErrorCode.values().find { it.rawValue == rawValue } ?: ErrorCode.UNRECOGNIZED
}
