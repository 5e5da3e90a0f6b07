/*
 * Returns the object type stored on ObjectTypeSchema05 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderF {
  public fun getObjectType(): ObjectType = ObjectTypeSchema05.schemaType
}
