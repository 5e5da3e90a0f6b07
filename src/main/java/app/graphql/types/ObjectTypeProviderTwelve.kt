/*
 * Returns the Apollo object type held by ObjectWithOneInterfaceThird, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwelve {
  fun getType(): ObjectType = ObjectWithOneInterfaceThird.type
}
