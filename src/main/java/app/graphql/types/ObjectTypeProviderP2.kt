/*
 * Hands out the ObjectType stored in ObjectTypeSchema28.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderP2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema28.schemaType
  }
}
