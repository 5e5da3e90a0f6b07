/*
 * Returns the object type held by ObjectTypeWithTwoInterfacesC, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderThree2 {
  fun getType(): ObjectType {
    return ObjectTypeWithTwoInterfacesC.objectType
  }
}
