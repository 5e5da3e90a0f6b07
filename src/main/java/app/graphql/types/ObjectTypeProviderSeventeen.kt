/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceFifth, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderSeventeen {
  fun getType(): ObjectType = ObjectWithOneInterfaceFifth.type
}
