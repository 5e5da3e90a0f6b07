/*
 * Maps a JSON object that holds one required nested object field to and from
 * RegisterPushConsentData. The nested object is handled by ItemListAdapter4 wrapped in obj(),
 * which opens and closes that inner object around the wrapped adapter.
 */
package app.graphql.adapters

import app.graphql.ItemListData
import app.graphql.RegisterPushConsentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContainerDataAdapter : Adapter<RegisterPushConsentData> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1C150A081D150217221B030522010F14001C1A"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsentData {
    var registerPushConsent: ItemListData? = null
    // Fields are read until selectName returns anything other than 0, so only the one name in
    // FIELD_NAMES is ever stored.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> registerPushConsent = ItemListAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws NullPointerException when the field never appeared, so a response without it
    // fails instead of producing a result.
    return RegisterPushConsentData(
      registerPushConsent = registerPushConsent!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushConsentData) {
    
    writer.name(
      UnityPlayerActivity.adjustValue("1C150A081D150217221B030522010F14001C1A")
    )

    ItemListAdapter4.obj().toJson(writer, customScalarAdapters, value.registerPushConsent)
      }
}
