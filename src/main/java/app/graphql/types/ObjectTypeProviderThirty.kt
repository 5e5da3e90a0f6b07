/*
 * Returns the Apollo object type held by ObjectWithTwoInterfacesThird, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderThirty {
  fun getType(): ObjectType = ObjectWithTwoInterfacesThird.type
}
