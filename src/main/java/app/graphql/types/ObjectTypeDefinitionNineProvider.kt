/*
 * Singleton whose one method returns ObjectTypeDefinitionNine.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionNineProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionNine.type
}
