/*
 * Wraps a JSONObject and derives a text key from its content, so that wrappers are equal and hash
 * alike whenever their keys match, whatever the key order in the source. The key is built once at
 * construction: the object is converted to nested maps and lists, then written out with keys
 * sorted. Changes made to source afterwards never affect the key, equality or hash.
 */
package app.listen

import app.base.SessionListener2
import org.json.JSONArray
import org.json.JSONObject

class CanonicalJson(val source: JSONObject) : SessionListener2 {
    /**
     * Computed eagerly, so any exception thrown during conversion surfaces from the constructor.
     */
    val canonicalKey = (source.toMap()).serialize()

    // Converts the object recursively: arrays become lists, nested objects become maps, JSON null becomes null
    fun JSONObject.toMap(): Map<String, Any?> =
        keys().asSequence().fold(mutableMapOf<String, Any?>()) { acc, k ->
            acc[k] = when (val v = get(k)) {
                is JSONArray -> JSONObject((0 until v.length()).associate { it.toString() to v[it] })
                    .toMap().values.toList()
                is JSONObject -> v.toMap()
                JSONObject.NULL -> null
                else -> v
            }
            // Returning the same map lets fold keep filling one accumulator instead of building a
            // new one per key.
            acc
        }

    // Entries are sorted by key, nested objects' too, so that equal content always gives the same text
    fun Map<String, Any?>.serialize(): String =
        toSortedMap().entries.joinToString(SessionScope.decode("")) { (k, v) ->
            """"$k":${when (v) {
                is String  -> """"$v""""
                is Boolean -> v.toString()
                is Number  -> v.toString()
                is Map<*, *> -> "{" + @Suppress("UNCHECKED_CAST") (v as Map<String, Any?>).serialize() + "}"
                null       -> SessionScope.decode("")
                is List<*> -> v.joinToString(SessionScope.decode(""), SessionScope.decode(""), SessionScope.decode("")) { el ->
                    when (el) {
                        is String -> """"$el""""
                        is Map<*, *> -> "{" + @Suppress("UNCHECKED_CAST") (el as Map<String, Any?>).serialize() + "}"
                        null      -> SessionScope.decode("")
                        else      -> el.toString()
                    }
                }
                else       -> v.toString()
            }}"""
        }

    /**
     * Equality and hashing both use only canonicalKey, so they stay consistent; the source objects
     * themselves are never compared.
     */
    override fun equals(other: Any?) =
        this === other || (other is CanonicalJson && canonicalKey == other.canonicalKey)
    override fun hashCode() = canonicalKey.hashCode()
    /**
     * Shows the canonical key, not the source object's own text.
     */
    override fun toString() = SessionScope.decode("") + canonicalKey + ")"
}
