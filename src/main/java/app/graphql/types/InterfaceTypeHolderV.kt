/*
 * Returns the interface type stored on InterfaceTypeSchema01 through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolderV {
  public fun getInterfaceType(): InterfaceType = InterfaceTypeSchema01.schemaType
}
