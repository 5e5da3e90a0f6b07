package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The schema type Game, as the current platform game's selections (AppIconSelections) name it. */
class AppObjectType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Game").build()
  }
}
