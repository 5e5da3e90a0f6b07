/*
 * Returns the Apollo object type held by ObjectWith3InterfacesFifth, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentyTwo {
  fun getType(): ObjectType = ObjectWith3InterfacesFifth.type
}
