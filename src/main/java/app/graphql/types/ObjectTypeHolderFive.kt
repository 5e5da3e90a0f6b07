/*
 * Returns the object type stored on ObjectTypeSimpleP through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderFive {
  public fun getObjectType(): ObjectType = ObjectTypeSimpleP.objectType
}
