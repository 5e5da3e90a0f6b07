/*
 * Converts between JSON and EntityFields for Apollo. fromJson collects four named fields into
 * locals and hands nested objects to NestedObjectAdapter, ConditionalAdapter and EntityAdapter.
 * toJson writes the same four fields back in a fixed order. Both directions use the same adapter
 * for each field, so changing the adapter for one field means changing it in both methods.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object EntityTreatmentAdapter : Adapter<EntityFields> {
   /**
    * selectName returns a position in this list, so the when branches in fromJson depend on this
    * order.
    */
   private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), 
      "contextualArtwork", 
      UnityPlayerActivity.adjustValue("011E3D130B1214"), 
      "unifiedEntity"
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityFields {
      var __typename: String? = null
      var contextualArtwork: ArtworkHolder? = null
      var cta: NavigationAction? = null
      var unifiedEntity: GameRef? = null

      // selectName returns -1 once no listed field remains, which falls through to else and builds
      // the result. A repeated field overwrites the earlier value, and a missing __typename makes
      // the !! throw. Fields are stored as details, owner and extras.
      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> contextualArtwork = NestedObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // obj(true) buffers the nested object before its adapter reads it, unlike the plain
            // obj() used for contextualArtwork.
            2 -> cta = ConditionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            3 -> unifiedEntity = EntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> return EntityFields(typename = __typename!!, details = contextualArtwork, owner = cta, extras = unifiedEntity)
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityFields) {
      writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name(UnityPlayerActivity.adjustValue("0D1F03150B1913101302311F15190E150E"))
      NestedObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.details)
      writer.name(UnityPlayerActivity.adjustValue("011E3D130B1214"))
      ConditionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.owner)
      writer.name(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"))
      EntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.extras)
   }
}
