/*
 * Singleton whose one method returns InterfaceTypeDefinitionOne.type typed as InterfaceType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeDefinitionOneProvider {
  public fun getType(): InterfaceType = InterfaceTypeDefinitionOne.type
}
