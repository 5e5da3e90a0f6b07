/*
 * Hands out the ObjectType stored in ObjectTypeSchema21.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderI {
  fun getType(): ObjectType {
    return ObjectTypeSchema21.schemaType
  }
}
