/*
 * Returns the object type stored on ObjectTypeSimpleU through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderS {
  public fun getObjectType(): ObjectType = ObjectTypeSimpleU.objectType
}
