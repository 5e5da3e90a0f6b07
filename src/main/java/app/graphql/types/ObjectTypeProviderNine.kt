/*
 * Returns the Apollo object type held by ObjectNoSupertypesSeven, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderNine {
  fun getType(): ObjectType = ObjectNoSupertypesSeven.type
}
