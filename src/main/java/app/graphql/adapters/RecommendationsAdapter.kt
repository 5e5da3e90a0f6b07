/*
 * Converts FriendshipRecommendations to and from a JSON object with two required fields: an id
 * string and a list of recommendations. PlayerAdapter handles each list element as an object.
 * Unlike the nullable adapters, fromJson needs both keys and fails if either is missing.
 */
package app.graphql.adapters

import app.graphql.FriendshipRecommendations
import app.graphql.RecommendationInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object RecommendationsAdapter : Adapter<FriendshipRecommendations> {
  /**
   * selectName returns 0 for the key read into id and 1 for friendshipRecommendations; other keys
   * pick no branch.
   */
  private val NAMES: List<String> = listOf(adjustValue("0714"), "friendshipRecommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendations {
        var id: String? = null
        var friendshipRecommendations: List<RecommendationInfo>? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() expects a JSON array and applies the object adapter to each element in
                // turn, so an empty array gives an empty list.
                1 -> friendshipRecommendations = PlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! operators throw NullPointerException when a key was absent, so a partial object
        // never yields an instance.
        return FriendshipRecommendations(
          id = id!!,
          friendshipRecommendations = friendshipRecommendations!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRecommendations) {
        writer.name(adjustValue("0714"))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The list key is written from a string passed to adjustValue, while NAMES matches it by
        // the plain text friendshipRecommendations.
        writer.name(adjustValue("080204040005140D1B1E220802010C0A001C0A111908010F14"))
        PlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipRecommendations)
    }
}
