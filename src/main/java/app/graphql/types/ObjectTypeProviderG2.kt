/*
 * Hands out the ObjectType stored in ObjectTypeSchema19.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderG2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema19.schemaType
  }
}
