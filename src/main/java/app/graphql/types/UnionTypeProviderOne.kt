/*
 * Returns the Apollo union type held by UnionOfFourObjects, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderOne {
  fun getType(): UnionType = UnionOfFourObjects.type
}
