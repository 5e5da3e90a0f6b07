/*
 * Singleton whose one method returns ObjectTypeWithTwoInterfacesB2.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithTwoInterfacesB2Provider {
  public fun getType(): ObjectType = ObjectTypeWithTwoInterfacesB2.type
}
