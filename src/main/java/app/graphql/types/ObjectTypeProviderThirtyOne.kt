/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceNinth, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderThirtyOne {
  fun getType(): ObjectType = ObjectWithOneInterfaceNinth.type
}
