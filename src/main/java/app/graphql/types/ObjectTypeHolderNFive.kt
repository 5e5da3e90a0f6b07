/*
 * Returns the object type stored on ObjectTypeSchema10 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNFive {
  public fun getObjectType(): ObjectType = ObjectTypeSchema10.schemaType
}
