/*
 * Singleton whose one method returns InterfaceTypeDefinitionFour.type typed as InterfaceType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeDefinitionFourProvider {
  public fun getType(): InterfaceType = InterfaceTypeDefinitionFour.type
}
