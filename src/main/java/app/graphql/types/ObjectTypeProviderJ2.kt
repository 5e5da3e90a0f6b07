/*
 * Hands out the ObjectType stored in ObjectTypeSchema22.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderJ2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema22.schemaType
  }
}
