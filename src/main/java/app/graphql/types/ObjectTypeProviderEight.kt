/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceSecond, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderEight {
  fun getType(): ObjectType = ObjectWithOneInterfaceSecond.type
}
