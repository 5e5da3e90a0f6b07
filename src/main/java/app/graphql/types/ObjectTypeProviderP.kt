/*
 * Returns the object type held by ObjectTypeSimpleG, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderP {
  fun getType(): ObjectType {
    return ObjectTypeSimpleG.objectType
  }
}
