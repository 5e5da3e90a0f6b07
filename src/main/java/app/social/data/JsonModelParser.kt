package app.social.data

import com.google.gson.reflect.TypeToken
import com.netflix.mediaclient.util.ClientDefaults

/** Parses member role lists from JSON and looks up connection types. */
object JsonModelParser {

    @JvmStatic
    fun parseList(json: String): List<MemberRole> {
        val type = object : TypeToken<List<MemberRole>>() {}.type
        return ClientDefaults.gson.fromJson(json, type)
    }

    @JvmStatic
    fun fromCode(code: Int): ConnectionType {
        return ConnectionType.values().first { it.code == code }
    }

    @JvmStatic
    fun itemAt(index: Int): ConnectionType2 {
        return ConnectionType2.holder.all()[index]
    }
}
