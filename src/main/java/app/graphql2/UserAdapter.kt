/*
 * Converts a ProfileFragment to and from JSON with Apollo's Adapter interface. fromJson collects
 * eleven values in local variables as keys arrive, hands nested objects to ObjectWrapperAdapter,
 * ProfileContainerAdapter, TypedNodeAdapter2 and GameLanguageAdapter, and builds the fragment when
 * the keys run out. toJson writes the same eleven fields in one fixed order. Only the first two
 * fields are required; the rest accept null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object UserAdapter : Adapter<ProfileFragment> {
  /**
   * The when in fromJson depends on this order: entry i of the list fills the variable of branch
   * i, so entries 0 to 10 map to _title through _topic. Reordering or inserting an entry shifts
   * every later field.
   */
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("09050405"), "userId", UnityPlayerActivity.adjustValue("00110004"), "isAccountOwner", UnityPlayerActivity.adjustValue("070326080A12"), "isPinLocked", UnityPlayerActivity.adjustValue("1E02040C0F131E2913001718000904"), "icon", UnityPlayerActivity.adjustValue("1E050F0D07022E01170004041517"), "publicIdentityConfiguration", UnityPlayerActivity.adjustValue("00171D3102001E0000"))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment {
    var _title: String? = null
    var _slug: String? = null
    var _description: String? = null
    var _isPublic: Boolean? = null
    var _isFeatured: Boolean? = null
    var _isVerified: Boolean? = null
    var _url: String? = null
    var _image: ImageHolder? = null
    var _owner: HandleWrapper? = null
    var _publicIdentityConfiguration: TypedNodeResult? = null
    var _topic: LanguageSettings? = null
    while(true) {
      // Keys may arrive in any order. The loop exits on any index outside 0 to 10, such as -1 once
      // no listed key remains.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isPublic = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _isFeatured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _image = ObjectWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> _owner = ProfileContainerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) makes Apollo buffer the nested object before TypedNodeAdapter2 reads it. The
        // other nested fields read straight from the stream.
        9 -> _publicIdentityConfiguration = TypedNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        10 -> _topic = GameLanguageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // title and slug come from StringAdapter and are unwrapped with !!, so a response missing
    // either throws NullPointerException. Every other field may stay null. The variables
    // _publicIdentityConfiguration and _topic fill stats and extra.
    return ProfileFragment(
      title = _title!!,
      slug = _slug!!,
      description = _description,
      isPublic = _isPublic,
      isFeatured = _isFeatured,
      isVerified = _isVerified,
      url = _url,
      image = _image,
      owner = _owner,
      stats = _publicIdentityConfiguration,
      extra = _topic
    )
  }

  /**
   * Writes only names and values, without beginObject or endObject, so the enclosing obj() wrapper
   * or caller must open the object first. Null optional values are written as JSON null, not
   * skipped.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileFragment,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("09050405"))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name(UnityPlayerActivity.adjustValue("1B0308132705"))
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)

    writer.name(UnityPlayerActivity.adjustValue("00110004"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name(UnityPlayerActivity.adjustValue("07032C020D0E120B06210703041C"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)

    writer.name(UnityPlayerActivity.adjustValue("070326080A12"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)

    writer.name(UnityPlayerActivity.adjustValue("07033D08002D0806190B14"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)

    writer.name(UnityPlayerActivity.adjustValue("1E02040C0F131E2913001718000904"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name(UnityPlayerActivity.adjustValue("0713020F"))
    ObjectWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)

    writer.name(UnityPlayerActivity.adjustValue("1E050F0D07022E01170004041517"))
    ProfileContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.owner)

    writer.name(UnityPlayerActivity.adjustValue("1E050F0D07022E0117000404151722080B14071718130F150E0A1C"))
    // Uses obj(true), matching the buffered read of this field in fromJson.
    TypedNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.stats)

    writer.name(UnityPlayerActivity.adjustValue("00171D3102001E0000"))
    GameLanguageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
  }
}
