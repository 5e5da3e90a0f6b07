/*
 * Returns the object type held by ObjectTypeSimpleB, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProvider62 {
  fun getType(): ObjectType {
    return ObjectTypeSimpleB.objectType
  }
}
