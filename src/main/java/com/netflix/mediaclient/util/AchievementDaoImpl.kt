package com.netflix.mediaclient.util

import org.json.JSONObject

/** Reads values of a JSON object that may be missing: the default (or false, 0, null) when they are. */
object AchievementDaoImpl {
    /** The string under [key], or [defaultValue]. */
    @JvmStatic
    fun a(json: JSONObject, key: String, defaultValue: String?): String? =
        if (json.has(key) && !json.isNull(key)) json.getString(key) else defaultValue

    /** The string under [key], or [defaultValue] (not null). */
    @JvmStatic
    @JvmName("aOrDefault")
    fun a(json: JSONObject, key: String, defaultValue: String): String =
        if (json.has(key) && !json.isNull(key)) json.getString(key) else defaultValue

    /** The boolean under [key], or false. */
    @JvmStatic
    fun a(json: JSONObject, key: String): Boolean = json.optBoolean(key, false)

    /** The int under [key], or 0. */
    @JvmStatic
    fun b(json: JSONObject, key: String): Int = json.optInt(key, 0)

    /** The object under [key], or null. */
    @JvmStatic
    fun c(json: JSONObject, key: String): JSONObject? = json.optJSONObject(key)
}
