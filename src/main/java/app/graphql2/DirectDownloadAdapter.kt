/*
 * Converts FragmentPayload to and from a JSON object for the Apollo runtime. fromJson accepts the
 * three fields in any key order, and toJson writes them in a fixed order. The nested details
 * object goes through NameDataAdapter wrapped with obj(), while the caller opens the surrounding
 * object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object DirectDownloadAdapter : Adapter<FragmentPayload> {
  /**
   * selectName returns the index of the matched entry, so the when branches in fromJson rely on
   * this order.
   */
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0714"), UnityPlayerActivity.adjustValue("0D0208001A04330C1F0B0319000311"), "directDownload")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentPayload {
    var name: String? = null
    var payload: Any? = null
    var directDownload: Base64Data? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> payload = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> directDownload = NameDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: a field that is absent stays null and makes !! throw, and a
    // repeated key keeps the last value read.
    return FragmentPayload(
      name = name!!,
      payload = payload!!,
      details = directDownload!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentPayload) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(UnityPlayerActivity.adjustValue("0D0208001A04330C1F0B0319000311"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.payload)

    writer.name(UnityPlayerActivity.adjustValue("0A191F040D15230A05001C02000A"))
    NameDataAdapter.obj().toJson(writer, customScalarAdapters, value.details)
  }
}
