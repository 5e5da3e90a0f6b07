/*
 * Singleton whose one method returns ObjectTypeDefinitionTen.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionTenProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionTen.type
}
