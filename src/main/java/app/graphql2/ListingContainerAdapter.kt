/*
 * Reads and writes GameHolder, whose single optional game field is delegated to IntTitleAdapter
 * wrapped with obj() and nullable(). fromJson stops at the first selectName result other than 0,
 * so game is null when the field is absent or JSON null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ListingContainerAdapter : Adapter<GameHolder> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("09110004"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GameHolder {
        var game: GameSummary? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike ContainerDataAdapter, no argument is passed to obj here, so the wrapper's
                // default form is used. A repeated name keeps the last value.
                0 -> game = IntTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GameHolder(
            game = game
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameHolder
    ) {
        writer.name(UnityPlayerActivity.adjustValue("09110004"))
        IntTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
}
