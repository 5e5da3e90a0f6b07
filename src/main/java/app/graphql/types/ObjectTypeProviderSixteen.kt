/*
 * Returns the Apollo object type held by ObjectWithTwoInterfacesSecond, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderSixteen {
  fun getType(): ObjectType = ObjectWithTwoInterfacesSecond.type
}
