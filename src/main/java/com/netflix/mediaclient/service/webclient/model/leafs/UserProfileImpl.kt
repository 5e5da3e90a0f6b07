/*
 * Holds one user profile, built either from a ProfileFragment or from a JSONObject, and turns it
 * back into JSON text in toString. The JSON constructor reads the same key names that toString
 * writes, including the nested avatar and handleConfiguration objects. The name, GUID and flags
 * sit in private backing fields behind read-only overrides, while the gamer and game-language
 * fields stay writable. toString returns the full JSON but logs a copy with the gamer access token
 * taken out.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.ConsolidatedLoggingSessionSpecification.decode
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.AchievementDaoImpl
import com.netflix.mediaclient.util.StringUtil2
import org.json.JSONException
import org.json.JSONObject
import app.graphql2.ProfileFragment

class UserProfileImpl : UserProfile {
    /**
     * The profileGuid getter asserts this is non-null, so reading profileGuid before a constructor
     * has set it throws NullPointerException.
     */
    private var profileGuidValue: String? = null

    override val profileGuid: String
        get() = this.profileGuidValue!!

    /**
     * The fragment constructor always assigns this. The JSON constructor assigns it only if no
     * JSONException is raised before that step.
     */
    override lateinit var ucid: String

    override var gamerProfileId: String? = null

    override var gamerAccessToken: String? = null

    /**
     * As with profileGuidValue, reading profileName while this is null throws
     * NullPointerException.
     */
    private var profileNameValue: String? = null

    override val profileName: String
        get() = this.profileNameValue!!

    private var primaryProfile: Boolean = false

    private var profilePinLocked: Boolean = false

    private var kidsProfile: Boolean = false

    override var avatarUrl: String? = null
        internal set

    override var primaryLanguage: String? = null
        private set

    override var fullHandle: String? = null

    override var handleConfiguration: HandleConfiguration? = null

    override var gamePreferredLanguage: String? = null

    override var gameDefaultLanguage: String? = null

    override val isPrimaryProfile: Boolean get() = this.primaryProfile

    override val isKidsProfile: Boolean get() = this.kidsProfile

    override val isProfilePinLocked: Boolean get() = this.profilePinLocked

    /**
     * Copies fragment values across one by one. Absent nullable flags become false. Any null link
     * in a nested chain leaves the matching property null.
     */
    constructor(fragment: ProfileFragment) {
        this.profileGuidValue = fragment.title
        this.ucid = fragment.slug
        this.profileNameValue = fragment.description
        this.kidsProfile = fragment.isFeatured ?: false
        this.profilePinLocked = fragment.isVerified ?: false
        this.primaryProfile = fragment.isPublic ?: false
        this.primaryLanguage = fragment.url
        this.avatarUrl = fragment.image?.image?.url
        this.fullHandle = fragment.owner?.handle?.fullHandle
        this.gamePreferredLanguage = fragment.extra?.preferredLanguage
        this.gameDefaultLanguage = fragment.extra?.defaultLanguage
        // A HandleConfiguration is built only when min length, max length and pattern are all
        // non-null. If any of them is missing, handleConfiguration stays null. handleRequired is
        // passed through as it is.
        fragment.stats?.first?.handleConfiguration?.handleRules?.let {
            if (it.handleMinLength != null && it.handleMaxLength != null && it.handlePattern != null) {
                this.handleConfiguration = HandleConfiguration(
                    minLength = it.handleMinLength,
                    maxLength = it.handleMaxLength,
                    pattern = it.handlePattern,
                    isHandleRequired = it.handleRequired
                )
            }
        }
    }

    /**
     * A JSONException stops the remaining reads and is logged, not rethrown. Fields assigned
     * before it keep their values, and later ones keep their defaults.
     */
    constructor(`object`: JSONObject) {
        try {
            this.profileGuidValue = AchievementDaoImpl.a(`object`, "profileGuid", null)
            this.profileNameValue = AchievementDaoImpl.a(`object`, "profileName", null)
            this.primaryProfile = AchievementDaoImpl.a(`object`, "isPrimaryProfile")
            this.profilePinLocked = AchievementDaoImpl.a(`object`, "isPinLocked")
            this.kidsProfile = AchievementDaoImpl.a(`object`, "isKids")
            val avatarObject = AchievementDaoImpl.c(`object`, "avatar")
            // avatarUrl is set only when an avatar object came back; otherwise it stays null.
            if (avatarObject != null) this.avatarUrl =
                AchievementDaoImpl.a(avatarObject, "url", null)
            this.gamerProfileId = AchievementDaoImpl.a(`object`, "gamerProfileId", null)
            this.gamerAccessToken = AchievementDaoImpl.a(`object`, "gamerAccessToken", null)
            this.primaryLanguage = AchievementDaoImpl.a(`object`, "primaryLanguage", null)
            this.fullHandle = AchievementDaoImpl.a(`object`, "fullHandle", null)
            this.ucid = AchievementDaoImpl.a(`object`, "ucid", decode(""))
            val handleConfigObject = AchievementDaoImpl.c(`object`, "handleConfiguration")
            // handleConfiguration is assigned only when a nested handleConfiguration object is
            // present; otherwise it stays null.
            if (handleConfigObject != null) {
                val minimumHandleLength: Int =
                    AchievementDaoImpl.b(handleConfigObject, "minLength")
                val maximumHandleLength: Int =
                    AchievementDaoImpl.b(handleConfigObject, "maxLength")
                val handlePattern: String? =
                    AchievementDaoImpl.a(handleConfigObject, "pattern", null)
                val isHandleRequired: Boolean =
                    AchievementDaoImpl.a(handleConfigObject, "isHandleRequired")
                this.handleConfiguration = HandleConfiguration(
                    minLength = minimumHandleLength,
                    maxLength = maximumHandleLength,
                    pattern = handlePattern!!,
                    isHandleRequired = isHandleRequired
                )
            }
            this.gamePreferredLanguage =
                AchievementDaoImpl.a(`object`, "gamePreferredLanguage", null)
            this.gameDefaultLanguage = AchievementDaoImpl.a(`object`, "gameDefaultLanguage", null)
        } catch (e: JSONException) {
            Log.a(decode(""), decode(""), e)
        }
    }

    /**
     * Builds the JSON from the current fields. Most optional strings are added only when
     * StringUtil2.c returns false for them. The two game-language fields are added only when
     * neither null nor blank, and handleConfiguration only when it is set.
     */
    override fun toString(): String {
        val json = JSONObject()
        // Held in one variable so the put below and the removal from the logged copy use the same
        // key.
        val accessTokenKey = "gamerAccessToken"
        try {
            json.put("profileGuid", this.profileGuid)
            if (!StringUtil2.c(this.gamerProfileId)) json.put(
                "gamerProfileId",
                this.gamerProfileId
            )
            if (!StringUtil2.c(this.gamerAccessToken)) json.put(
                accessTokenKey,
                this.gamerAccessToken
            )
            json.put("profileName", this.profileName)
            json.put("isPrimaryProfile", this.primaryProfile)
            json.put("isPinLocked", this.profilePinLocked)
            json.put("isKids", this.kidsProfile)
            if (!StringUtil2.c(this.primaryLanguage)) json.put(
                "primaryLanguage",
                this.primaryLanguage
            )
            // Nested under avatar.url, the same path the JSON constructor reads it from.
            if (!StringUtil2.c(this.avatarUrl)) {
                val avatarJson = JSONObject()
                json.put("avatar", avatarJson)
                avatarJson.put("url", this.avatarUrl)
            }
            if (!StringUtil2.c(this.fullHandle)) json.put(
                "fullHandle",
                this.fullHandle
            )
            if (!this.gamePreferredLanguage.isNullOrBlank()) json.put(
                "gamePreferredLanguage",
                this.gamePreferredLanguage
            )
            if (!this.gameDefaultLanguage.isNullOrBlank()) json.put(
                "gameDefaultLanguage",
                this.gameDefaultLanguage
            )
            // ucid is written unconditionally, unlike the optional strings above.
            json.put("ucid", this.ucid)
            this.handleConfiguration?.let { handleConfig ->
                val handleConfigJson = JSONObject()
                handleConfigJson.put("minLength", handleConfig.minLength)
                handleConfigJson.put("maxLength", handleConfig.maxLength)
                handleConfigJson.put("pattern", handleConfig.pattern)
                handleConfigJson.put("isHandleRequired", handleConfig.isHandleRequired)
                json.put("handleConfiguration", handleConfigJson)
            }
        } catch (e: JSONException) {
            val message: String = decode("")
            // After a JSONException, json keeps whatever was added before it, and that partial
            // object is still logged and returned below.
            Log.a(decode(""), e, message, *arrayOfNulls<Any>(0))
        }
        // The access token is left out of the logged copy.
        val loggedJson = JSONObject(json.toString())
        loggedJson.remove(accessTokenKey)
        Log.a(decode(""), StringBuilder().append(decode("")).append(loggedJson).toString())
        // The returned text still includes the access token when it was written above.
        return json.toString()
    }

    private companion object {}
}
