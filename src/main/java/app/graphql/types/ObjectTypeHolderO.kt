/*
 * Returns the object type stored on ObjectTypeWithPiInterfaceB through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderO {
  public fun getObjectType(): ObjectType = ObjectTypeWithPiInterfaceB.objectType
}
