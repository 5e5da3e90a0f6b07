/*
 * Returns the object type held by ObjectTypeSimpleH, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderS {
  fun getType(): ObjectType {
    return ObjectTypeSimpleH.objectType
  }
}
