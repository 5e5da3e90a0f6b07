/*
 * Returns the object type held by ObjectTypeWithPlainInterface, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderKappa {
  fun getType(): ObjectType {
    return ObjectTypeWithPlainInterface.objectType
  }
}
