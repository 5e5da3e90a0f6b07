/*
 * Returns the object type held by ObjectTypeSimpleI, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderSeven2 {
  fun getType(): ObjectType {
    return ObjectTypeSimpleI.objectType
  }
}
