package com.netflix.mediaclient.service.user

import app.session2.ProfileGateTarget

/**
 * Where the player is taken after signing in, before play: the [profileGateTarget] that the SDK configuration names,
 * unless the profile gate is to be skipped.
 */
interface PostLoginNavigationManager {
    val skipProfileGate: Boolean

    val profileGateTarget: ProfileGateTarget?

    fun shouldShowDiscoveryHome(): Boolean = !skipProfileGate && profileGateTarget == ProfileGateTarget.HOME

    fun shouldShowDiscoveryProfileGate(): Boolean =
        !skipProfileGate && profileGateTarget == ProfileGateTarget.PROFILE_GATE
}
