/*
 * Returns the Apollo object type held by ObjectNoSupertypesFive, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderFive {
  fun getType(): ObjectType = ObjectNoSupertypesFive.type
}
