/*
 * Returns the object type stored on ObjectTypeSimpleR through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderG {
  public fun getObjectType(): ObjectType = ObjectTypeSimpleR.objectType
}
