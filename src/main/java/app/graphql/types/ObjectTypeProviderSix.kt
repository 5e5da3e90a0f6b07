/*
 * Returns the Apollo object type held by ObjectNoSupertypesSix, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderSix {
  fun getType(): ObjectType = ObjectNoSupertypesSix.type
}
