/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceFourth, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderFifteen {
  fun getType(): ObjectType = ObjectWithOneInterfaceFourth.type
}
