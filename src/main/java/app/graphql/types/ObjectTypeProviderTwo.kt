/*
 * Returns the Apollo object type held by ObjectNoSupertypesTwo, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwo {
  fun getType(): ObjectType = ObjectNoSupertypesTwo.type
}
