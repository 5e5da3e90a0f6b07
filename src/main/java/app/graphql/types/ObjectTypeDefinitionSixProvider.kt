/*
 * Singleton whose one method returns ObjectTypeDefinitionSix.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionSixProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionSix.type
}
