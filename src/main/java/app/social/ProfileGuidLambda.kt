package app.social

import app.social4.LoadPlayersUseCase
import com.netflix.mediaclient.service.user.UserAgent

internal class ProfileGuidLambda(private val owner: SocialUiAgentImpl) {
    public suspend fun invoke() {
        val refreshUseCase: LoadPlayersUseCase = LoadPlayersUseCase(this.owner.appContext, this.owner.userAgent, this.owner.socialDatabase, this.owner.graphQLRepositoryHolder)
        val userAgent: UserAgent? = this.owner.userAgent
        val currentProfileGuid: String? = if (userAgent != null) userAgent.getCurrentProfileGuid() else null
        if (currentProfileGuid != null) {
            refreshUseCase.execute(currentProfileGuid, this.owner.appContext, this.owner.socialDatabase, this.owner.graphQLRepositoryHolder)
        }
    }
}
