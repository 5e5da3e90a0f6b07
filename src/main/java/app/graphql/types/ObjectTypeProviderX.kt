/*
 * Returns the object type held by ObjectTypeSimpleD, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderX {
  fun getType(): ObjectType {
    return ObjectTypeSimpleD.objectType
  }
}
