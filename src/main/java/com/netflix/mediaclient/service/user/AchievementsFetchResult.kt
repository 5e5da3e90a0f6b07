package com.netflix.mediaclient.service.user

import app.session2.ProfileGateTarget
import app.session2.SettingsStore

/** The post-login navigation, as the user agent names it (its profileGate). */
typealias AchievementsFetchResult = PostLoginNavigationManager

/**
 * The post-login navigation that the SDK configuration gives (AppFeatureConfig.ngpPostLoginNavigation): where the
 * player goes after signing in ([getFtuxStatus]), or nowhere particular when the configuration names none ([disabled]).
 */
class AchievementsFetchResultImpl(private val store: Lazy<SettingsStore>) : PostLoginNavigationManager {
    val disabled: Boolean
        get() = getFtuxStatus() == null

    fun getFtuxStatus(): ProfileGateTarget? {
        val navigation = store.value.getConfig().featureConfig?.ngpPostLoginNavigation ?: return null
        return ProfileGateTarget.values().firstOrNull { it.name == navigation.value }
    }

    override val skipProfileGate: Boolean
        get() = disabled

    override val profileGateTarget: ProfileGateTarget?
        get() = getFtuxStatus()
}
