/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceFirst, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderSeven {
  fun getType(): ObjectType = ObjectWithOneInterfaceFirst.type
}
