/*
 * Builds an AccountResult from one JSON object in two passes. The first pass finds the type name;
 * the reader is then rewound so ProfilesAdapter can read the account fields from the same object.
 * toJson mirrors this by writing the type name and then ProfilesAdapter's fields into that one
 * object.
 */
package app.graphql.adapters

import app.graphql.AccountResult
import app.graphql2.ProfilesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object NodeRefHolderAdapter : Adapter<AccountResult> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountResult {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name, the read fails with IllegalStateException before ProfilesAdapter runs.
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // The scan above may have consumed the whole object, so the reader has to go back to its
    // start. ProfilesAdapter runs unconditionally here, so accountFields is always read.
    reader.rewind()
    val accountFields = ProfilesAdapter.fromJson(reader, customScalarAdapters)
    return AccountResult(
      __typename = typename,
      accountFields = accountFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountResult
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProfilesAdapter.toJson(writer, customScalarAdapters, value.accountFields)
  }
}
