/*
 * Returns the union type held by UnionTypeWithThreeMembers, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderDeltaTwo {
  fun getType(): UnionType {
    return UnionTypeWithThreeMembers.unionType
  }
}
