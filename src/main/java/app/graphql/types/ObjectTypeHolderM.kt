/*
 * Returns the object type stored on ObjectTypeSimpleS through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderM {
  public fun getObjectType(): ObjectType = ObjectTypeSimpleS.objectType
}
