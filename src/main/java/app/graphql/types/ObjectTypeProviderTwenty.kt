/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceSeventh, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwenty {
  fun getType(): ObjectType = ObjectWithOneInterfaceSeventh.type
}
