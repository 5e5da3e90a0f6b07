/*
 * Hands out the UnionType stored in UnionTypeSchema06.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderD {
  fun getType(): UnionType {
    return UnionTypeSchema06.schemaType
  }
}
