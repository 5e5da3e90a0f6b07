/*
 * Converts AuthData to and from JSON for the Apollo runtime, handing each field to its own
 * adapter. fromJson matches incoming names against FIELD_NAMES and fills one local per recognised
 * index, then builds the result. toJson writes the three names in a fixed order. The first two
 * fields are required, and the third may be null.
 */
package app.graphql.adapters

import app.graphql.AuthData
import app.graphql.AuthToken
import app.graphql.GameId
import app.graphql.IdWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object AuthPayloadAdapter : Adapter<AuthData> {
  /**
   * The position of each name must match the branches in fromJson: 0 feeds accessToken, 1 feeds
   * ngpProfile and 2 feeds ngpAuthenticatedUser.
   */
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("0F130E041D12330A190B1E"),
    UnityPlayerActivity.adjustValue("00171D311C0E010C1E0B"),
    "ngpAuthenticatedUser"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthData {
    var accessToken: AuthToken? = null
    var ngpProfile: GameId? = null
    var ngpAuthenticatedUser: IdWrapper? = null
    while (true) {
      // Any result other than 0, 1 or 2 ends the loop, so reading stops at the first name not
      // found in FIELD_NAMES.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> accessToken = NameDataAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> ngpProfile = StringValueAdapter7.obj().fromJson(reader, customScalarAdapters)
        2 -> ngpAuthenticatedUser =
            IdOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If accessToken or ngpProfile never appeared, its !! throws NullPointerException.
    // ngpAuthenticatedUser stays null when it is absent.
    return AuthData(
      accessToken = accessToken!!,
      ngpProfile = ngpProfile!!,
      ngpAuthenticatedUser = ngpAuthenticatedUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthData,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0F130E041D12330A190B1E"))
    NameDataAdapter.obj().toJson(writer, customScalarAdapters, value.accessToken)
    writer.name(UnityPlayerActivity.adjustValue("00171D311C0E010C1E0B"))
    StringValueAdapter7.obj().toJson(writer, customScalarAdapters, value.ngpProfile)
    writer.name(UnityPlayerActivity.adjustValue("00171D201B150F001C1A190E001A040330010B02"))
    IdOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.ngpAuthenticatedUser)
  }

  const val SIZE: Int = 8
}
