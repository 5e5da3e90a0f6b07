/*
 * Returns the object type stored on ObjectTypeWithAltInterface through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderR {
  public fun getObjectType(): ObjectType = ObjectTypeWithAltInterface.objectType
}
