/*
 * Returns the object type held by ObjectTypeWithTwoInterfacesB, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderR {
  fun getType(): ObjectType {
    return ObjectTypeWithTwoInterfacesB.objectType
  }
}
