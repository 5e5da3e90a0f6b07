/*
 * Singleton whose one method returns ObjectTypeWithSingleSupertypeB.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithSingleSupertypeBProvider {
  public fun getType(): ObjectType = ObjectTypeWithSingleSupertypeB.type
}
