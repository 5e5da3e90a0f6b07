/*
 * Returns the Apollo object type held by ObjectNoSupertypesEight, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTen {
  fun getType(): ObjectType = ObjectNoSupertypesEight.type
}
