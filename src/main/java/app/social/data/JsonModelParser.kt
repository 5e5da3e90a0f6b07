/*
 * Holds stateless static helpers: one parses a JSON array into strings with the shared Gson
 * instance, and two map integer codes to connection types.
 */
package app.social.data

import com.google.gson.reflect.TypeToken
import com.netflix.mediaclient.util.GsonUtil

/** Parses social evidence lists from JSON and looks up connection types. */
object JsonModelParser {

    @JvmStatic
    fun parseList(json: String): List<String> {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop.
        val type = object : TypeToken<List<String>>() {}.type
        return GsonUtil.gson.fromJson(json, type)
    }

    @JvmStatic
    fun fromCode(code: Int): ConnectionType {
        // Throws NoSuchElementException when no constant has the code.
        return ConnectionType.values().first { it.code == code }
    }

    @JvmStatic
    fun itemAt(index: Int): ConnectionType2? {
        return ConnectionType2.byCode[index]
    }
}
