/*
 * Returns the object type held by ObjectTypeWithSharedInterface, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderRho {
  fun getType(): ObjectType {
    return ObjectTypeWithSharedInterface.objectType
  }
}
