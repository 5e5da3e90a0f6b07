/*
 * Singleton whose one method returns ObjectTypeDefinitionFifteen.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionFifteenProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionFifteen.type
}
