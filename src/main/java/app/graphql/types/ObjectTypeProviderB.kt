/*
 * Hands out the ObjectType stored in ObjectTypeSchema14.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderB {
  fun getType(): ObjectType {
    return ObjectTypeSchema14.schemaType
  }
}
