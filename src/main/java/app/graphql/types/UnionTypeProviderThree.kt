/*
 * Returns the Apollo union type held by UnionOfThreeObjectsFirst, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderThree {
  fun getType(): UnionType = UnionOfThreeObjectsFirst.type
}
