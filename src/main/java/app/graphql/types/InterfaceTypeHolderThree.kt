/*
 * Returns the interface type stored on InterfaceTypeSecondary through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolderThree {
  public fun getInterfaceType(): InterfaceType = InterfaceTypeSecondary.interfaceType
}
