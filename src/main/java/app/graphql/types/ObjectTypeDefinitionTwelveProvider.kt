/*
 * Singleton whose one method returns ObjectTypeDefinitionTwelve.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionTwelveProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionTwelve.type
}
