/*
 * Returns the object type stored on ObjectTypeSchema06 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderH {
  public fun getObjectType(): ObjectType = ObjectTypeSchema06.schemaType
}
