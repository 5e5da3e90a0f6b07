/*
 * Returns the interface type stored on InterfaceTypeTertiary through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolderFour {
  public fun getInterfaceType(): InterfaceType = InterfaceTypeTertiary.interfaceType
}
