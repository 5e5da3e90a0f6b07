/*
 * Returns the union type stored on UnionTypeSchema01 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolderE {
  public fun getUnionType(): UnionType = UnionTypeSchema01.schemaType
}
