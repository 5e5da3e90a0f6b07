package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringPrefs
import org.json.JSONArray
import org.json.JSONObject

/**
 * The profile cache on disk: the signed-in account's profiles as a JSON array of UserProfileImpl's JSON, in the
 * prefs under [UserStateHolder.PROFILES_KEY]. Also called ProfileHelper (isIncomplete).
 */
object ProfileListWriter {
    @JvmStatic
    fun parseProfiles(json: String): MutableList<UserProfile> {
        val array = JSONArray(json)
        return (0 until array.length()).mapTo(ArrayList()) { UserProfileImpl(array.getJSONObject(it)) }
    }

    @JvmStatic
    fun write(context: Context, profiles: List<UserProfile>?) {
        if (profiles == null) {
            StringPrefs.remove(context, UserStateHolder.PROFILES_KEY)
            return
        }
        val array = JSONArray()
        for (profile in profiles) array.put(JSONObject(profile.toString()))
        StringPrefs.putString(context, UserStateHolder.PROFILES_KEY, array.toString())
    }

    /** A profile that cannot be played yet: it has no player (ucid) of its own. */
    @JvmStatic
    fun isIncomplete(profile: UserProfile?): Boolean = profile == null || profile.ucid.isEmpty()
}
