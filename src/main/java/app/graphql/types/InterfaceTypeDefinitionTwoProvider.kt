/*
 * Singleton whose one method returns InterfaceTypeDefinitionTwo.type typed as InterfaceType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeDefinitionTwoProvider {
  public fun getType(): InterfaceType = InterfaceTypeDefinitionTwo.type
}
