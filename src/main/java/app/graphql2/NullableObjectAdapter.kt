package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads a game's recommendedTrailer ([VideoWrapper], RecommendedTrailerAdapter): its video ([ArtworkAdapter]). */
object NullableObjectAdapter : Adapter<VideoWrapper> {
    private val RESPONSE_NAMES = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWrapper {
        var video: VideoCard? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> video = ArtworkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VideoWrapper(video)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWrapper) {
        writer.name("video")
        ArtworkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
}
