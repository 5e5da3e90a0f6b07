/*
 * Returns the object type stored on ObjectTypeSchema11 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNEight {
  public fun getObjectType(): ObjectType = ObjectTypeSchema11.schemaType
}
