/*
 * Returns the Apollo object type held by ObjectNoSupertypesFour, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderFour {
  fun getType(): ObjectType = ObjectNoSupertypesFour.type
}
