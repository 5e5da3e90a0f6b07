/*
 * Returns the object type held by ObjectTypeSimpleJ, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderNine2 {
  fun getType(): ObjectType {
    return ObjectTypeSimpleJ.objectType
  }
}
