/*
 * Returns the object type held by ObjectTypeWithThreeInterfaces, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderIota {
  fun getType(): ObjectType {
    return ObjectTypeWithThreeInterfaces.objectType
  }
}
