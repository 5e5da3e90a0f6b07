/*
 * Returns the Apollo object type held by ObjectWithTwoInterfacesFirst, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderFourteen {
  fun getType(): ObjectType = ObjectWithTwoInterfacesFirst.type
}
