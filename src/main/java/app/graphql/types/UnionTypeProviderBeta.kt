/*
 * Returns the union type held by UnionSchemaTypeJB, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

object UnionTypeProviderBeta {
  fun getType(): UnionType {
    return UnionSchemaTypeJB.type
  }
}
