package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Set of 7 optional parameters.
 */
public data class SevenOptionalInput(
  public val first: Optional<*>,
  public val second: Optional<*>,
  public val third: Optional<*>,
  public val fourth: Optional<*>,
  public val fifth: Optional<*>,
  public val sixth: Optional<*>,
  public val seventh: Optional<*>,
)
