/*
 * Returns the union type held by UnionTypeWithTwoMembers, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderOmicron {
  fun getType(): UnionType {
    return UnionTypeWithTwoMembers.unionType
  }
}
