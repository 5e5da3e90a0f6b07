/*
 * Returns the interface type held by InterfaceTypeAlt, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProviderKiloTwo {
  fun getType(): InterfaceType {
    return InterfaceTypeAlt.interfaceType
  }
}
