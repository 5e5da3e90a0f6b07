/*
 * Returns the object type held by ObjectTypeSimpleC, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProvider8 {
  fun getType(): ObjectType {
    return ObjectTypeSimpleC.objectType
  }
}
