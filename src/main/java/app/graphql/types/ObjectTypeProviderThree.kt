/*
 * Returns the Apollo object type held by ObjectNoSupertypesThree, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderThree {
  fun getType(): ObjectType = ObjectNoSupertypesThree.type
}
