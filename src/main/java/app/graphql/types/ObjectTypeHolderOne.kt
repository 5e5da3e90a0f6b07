/*
 * Returns the object type stored on ObjectTypeSimpleO through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderOne {
  public fun getObjectType(): ObjectType = ObjectTypeSimpleO.objectType
}
