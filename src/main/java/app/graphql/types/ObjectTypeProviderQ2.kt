/*
 * Hands out the ObjectType stored in ObjectTypeSchema29.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderQ2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema29.schemaType
  }
}
