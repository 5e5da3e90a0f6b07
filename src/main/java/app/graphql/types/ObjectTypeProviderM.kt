/*
 * Hands out the ObjectType stored in ObjectTypeSchema25.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderM {
  fun getType(): ObjectType {
    return ObjectTypeSchema25.schemaType
  }
}
