/*
 * Returns the object type held by ObjectTypeSimpleM, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderPhiTwo {
  fun getType(): ObjectType {
    return ObjectTypeSimpleM.objectType
  }
}
