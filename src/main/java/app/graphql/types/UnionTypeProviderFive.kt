/*
 * Returns the Apollo union type held by UnionOfTwoObjectsSecond, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderFive {
  fun getType(): UnionType = UnionOfTwoObjectsSecond.type
}
