/*
 * Returns the object type held by ObjectTypeSimpleN, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderUpsilon {
  fun getType(): ObjectType {
    return ObjectTypeSimpleN.objectType
  }
}
