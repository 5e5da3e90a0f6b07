package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Set of 4 optional parameters.
 */
public data class FourOptionalInput(
  public val first: Optional.Present<*>,
  public val second: Optional.Present<*>,
  public val third: Optional.Present<*>,
  public val fourth: Optional.Present<*>,
)
