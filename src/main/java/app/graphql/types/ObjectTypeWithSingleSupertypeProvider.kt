/*
 * Singleton whose one method returns ObjectTypeWithSingleSupertype.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithSingleSupertypeProvider {
  public fun getType(): ObjectType = ObjectTypeWithSingleSupertype.type
}
