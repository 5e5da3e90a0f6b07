/*
 * Returns the Apollo object type held by ObjectNoSupertypesEleven, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentyThree {
  fun getType(): ObjectType = ObjectNoSupertypesEleven.type
}
