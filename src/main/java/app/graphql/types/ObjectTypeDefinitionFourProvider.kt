/*
 * Singleton whose one method returns ObjectTypeDefinitionFour.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionFourProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionFour.type
}
