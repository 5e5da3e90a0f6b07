/*
 * Returns the object type stored on ObjectTypeWithPlainInterfaceA through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderK {
  public fun getObjectType(): ObjectType = ObjectTypeWithPlainInterfaceA.objectType
}
