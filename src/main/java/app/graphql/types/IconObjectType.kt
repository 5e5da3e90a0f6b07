package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The schema type Artwork (a game's artwork, e.g. its APP_ICON), as AppIconSelections names it. */
class IconObjectType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Artwork").build()
  }
}
