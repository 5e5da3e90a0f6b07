/*
 * Returns the object type held by ObjectTypeSimpleA, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProvider52 {
  fun getType(): ObjectType {
    return ObjectTypeSimpleA.objectType
  }
}
