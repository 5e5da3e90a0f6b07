/*
 * Returns the Apollo object type held by ObjectNoSupertypesFifteen, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentyEight {
  fun getType(): ObjectType = ObjectNoSupertypesFifteen.type
}
