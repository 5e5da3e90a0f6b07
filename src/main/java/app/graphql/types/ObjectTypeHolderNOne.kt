/*
 * Returns the object type stored on ObjectTypeSchema08 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNOne {
  public fun getObjectType(): ObjectType = ObjectTypeSchema08.schemaType
}
