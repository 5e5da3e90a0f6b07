/*
 * Hands out the ObjectType stored in ObjectTypeSchema15.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderC2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema15.schemaType
  }
}
