/*
 * Returns the object type held by ObjectTypeWithOneInterfaceA, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderK {
  fun getType(): ObjectType {
    return ObjectTypeWithOneInterfaceA.objectType
  }
}
