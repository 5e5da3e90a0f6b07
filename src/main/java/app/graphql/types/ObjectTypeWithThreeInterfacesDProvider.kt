/*
 * Singleton whose one method returns ObjectTypeWithThreeInterfacesD.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithThreeInterfacesDProvider {
  public fun getType(): ObjectType = ObjectTypeWithThreeInterfacesD.type
}
