/*
 * Returns the Apollo object type held by ObjectNoSupertypesTen, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderThirteen {
  fun getType(): ObjectType = ObjectNoSupertypesTen.type
}
