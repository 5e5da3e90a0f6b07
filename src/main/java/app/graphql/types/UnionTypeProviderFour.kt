/*
 * Returns the Apollo union type held by UnionOfSixObjects, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderFour {
  fun getType(): UnionType = UnionOfSixObjects.type
}
