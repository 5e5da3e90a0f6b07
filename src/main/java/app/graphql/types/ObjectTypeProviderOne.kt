/*
 * Returns the Apollo object type held by ObjectNoSupertypesOne, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderOne {
  fun getType(): ObjectType = ObjectNoSupertypesOne.type
}
