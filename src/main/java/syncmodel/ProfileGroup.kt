package syncmodel

import api.ProfileMapper
import app.graphql2.ProfileFieldsWrapper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.unity3d.player.UnityPlayerActivity

/**
 * A labelled group of user profiles together with the settings of its primary profile.
 */
class ProfileGroup constructor(val label: String,
                               profilesX: List<ProfileFieldsWrapper>) {

    companion object
    {
        lateinit var resultArgName: String
        lateinit var closeText: String
        lateinit var labelArgName: String
        lateinit var listArgName: String
        lateinit var prefixText: String
        lateinit var midText: String
        // This runs when ProfileGroup is first initialised, so the strings are set before any
        // toString call reads them.
        init {
            initStrings(false)
        }

        // With again true, the assignments run twice and the second pass overwrites the first with
        // the same inputs.
        fun initStrings(again: Boolean) {
            if (again) {
                initStrings(false)
            }
            resultArgName = ProfileSettings.decode(UnityPlayerActivity.adjustValue("15392A21322B1B326877607E70"))
            closeText = ProfileSettings.decode(UnityPlayerActivity.adjustValue("3C2B"))
            labelArgName = ProfileSettings.decode(UnityPlayerActivity.adjustValue("0E2117303205003C24"))
            listArgName = ProfileSettings.decode(UnityPlayerActivity.adjustValue("11241633292E1026"))
            prefixText = ProfileSettings.decode(UnityPlayerActivity.adjustValue("20351A3A352C0111212D2F2B362E353B3B06052D176E69"))
            midText = ProfileSettings.decode(UnityPlayerActivity.adjustValue("467A592033270768"))
        }
    }

    /**
     * The list of profiles contained by this profile group.
     */
    val profiles = ProfileMapper.toProfiles(profilesX)

    /**
     * The profile settings of the primary profile contained by this profile group.
     */
    val primaryProfile: ProfileSettings?

    init {
        // This must come after the profiles initializer, because property initializers and init
        // blocks run in declaration order.
        val profileX = findPrimaryProfile()
        primaryProfile =
            if (profileX != null) ProfileSettings(profileX.profileGuid, profileX.profileName) else null
    }

    /**
     * Searches through the list of profiles contained within this profile group, finds the
     * one that is the primary profile, and returns it.
     *
     * @return the group's primary profile, or null if there is none.
     */
    fun findPrimaryProfile(): UserProfile? {
        // A null or empty list means there is no primary profile. Otherwise the first profile
        // flagged primary is returned, and later ones are ignored.
        if (profiles == null || profiles.isEmpty()) {
            return null
        }
        for (profile in profiles) {
            if (profile.isPrimaryProfile) {
                return profile
            }
        }
        return null
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringBuilder(prefixText).append(label).append(midText).append(primaryProfile).append(UnityPlayerActivity.adjustValue("425018120B1337171D081901041D5C3C6F")).toString())
        // Unlike findPrimaryProfile, this requires profiles to be non-null. Every profile,
        // including the last, is followed by the same separator.
        for (profile in profiles!!) {
            builder.append(profile.toString() + UnityPlayerActivity.adjustValue("427A"))
        }
        builder.append(closeText)
        return builder.toString()
    }
}
