/*
 * Returns the union type held by UnionTypeWithSharedMembers, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderOmega {
  fun getType(): UnionType {
    return UnionTypeWithSharedMembers.unionType
  }
}
