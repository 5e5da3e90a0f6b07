/*
 * Returns the Apollo union type held by UnionOfTwoObjectsFirst, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderTwo {
  fun getType(): UnionType = UnionOfTwoObjectsFirst.type
}
