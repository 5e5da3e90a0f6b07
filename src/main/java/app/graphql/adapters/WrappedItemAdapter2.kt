/*
 * Converts VendAuthorizationMutationData, a wrapper around one required
 * VendPlayerAuthorizationCodeResult, to and from Apollo JSON, handing the nested object to
 * PayloadAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.VendAuthorizationMutationData
import app.graphql.VendPlayerAuthorizationCodeResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object WrappedItemAdapter2 : Adapter<VendAuthorizationMutationData> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VendAuthorizationMutationData {
    var ngpVendPlayerAuthorizationCode: VendPlayerAuthorizationCodeResult? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) wraps PayloadAdapter as a buffered object adapter. There is no nullable()
        // here, so unlike the optional wrappers, a JSON null is not mapped to null.
        0 -> ngpVendPlayerAuthorizationCode = PayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field is absent, the local stays null and the !! throws NullPointerException.
    return VendAuthorizationMutationData(
      ngpVendPlayerAuthorizationCode = ngpVendPlayerAuthorizationCode!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendAuthorizationMutationData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408"))
    // The value is written as a nested object under the same adjustValue argument that FIELD_NAMES
    // reads.
    PayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpVendPlayerAuthorizationCode)
  }
}
