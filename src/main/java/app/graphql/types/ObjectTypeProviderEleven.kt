/*
 * Returns the Apollo object type held by ObjectNoSupertypesNine, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderEleven {
  fun getType(): ObjectType = ObjectNoSupertypesNine.type
}
