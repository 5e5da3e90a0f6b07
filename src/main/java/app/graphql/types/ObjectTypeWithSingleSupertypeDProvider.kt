/*
 * Singleton whose one method returns ObjectTypeWithSingleSupertypeD.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithSingleSupertypeDProvider {
  public fun getType(): ObjectType = ObjectTypeWithSingleSupertypeD.type
}
