/*
 * Singleton whose one method returns ObjectTypeDefinitionEleven.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionElevenProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionEleven.type
}
