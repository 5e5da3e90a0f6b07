/*
 * Returns the object type held by ObjectTypeWithPiInterface, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderO {
  fun getType(): ObjectType {
    return ObjectTypeWithPiInterface.objectType
  }
}
