/*
 * Singleton whose one method returns InterfaceTypeDefinitionFive.type typed as InterfaceType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeDefinitionFiveProvider {
  public fun getType(): InterfaceType = InterfaceTypeDefinitionFive.type
}
