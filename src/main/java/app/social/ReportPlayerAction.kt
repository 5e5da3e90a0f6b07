package app.social

import app.graphql3.StatusUpdater
import app.social.model.ReportPlayerData
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The report action that SocialRepoImpl.reportPlayer hands [SocialUiAgentImpl.runWithData]: sends [reportData]
 * (NgpFriendshipReportPlayer, StatusUpdater) for the signed-in user. A report changes no relationship, so nothing is
 * stored.
 */
internal class ReportPlayerAction(
    private val reportData: ReportPlayerData,
    private val socialUiAgent: SocialUiAgentImpl,
) : suspend (UserAgent) -> NetflixResult<SocialOperationResult> {

    override suspend fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> =
        StatusUpdater(userAgent.graphQLRepository, reportData).submitUpdate()
}
