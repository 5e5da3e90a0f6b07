/*
 * Hands out the UnionType stored in UnionTypeSchema03.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderA {
  fun getType(): UnionType {
    return UnionTypeSchema03.schemaType
  }
}
