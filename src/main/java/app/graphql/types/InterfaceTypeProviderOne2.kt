/*
 * Returns the interface type held by InterfaceTypeSimple, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProviderOne2 {
  fun getType(): InterfaceType {
    return InterfaceTypeSimple.interfaceType
  }
}
