package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.StringPrefs

/** The guids of the signed-in account's profiles, kept in the prefs so that other parts can tell its profiles apart. */
class ProfileGuidCache private constructor(private val context: Context) {
    fun update(profileGuids: Set<String>) {
        StringPrefs.putString(context, KEY, profileGuids.sorted().joinToString(","))
    }

    fun get(): Set<String> =
        StringPrefs.getString(context, KEY, null)?.split(',')?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()

    companion object {
        private const val KEY = "nf_profile_guids"

        @Volatile
        private var instance: ProfileGuidCache? = null

        @JvmStatic
        fun getInstance(context: Context): ProfileGuidCache =
            instance ?: synchronized(this) { instance ?: ProfileGuidCache(context.applicationContext ?: context).also { instance = it } }
    }
}
