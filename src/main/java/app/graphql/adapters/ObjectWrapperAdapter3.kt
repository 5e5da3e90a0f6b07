/*
 * Reads and writes RemoveFriendData, which holds exactly one required result object under a name
 * produced by UnityPlayerActivity.adjustValue. Parsing collects that field into a local,
 * delegating its contents to MultiFieldUnionAdapter, and builds RemoveFriendData only after the
 * loop ends. Serialising mirrors this with the same name and adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.RemoveFriendData
import app.graphql.RemoveFriendResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** RemoveFriendData adapter */
public object ObjectWrapperAdapter3 : Adapter<RemoveFriendData> {
  /**
   * Index 0 in this list is what selectName returns when the next field matches, which drives the
   * single branch of the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("00171D271C08020B161D180411311302081D18152B1307040901")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendData {
    var __removeFriend: RemoveFriendResult? = null
    while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        0 -> __removeFriend = MultiFieldUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without the field leaves __removeFriend null, so the !! throws
    // NullPointerException; otherwise the local fills the ngpFriendship_removeFriend parameter.
    return RemoveFriendData(
      ngpFriendship_removeFriend = __removeFriend!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D271C08020B161D180411311302081D18152B1307040901"))
    // The value is taken from the same property that fromJson fills, wrapped the same way with
    // obj(true).
    MultiFieldUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_removeFriend)
  }
}
