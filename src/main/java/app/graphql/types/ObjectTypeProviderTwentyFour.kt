/*
 * Returns the Apollo object type held by ObjectNoSupertypesTwelve, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentyFour {
  fun getType(): ObjectType = ObjectNoSupertypesTwelve.type
}
