/*
 * Hands out the ObjectType stored in ObjectTypeSchema20.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderH2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema20.schemaType
  }
}
