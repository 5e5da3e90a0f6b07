/*
 * Reads and writes AccountFieldsRef, combining the object's type name with fields that
 * ProfilesAdapter reads from the same object. fromJson scans for the type name, throws if it never
 * appears, rewinds, and hands the whole object to ProfilesAdapter. toJson writes the type name and
 * then lets ProfilesAdapter append its fields, so no enclosing braces are written here.
 */
package app.graphql.adapters

import app.graphql.AccountFieldsRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql2.ProfilesAdapter

object PageRefDataAdapter : Adapter<AccountFieldsRef> {
  const val bufferSize = 8

  private val responseNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountFieldsRef {
    var typename: String? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // This check comes before rewinding, so a missing type name throws IllegalStateException
    // without ProfilesAdapter ever reading the object.
    if (typename == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    val accountFields = ProfilesAdapter.fromJson(reader, customScalarAdapters)

    return AccountFieldsRef(__typename = typename, accountFields = accountFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountFieldsRef) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProfilesAdapter.toJson(writer, customScalarAdapters, value.accountFields)
  }
}
