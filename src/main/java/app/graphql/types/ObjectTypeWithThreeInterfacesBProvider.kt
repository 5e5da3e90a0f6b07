/*
 * Singleton whose one method returns ObjectTypeWithThreeInterfacesB.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithThreeInterfacesBProvider {
  public fun getType(): ObjectType = ObjectTypeWithThreeInterfacesB.type
}
