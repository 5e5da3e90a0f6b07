/*
 * Singleton whose one method returns ObjectTypeWithCommonInterfaceB.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithCommonInterfaceBProvider {
  public fun getType(): ObjectType = ObjectTypeWithCommonInterfaceB.type
}
