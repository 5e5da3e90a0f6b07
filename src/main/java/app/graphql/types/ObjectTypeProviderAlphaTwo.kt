/*
 * Returns the object type held by ObjectTypeSimpleK, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderAlphaTwo {
  fun getType(): ObjectType {
    return ObjectTypeSimpleK.objectType
  }
}
