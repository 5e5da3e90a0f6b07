/*
 * Returns the Apollo object type held by ObjectWith3InterfacesFourth, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentyOne {
  fun getType(): ObjectType = ObjectWith3InterfacesFourth.type
}
