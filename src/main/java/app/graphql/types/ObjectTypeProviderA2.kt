/*
 * Hands out the ObjectType stored in ObjectTypeSchema13.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderA2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema13.schemaType
  }
}
