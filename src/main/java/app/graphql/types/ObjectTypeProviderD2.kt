/*
 * Hands out the ObjectType stored in ObjectTypeSchema16.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderD2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema16.schemaType
  }
}
