/*
 * Singleton whose one method returns ObjectTypeDefinitionFive.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionFiveProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionFive.type
}
