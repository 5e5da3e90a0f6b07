/*
 * Maps a JSON object with one required nested field to and from RevokePushConsentData. The nested
 * value is read and written by ItemListAdapter4, wrapped with obj(), and stored as
 * revokePushConsent.
 */
package app.graphql.adapters

import app.graphql.ItemListData
import app.graphql.RevokePushConsentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object WrappedItemAdapter : Adapter<RevokePushConsentData> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("1C151B0E05043710010633020F1D040911"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokePushConsentData {
        var consent: ItemListData? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj() is called without buffering, so the nested object is streamed straight
                // from the reader. There is no nullable(), so a nested object is expected.
                0 -> consent = ItemListAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The value read into consent becomes revokePushConsent, and !! throws
        // NullPointerException if the field never appeared.
        return RevokePushConsentData(
          revokePushConsent = consent!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokePushConsentData) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokePushConsentData) {
        writer.name(UnityPlayerActivity.adjustValue("1C151B0E05043710010633020F1D040911"))
        // The same obj() wrapper is used for writing, so the nested object is emitted under the
        // single field name written above.
        ItemListAdapter4.obj().toJson(writer, customScalarAdapters, value.revokePushConsent)
    }
}
