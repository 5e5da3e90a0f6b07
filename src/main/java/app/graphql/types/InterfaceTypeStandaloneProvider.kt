/*
 * Singleton whose one method returns InterfaceTypeStandalone.type typed as InterfaceType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeStandaloneProvider {
  public fun getType(): InterfaceType = InterfaceTypeStandalone.type
}
