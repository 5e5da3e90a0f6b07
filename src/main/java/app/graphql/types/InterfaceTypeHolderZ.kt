/*
 * Returns the interface type stored on InterfaceTypeShort through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolderZ {
  public fun getInterfaceType(): InterfaceType = InterfaceTypeShort.interfaceType
}
