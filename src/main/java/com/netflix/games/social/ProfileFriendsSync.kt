package com.netflix.games.social

import app.social.SocialUiAgentImpl
import app.social3.SocialEventReporter

// Loads the players stored for the current profile and logs a summary of them.
internal class ProfileFriendsSync(private val socialService: SocialServiceImpl) {

    suspend fun run(): Unit? {
        // Returns null when there is no current profile and Unit once the summary is logged, so
        // callers can tell whether anything ran.
        val currentProfileGuid = socialService.userAgent.currentProfileGuid ?: return null
        val players = (socialService.socialAgent as SocialUiAgentImpl).socialRepository.findPlayer(currentProfileGuid)
        (socialService.socialCl as SocialEventReporter).logSocialDbSummary(players)
        (socialService.socialAgent as SocialUiAgentImpl).socialRepository.logPlayers(currentProfileGuid, "socialServiceImpl")
        return Unit
    }
}
