/*
 * Maps a JSON object holding an id and a friendships list to UserFriends and back. Each list
 * element is parsed as a nested object by AnyObjectPairAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.UserFriends

object FriendshipsAdapter : Adapter<UserFriends> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFriends {
    var userId: String? = null
    var friendships: List<app.graphql.PlayerCreation>? = null

    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes AnyObjectPairAdapter read each element as a nested object, and list()
        // applies that to every element of the JSON array. An empty array gives an empty list.
        1 -> friendships = AnyObjectPairAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both keys are required. If either was absent, its variable is still null and !! throws
    // NullPointerException.
    return UserFriends(
      id = userId!!,
      friendships = friendships!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFriends,
  ) {
    // Keys are written in the same order as SELECTION_NAMES, with the id key first.
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(UnityPlayerActivity.adjustValue("080204040005140D1B1E03"))
    AnyObjectPairAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendships)
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("0714"),
    "friendships",
  )
  const val VERSION = 8
}
