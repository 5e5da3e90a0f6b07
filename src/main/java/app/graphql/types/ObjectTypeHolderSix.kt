/*
 * Returns the object type stored on ObjectTypeSchema01 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderSix {
  public fun getObjectType(): ObjectType = ObjectTypeSchema01.schemaType
}
