/*
 * Maps a JSON object to HomePageData with two optional parts: a page read by TypedNodeAdapter3 and
 * a nullable list of nullable artwork items read by ArtworkAdapter. toJson writes both entries in
 * the same order and keeps nulls as JSON null.
 */
package app.graphql.adapters

import app.graphql.EntityArtwork
import app.graphql.HomePageData
import app.graphql.SectionListPageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object GlobalAssetsAdapter : Adapter<HomePageData> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A260E0A00220F1708"),
      "globalAssets")
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePageData {
    var _page: SectionListPageData?=null
    var _globalAssets: List<EntityArtwork?>?=null
    // A field that is absent leaves its variable null, so an empty object gives a HomePageData
    // with both properties null and no error.
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        // obj(true) buffers the page object so the inner adapter can rewind over it.
        0 -> _page = TypedNodeAdapter3.obj(true).nullable().fromJson(jsonReader, customScalarAdapters)
        // Read the wrapper chain from the inside out: each element may be null or an artwork
        // object, and the whole list may be null. For example, [null, {…}] gives a two-item list
        // whose first item is null.
        1 -> _globalAssets = ArtworkAdapter.obj().nullable().list().nullable().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    return HomePageData(
        pinotGamesSdkHomePage = _page,
        globalAssets = _globalAssets
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePageData) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A260E0A00220F1708"))
    TypedNodeAdapter3.obj(true).nullable().toJson(jsonWriter, customScalarAdapters, value.pinotGamesSdkHomePage)
    jsonWriter.name(UnityPlayerActivity.adjustValue("091C02030F0D2616010B041E"))
    ArtworkAdapter.obj().nullable().list().nullable().toJson(jsonWriter, customScalarAdapters, value.globalAssets)
  }
}
