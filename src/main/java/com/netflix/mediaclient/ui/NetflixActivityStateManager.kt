package com.netflix.mediaclient.ui

/** Names the SDK's own activities. */
object NetflixActivityStateManager {
    enum class NetflixActivityName {
        AchievementsActivity,
        SdkErrorActivity,
        BrimeMexViewActivity,
        SdkAuthActivity,
        MenuActivity,
        InGameSocialActivity,
    }
}
