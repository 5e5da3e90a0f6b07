/*
 * Hands out the UnionType stored in UnionTypeSchema04.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderB {
  fun getType(): UnionType {
    return UnionTypeSchema04.schemaType
  }
}
