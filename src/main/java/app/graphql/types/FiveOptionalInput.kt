package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * A required text value followed by 4 optional parameters.
 */
public data class FiveOptionalInput(
  public val text: String,
  public val firstOptional: Optional<*>,
  public val secondOptional: Optional<*>,
  public val thirdOptional: Optional<*>,
  public val fourthOptional: Optional<*>,
)
