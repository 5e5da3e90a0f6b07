package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolderC3 private constructor() {
  val objectType: ObjectType
    get() = ObjectTypeDef16.type
}
