/*
 * Returns the Apollo object type held by ObjectNoSupertypesFourteen, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentySix {
  fun getType(): ObjectType = ObjectNoSupertypesFourteen.type
}
