/*
 * Returns the object type stored on ObjectTypeSchema04 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderD {
  public fun getObjectType(): ObjectType = ObjectTypeSchema04.schemaType
}
