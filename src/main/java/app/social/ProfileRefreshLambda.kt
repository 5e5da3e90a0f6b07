/*
 * Each invoke builds a new InviteManager from the owner's context, user agent, database and
 * GraphQL holder, then refreshes invites.
 */
package app.social

import app.social4.InviteManager

internal class ProfileRefreshLambda(private val owner: SocialUiAgentImpl) {
    public suspend fun invoke() {
        val refreshUseCase: InviteManager = InviteManager(this.owner.appContext, this.owner.userAgent, this.owner.socialDatabase, this.owner.graphQLRepositoryHolder)
        refreshUseCase.refreshInvites()
    }
}
