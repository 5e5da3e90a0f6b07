/*
 * Returns the object type held by ObjectTypeWithTwoInterfaces, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderQ {
  fun getType(): ObjectType {
    return ObjectTypeWithTwoInterfaces.objectType
  }
}
