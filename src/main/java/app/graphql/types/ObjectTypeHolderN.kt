/*
 * Returns the object type stored on ObjectTypeWithPlainInterfaceC through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderN {
  public fun getObjectType(): ObjectType = ObjectTypeWithPlainInterfaceC.objectType
}
