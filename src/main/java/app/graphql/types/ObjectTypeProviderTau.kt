/*
 * Returns the object type held by ObjectTypeWithOneInterfaceD, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTau {
  fun getType(): ObjectType {
    return ObjectTypeWithOneInterfaceD.objectType
  }
}
