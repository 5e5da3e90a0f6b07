/*
 * Returns the object type held by ObjectTypeWithOneInterfaceC, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderN {
  fun getType(): ObjectType {
    return ObjectTypeWithOneInterfaceC.objectType
  }
}
