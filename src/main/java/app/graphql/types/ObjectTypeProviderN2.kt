/*
 * Hands out the ObjectType stored in ObjectTypeSchema26.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderN2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema26.schemaType
  }
}
