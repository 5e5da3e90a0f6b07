/*
 * Returns the object type held by ObjectTypeWithOneInterfaceB, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderL {
  fun getType(): ObjectType {
    return ObjectTypeWithOneInterfaceB.objectType
  }
}
