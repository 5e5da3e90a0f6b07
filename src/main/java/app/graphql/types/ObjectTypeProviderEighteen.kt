/*
 * Returns the Apollo object type held by ObjectWith3InterfacesThird, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderEighteen {
  fun getType(): ObjectType = ObjectWith3InterfacesThird.type
}
