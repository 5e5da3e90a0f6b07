/*
 * Converts ProfileSwitchData to and from JSON, where its one field is a nullable object that
 * ItemResultAdapter.instance parses. fromJson and toJson take the field name from
 * UnityPlayerActivity.adjustValue. decodeString is a separate helper that XORs each character of
 * its input with a key from XOR_KEY_TABLE and builds that table on its first call; fromJson and
 * toJson do not use it.
 */
package app.graphql.adapters

import app.graphql.ProfileSwitchData
import app.graphql.ProfileSwitchResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object RootHolderAdapter: Adapter<ProfileSwitchData> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("00171D311C0E010C1E0B231A081A020F")
  )


  @JvmStatic
  fun decodeString(encodedString: String): String {
      // The key table is generated once, on first use
      if (XOR_KEY_TABLE == null) {
        // With 32767 entries, an input character at index 32767 or higher raises
        // ArrayIndexOutOfBoundsException.
        XOR_KEY_TABLE = CharArray(32767)
        var key = 3
        for (i in 0 until 32767) {
          // Each key depends on the previous key and the index, and % 63 keeps every entry in
          // 0..62; for i = 0 it is (3 + (3 xor 0) + 107) % 63 = 113 % 63 = 50.
          key = (key + (key xor i) + 107) % 63
          XOR_KEY_TABLE!![i] = key.toChar()
        }
      }

      var result = ""

      for (i in encodedString.indices) {
        // Each character is XORed with the entry at its own position, so calling decodeString on
        // its own result gives back the original input.
        result += (XOR_KEY_TABLE!![i].code xor encodedString[i].code).toChar()
      }

    return result
  }

  @JvmField
  var XOR_KEY_TABLE: CharArray? = null

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSwitchData {
    var _profileSwitch: ProfileSwitchResult? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // obj(true) buffers the nested object before ItemResultAdapter.instance parses it, and
        // nullable() turns a JSON null into Kotlin null.
        0 -> _profileSwitch = ItemResultAdapter.instance.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The field is optional here: if it is absent, ngpProfileSwitch is null and no exception is
    // thrown.
    return ProfileSwitchData(
      ngpProfileSwitch = _profileSwitch
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileSwitchData,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D311C0E010C1E0B231A081A020F"))
    ItemResultAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpProfileSwitch)
  }
}
