package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolderB3 private constructor() {
  val objectType: ObjectType
    get() = ObjectTypeDef15.type
}
