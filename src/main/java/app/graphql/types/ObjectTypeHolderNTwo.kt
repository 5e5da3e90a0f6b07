/*
 * Returns the object type stored on ObjectTypeSchema09 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNTwo {
  public fun getObjectType(): ObjectType = ObjectTypeSchema09.schemaType
}
