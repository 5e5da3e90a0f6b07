/*
 * Hands out the ObjectType stored in ObjectTypeSchema17.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderE2 {
  fun getType(): ObjectType {
    return ObjectTypeSchema17.schemaType
  }
}
