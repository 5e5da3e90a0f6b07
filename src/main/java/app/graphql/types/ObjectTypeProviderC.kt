/*
 * Returns the object type held by ObjectTypeSimpleE, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderC {
  fun getType(): ObjectType {
    return ObjectTypeSimpleE.objectType
  }
}
