/*
 * Returns the object type held by ObjectTypeSimpleF, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderG {
  fun getType(): ObjectType {
    return ObjectTypeSimpleF.objectType
  }
}
