/*
 * Hands out the ObjectType stored in ObjectTypeSchema24.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderL2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema24.schemaType
  }
}
