/*
 * Returns the union type stored on UnionTypeWithTenMembers through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolderQ {
  public fun getUnionType(): UnionType = UnionTypeWithTenMembers.`unionType`
}
