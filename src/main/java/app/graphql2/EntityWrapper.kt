/*
 * Wraps an optional entity connection as Apollo fragment data.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class  EntityWrapper(
  val entity: TypedEntityConnection?,
): Fragment.Data
