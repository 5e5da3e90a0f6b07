/*
 * Returns the object type stored on ObjectTypeSchema03 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderB {
  public fun getObjectType(): ObjectType = ObjectTypeSchema03.schemaType
}
