/*
 * Maps an ActionWithText to and from a JSON object with a required action and optional localized
 * text. fromJson fills each field when selectName reports that field's position in KEYS, and stops
 * on any other index.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.ActionWithText
import app.graphql.TextValue
import app.graphql.types.ActionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object LocalizedStringAdapter2 : Adapter<ActionWithText> {
    private val KEYS = listOf(
        UnityPlayerActivity.adjustValue("0F131908010F"),
        "localizedString")

    const val DEFAULT_SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ActionWithText {
        var action: ActionType? = null
        var localizedString: TextValue? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // The value from ScalarReader.read goes through ActionType.fromRawValue. toJson
                // writes rawValue back, so the enum travels as its raw value in both directions.
                0 -> action =
                    ScalarReader.read(reader,
                        UnityPlayerActivity.adjustValue("1C150C050B13"),
                        customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")
                    ).let { ActionType.fromRawValue(it) }
                1 -> localizedString =
                    TextWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the action key never arrived, action!! throws NullPointerException. A missing text
        // just stays null.
        return ActionWithText(
            action = action!!,
            localizedString = localizedString
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ActionWithText
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0F131908010F"))
        writer.value(value.action.rawValue)
        writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00163D041F080006"))
        // obj(false) opens and closes the nested JSON object around TextWrapperAdapter without
        // buffering it, and nullable() turns a null text into JSON null.
        TextWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
}
