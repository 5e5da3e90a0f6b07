/*
 * Hands out the ObjectType stored in ObjectTypeSchema27.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderO2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema27.schemaType
  }
}
