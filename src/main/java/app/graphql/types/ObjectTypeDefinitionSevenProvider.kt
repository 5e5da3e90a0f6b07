/*
 * Singleton whose one method returns ObjectTypeDefinitionSeven.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionSevenProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionSeven.type
}
