/*
 * Returns the union type stored on UnionTypeSchema02 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolderN {
  public fun getUnionType(): UnionType = UnionTypeSchema02.schemaType
}
