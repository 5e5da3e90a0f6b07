package app.telemetry

import com.netflix.cl.model.Event
import org.json.JSONObject

/** A CL event of the game's own: its type name and the fields the game gave as JSON. */
class GameCLEvent(typeName: String, private val data: JSONObject) : Event() {
    init {
        addContextType(typeName)
    }

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        for (key in data.keys()) {
            json.put(key, data.get(key))
        }
        return json
    }
}
