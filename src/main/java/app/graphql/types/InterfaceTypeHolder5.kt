package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public class InterfaceTypeHolder5 private constructor() {
  val interfaceType: InterfaceType
    get() = InterfaceTypeDef01.type
}
