/*
 * Converts DeviceInfoData to and from a JSON scalar. Reading goes through ScalarReader.read and
 * DeviceInfoData.fromRawValue. Writing emits the value property as a bare value.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.DeviceInfoData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ValueWrapperAdapter : Adapter<DeviceInfoData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeviceInfoData {
        // The scalar is read from the reader first and then handed to fromRawValue, which alone
        // decides how that raw value becomes a DeviceInfoData.
        return DeviceInfoData.Companion.fromRawValue(
            ScalarReader.read(
                reader,
                UnityPlayerActivity.adjustValue("1C150C050B13"),
                customScalarAdapters,
                "customScalarAdapters"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceInfoData
    ) {
        // Unlike the other adapters here, this writes the value property rather than a rawValue
        // field. No name is written, so the caller must place it beforehand.
        writer.value(value.value)
    }
}
