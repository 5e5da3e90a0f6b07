/*
 * Singleton whose one method returns ObjectTypeDefinitionEight.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionEightProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionEight.type
}
