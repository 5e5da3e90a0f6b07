package app.graphql.adapters

import app.graphql.NgpProfileQuery
import app.graphql.adapters2.ObjectOptionalFieldsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of PinotGameDetailPage ([NgpProfileQuery]), as its toString names them: the game's id and the
 * artwork parameters of the game's icon, its billboard backgrounds (portrait and landscape) and its trailer's still.
 */
object FrameAdapterBase {
    @JvmStatic
    fun writeFrame(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProfileQuery) {
        writer.name("gameId")
        IntAdapter.toJson(writer, customScalarAdapters, value.profileSlot)
        writer.name("imageParamsForGamesIcon")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.successFragment)
        writer.name("imageParamsForGamesBillboardBackground")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.failureFragment)
        writer.name("imageParamsForLandscapeGamesBillboardBackground")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.pendingFragment)
        writer.name("imageParamsForGamesTrailerStillImage")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.cancelFragment)
    }
}
