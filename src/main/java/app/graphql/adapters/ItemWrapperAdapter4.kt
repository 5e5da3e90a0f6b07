/*
 * Converts AccountData to and from response JSON through one required account field, whose name is
 * produced by UnityPlayerActivity.adjustValue. fromJson scans the current object's fields and
 * hands the matching value to StringAndObjectAdapter. toJson writes the same name and passes the
 * value back to that adapter, leaving the object's start and end markers to the caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.AccountData
import app.graphql.AccountResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** AccountData adapter */
object ItemWrapperAdapter4 : Adapter<AccountData> {
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("0F130E0E1B0F13")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountData {
    var account: AccountResult? = null
    while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        // obj(true) wraps the nested adapter so the value is read as a buffered JSON object; if
        // the field appears twice, the last value read wins.
        0 -> account = StringAndObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never matched, account is still null and the !! throws NullPointerException
    // instead of building a partial AccountData.
    return AccountData(
      account = account!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountData) {
    writer.name(UnityPlayerActivity.adjustValue("0F130E0E1B0F13"))
    StringAndObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
  }
}
