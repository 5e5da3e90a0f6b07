/*
 * Singleton whose one method returns ObjectTypeWithSingleSupertypeC.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithSingleSupertypeCProvider {
  public fun getType(): ObjectType = ObjectTypeWithSingleSupertypeC.type
}
