/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceSixth, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderNineteen {
  fun getType(): ObjectType = ObjectWithOneInterfaceSixth.type
}
