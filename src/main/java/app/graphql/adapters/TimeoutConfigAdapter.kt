/*
 * Converts CaptchaConfig to and from a JSON object with two required fields, a string siteKey and
 * an integer timeoutMs. fromJson accepts the fields in any order and fails if either is missing.
 * toJson writes both in a fixed order.
 */
package app.graphql.adapters

import app.graphql.CaptchaConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object TimeoutConfigAdapter : Adapter<CaptchaConfig> {
  /**
   * Index 0 maps to siteKey and index 1 to timeoutMs, and the branch taken in the loop follows
   * this order.
   */
  private val NAMES: List<String> = listOf(adjustValue("1D19190425041E"), "timeoutMs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaptchaConfig {
        var siteKey: String? = null
        var timeoutMs: Int? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter reads the JSON number into an Int.
                1 -> timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // !! throws NullPointerException when either key never appeared, for example in an object
        // that holds only the site key.
        return CaptchaConfig(
          siteKey = siteKey!!,
          timeoutMs = timeoutMs!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaptchaConfig) {
        writer.name(adjustValue("1D19190425041E"))
        StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)
        // The timeout key is written from a string passed to adjustValue, while NAMES matches it
        // by the plain text timeoutMs.
        writer.name(adjustValue("1A1900040114132801"))
        IntAdapter.toJson(writer, customScalarAdapters, value.timeoutMs)
    }
}
