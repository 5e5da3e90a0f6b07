/*
 * Declares what the menu needs for the device identifier, profiles, logout, auto-login tokens, the
 * current game title and version strings; data calls suspend, while version lookups and clear
 * return directly.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import fetch.FetchResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

interface MenuRepository {

    suspend fun getEsn(): String

    suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.ProfileSelectionResult

    suspend fun logout(): Status

    suspend fun createAutoLoginToken(): FetchResult?

    suspend fun getProfilesList(): ProfilesResult

    suspend fun refreshProfiles(): Status

    suspend fun getCurrentGameTitle(): String

    fun getNgpUserVersion(): String

    fun getGameAppBuildVersion(context: Context): String

    /**
     * Unlike the build version lookup, this accepts a null context, so implementations must handle
     * its absence.
     */
    fun getGameAppVersion(context: Context?): String

    fun clear()
}
