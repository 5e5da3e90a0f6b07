/*
 * Singleton whose one method returns InterfaceTypeDefinitionSix.type typed as InterfaceType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeDefinitionSixProvider {
  public fun getType(): InterfaceType = InterfaceTypeDefinitionSix.type
}
