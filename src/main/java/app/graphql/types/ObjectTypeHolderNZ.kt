/*
 * Returns the object type stored on ObjectTypeSchema12 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNZ {
  public fun getObjectType(): ObjectType = ObjectTypeSchema12.schemaType
}
