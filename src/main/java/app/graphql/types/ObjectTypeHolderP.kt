/*
 * Returns the object type stored on ObjectTypeSimpleT through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderP {
  public fun getObjectType(): ObjectType = ObjectTypeSimpleT.objectType
}
