/*
 * Applies a server-sent profile group to local state in a fixed order: it flags a pending logout
 * from the group id, saves the profile list and primary profile id, then switches the active guid
 * to the group's account profile. The switch caches all profile guids, rekeys the repository, sets
 * the guid, syncs and updates, using what UserServiceBase takes from the agent.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.mediaclient.util.StringUtil2
import com.netflix.msl.MslException
import license.MslLicenseAgentImpl
import drm.license.NamedAgent
import status.AppGlobals
import status.ErrorResult
import com.netflix.mediaclient.android.app.Status
import syncmodel.ProfileGroup
import java.util.Objects
import java.util.stream.Collectors

/**
 * Applies a profile group received from the server to the local user state.
 */
abstract class BaseUserProfileSync(
    handler: Handler,
    agent: UserAgentImpl,
    repository: NamedAgent,
) : UserServiceBase(handler, agent, repository) {

    companion object {
        /** The prefs keys of the account's group id and its primary profile (lost in the rewrite; these stand in). */
        const val GROUP_ID_KEY = "nf_user_group_id"
        const val PRIMARY_PROFILE_KEY = "nf_primary_profile"
    }

    /**
     * Returns MISSING_PROFILE when the group has no account profile, an MSL_FAILURE error when a
     * step in the guid switch throws MslException, and OK otherwise, including the early skip.
     */
    suspend fun syncUserProfile(profileGroup: ProfileGroup): Status {
        val logoutPending: Boolean
        val logMessagePrefix = StringDecoder.decode("")
        Log.debug(StringDecoder.decode(""), "${this.tag}${StringDecoder.decode("")}$profileGroup")

        val context = userAgent.context
        val currentGroupId = profileGroup.label

        // A changed group id means a logout is pending.
        val storedGroupId = StringPrefs.getString(context, GROUP_ID_KEY, null)
        // With nothing stored the id is saved with no logout; stored "A" and incoming "B" store
        // "B" and set logoutPending true; equal ids leave prefs untouched.
        logoutPending = if (storedGroupId == null) {
            Log.warnFormat(StringDecoder.decode(""), StringDecoder.decode(""), currentGroupId)
            StringPrefs.putString(context, GROUP_ID_KEY, currentGroupId)
            false
        } else if (storedGroupId != currentGroupId) {
            Log.info(StringDecoder.decode(""), StringDecoder.decode(""))
            StringPrefs.putString(context, GROUP_ID_KEY, currentGroupId)
            true
        } else {
            Log.info(StringDecoder.decode(""), StringDecoder.decode(""))
            false
        }

        userAgent.logoutPending = logoutPending

        val profiles = profileGroup.profiles
        // A null list keeps the earlier profiles; otherwise a mutable copy replaces them and is
        // written out.
        if (profiles == null) {
            Log.warn(StringDecoder.decode(""), StringDecoder.decode(""))
        } else {
            userData.profiles = profiles.toMutableList()
            Log.debugFormat(StringDecoder.decode(""), StringDecoder.decode(""), userData.state.guid)
            Log.debug(StringDecoder.decode(""), StringDecoder.decode(""))
            ProfileListWriter.write(userData.context, userData.profiles)
        }

        val primaryProfile = profileGroup.primaryProfile
        if (primaryProfile == null) {
            Log.warn(StringDecoder.decode(""), StringDecoder.decode(""))
        } else {
            userData.primaryProfile = primaryProfile
            val context = userData.context
            val primaryProfileId = primaryProfile.toString()
            if (Log.isDebugEnabled) {
                Log.debug(
                    StringDecoder.decode(""),
                    StringBuilder(StringDecoder.decode("")).append(primaryProfileId).toString()
                )
            }
            // Overwrites any earlier primary id with the profile's toString form.
            StringPrefs.putString(context, PRIMARY_PROFILE_KEY, primaryProfileId)
        }

        // Uses findPrimaryProfile, not the primaryProfile read above; returning here keeps the
        // group id, profile list and primary id already saved.
        val accountProfile = profileGroup.findPrimaryProfile()
        if (accountProfile == null) {
            Log.warn(StringDecoder.decode(""), StringDecoder.decode(""))
            return AppGlobals.MISSING_PROFILE
        }

        try {
            val currentGuid = userAgent.userStateHolder.state.guid
            // If a non-empty guid is already active and differs from the decoded value, it logs
            // and returns OK without rekeying or changing the guid.
            if (!StringUtil2.isEmpty(currentGuid) && StringDecoder.decode("") != currentGuid) {
                Log.error(StringDecoder.decode(""), "$logMessagePrefix$currentGuid${StringDecoder.decode("")}")
                return AppGlobals.OK
            }
            Log.debug(StringDecoder.decode(""), tag + StringDecoder.decode(""))
            storeProfileGuids(profileGroup.profiles)
            Log.debug(StringDecoder.decode(""), tag + StringDecoder.decode("") + currentGuid)
            Log.debug(StringDecoder.decode(""), tag + StringDecoder.decode("") + accountProfile.profileGuid)
            val rekeyGuid = accountProfile.profileGuid
            (profileRepository as MslLicenseAgentImpl).rekeyEntry(rekeyGuid)
            userData.state.setGuid(accountProfile.profileGuid)
            Log.debug(StringDecoder.decode(""), tag + StringDecoder.decode("") + userData.state.guid)
            profileSyncer.syncProfiles()
            userData.update(userData.state.guid, UpdateOptions.DEFAULT)
            return AppGlobals.OK
        } catch (e: MslException) {
            Log.debugException(StringDecoder.decode(""), e, tag + StringDecoder.decode(""))
            return ErrorResult(StatusCode.MSL_FAILURE)
        }
    }

    /**
     * Maps profiles to guids, drops nulls and collects a set, so [g1, null, g1] gives {g1}; a null
     * list leaves the cache alone, an empty one passes an empty set.
     */
    fun storeProfileGuids(accountProfiles: List<UserProfile>?) {
        if (accountProfiles == null) {
            return
        }
        val profileGuids = accountProfiles.stream()
            .map { accountProfile -> accountProfile.profileGuid }
            .filter { guid -> Objects.nonNull(guid) }
            .collect(Collectors.toSet())
        ProfileGuidCache.getInstance(context).update(profileGuids)
    }
}
