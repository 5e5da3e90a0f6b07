/*
 * Returns the object type stored on ObjectTypeWithPlainInterfaceB through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderL {
  public fun getObjectType(): ObjectType = ObjectTypeWithPlainInterfaceB.objectType
}
