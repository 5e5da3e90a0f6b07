/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceEighth, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentySeven {
  fun getType(): ObjectType = ObjectWithOneInterfaceEighth.type
}
