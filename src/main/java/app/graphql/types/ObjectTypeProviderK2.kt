/*
 * Hands out the ObjectType stored in ObjectTypeSchema23.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderK2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema23.schemaType
  }
}
