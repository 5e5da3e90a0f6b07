/*
 * Wraps one required nested config object as SdkConfigData. In both directions it hands that
 * object's fields to FeatureConfigAdapter through obj(), which opens and closes the inner object
 * around that adapter.
 */
package app.graphql.adapters

import app.graphql.AppFeatureConfig
import app.graphql.SdkConfigData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object SingleObjectWrapperAdapter : Adapter<SdkConfigData> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D320A0A240A1C08190A"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SdkConfigData {
        var ngpSdkConfig: AppFeatureConfig? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper here, so this branch expects an actual object
                // value rather than a JSON null.
                0 -> ngpSdkConfig =
                    FeatureConfigAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // ngpSdkConfig!! throws when the key was missing, so SdkConfigData is only built with a
        // config present.
        return SdkConfigData(
            ngpSdkConfig = ngpSdkConfig!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SdkConfigData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D320A0A240A1C08190A"))
        FeatureConfigAdapter.obj().toJson(writer, customScalarAdapters, value.ngpSdkConfig)
    }
}
