/*
 * Returns the object type held by ObjectTypeSimpleL, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderBetaTwo {
  fun getType(): ObjectType {
    return ObjectTypeSimpleL.objectType
  }
}
