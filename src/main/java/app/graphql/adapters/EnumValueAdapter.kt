/*
 * Reads and writes a ReasonHolder2 holding one enum kind: fromJson passes the field's raw scalar
 * through ScalarReader and then EnumTypeConstants03.Parser, and toJson writes the enum's rawValue
 * back under the same field name.
 */
package app.graphql.adapters

import app.graphql.ReasonHolder2
import app.graphql.types.EnumTypeConstants03
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object EnumValueAdapter : Adapter<ReasonHolder2> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("1C150C12010F")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonHolder2 {
        var kind: EnumTypeConstants03? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The two extra strings go to ScalarReader along with the reader; if the field
                // repeats, the later parsed value replaces the earlier one.
                0 -> kind = ScalarReader.read(
                    reader,
                    UnityPlayerActivity.adjustValue("1C150C050B13"),
                    customScalarAdapters,
                    UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")
                ).let { EnumTypeConstants03.Parser.parse(it) }
                else -> break
            }
        }

        return ReasonHolder2(
            kind = kind!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonHolder2) {
        writer.name(UnityPlayerActivity.adjustValue("1C150C12010F"))
        writer.value(value.kind.rawValue)
    }
}
