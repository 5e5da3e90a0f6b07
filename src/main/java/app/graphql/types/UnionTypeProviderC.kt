/*
 * Hands out the UnionType stored in UnionTypeSchema05.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderC {
  fun getType(): UnionType {
    return UnionTypeSchema05.schemaType
  }
}
