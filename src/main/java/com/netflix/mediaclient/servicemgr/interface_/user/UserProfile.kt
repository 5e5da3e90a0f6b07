package com.netflix.mediaclient.servicemgr.interface_.user

/** A Netflix profile of the signed-in account, as the user agent keeps it. */
interface UserProfile {
    val profileGuid: String
    val ucid: String
    val gamerProfileId: String?
    val gamerAccessToken: String?
    val profileName: String
    val avatarUrl: String?
    val primaryLanguage: String?
    val fullHandle: String?
    val handleConfiguration: HandleConfiguration?
    val gamePreferredLanguage: String?
    val gameDefaultLanguage: String?
    val isPrimaryProfile: Boolean
    val isKidsProfile: Boolean
    val isProfilePinLocked: Boolean
}
