/*
 * Returns the object type stored on ObjectTypeSimpleQ through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderC {
  public fun getObjectType(): ObjectType = ObjectTypeSimpleQ.objectType
}
