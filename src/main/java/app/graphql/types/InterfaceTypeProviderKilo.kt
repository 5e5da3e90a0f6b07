/*
 * Returns the interface type held by InterfaceTypeBase, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProviderKilo {
  fun getType(): InterfaceType {
    return InterfaceTypeBase.interfaceType
  }
}
