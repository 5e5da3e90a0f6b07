/*
 * Returns the object type stored on ObjectTypeSchema07 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderI {
  public fun getObjectType(): ObjectType = ObjectTypeSchema07.schemaType
}
