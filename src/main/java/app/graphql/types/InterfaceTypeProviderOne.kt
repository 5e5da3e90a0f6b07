/*
 * Returns the Apollo interface type held by InterfaceNoSupertypesFirst, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProviderOne {
  fun getType(): InterfaceType = InterfaceNoSupertypesFirst.type
}
