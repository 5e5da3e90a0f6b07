/*
 * Singleton whose one method returns InterfaceTypeDefinitionThree.type typed as InterfaceType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeDefinitionThreeProvider {
  public fun getType(): InterfaceType = InterfaceTypeDefinitionThree.type
}
