/*
 * Converts a NodeHolder to and from Apollo JSON as an object with one required field, whose nested
 * object TypedNameAdapter reads and writes. fromJson loops over field names until one is not in
 * its list. toJson hands off to writeValue, which writes the same name and then the nested object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContainerAdapter : Adapter<NodeHolder> {
    private val SELECT_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("001F0904"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeHolder {
      var node: LeaderboardEntryWrapper? = null
      while(true) {
        // selectName gives the index of the next name in SELECT_NAMES; any other result ends the
        // loop, so only index 0 stores a value.
        when(reader.selectName(SELECT_NAMES)) {
          0 -> node = TypedNameAdapter.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, node is still null and the !! throws NullPointerException, so
      // this field is mandatory.
      return NodeHolder(
        node = node!!
      )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeHolder) {
      writer.name(UnityPlayerActivity.adjustValue("001F0904"))
      TypedNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeHolder) {
      writeValue(writer, customScalarAdapters, value)
    }
  }
