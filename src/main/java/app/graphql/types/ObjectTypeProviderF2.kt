/*
 * Hands out the ObjectType stored in ObjectTypeSchema18.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderF2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema18.schemaType
  }
}
