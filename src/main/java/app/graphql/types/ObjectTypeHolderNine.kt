/*
 * Returns the object type stored on ObjectTypeSchema02 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNine {
  public fun getObjectType(): ObjectType = ObjectTypeSchema02.schemaType
}
