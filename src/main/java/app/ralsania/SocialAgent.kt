package app.ralsania

import app.graphql3.GraphQlQueryRunner
import app.social.data.SocialRepository
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.FenbeNoEntry
import kotlinx.coroutines.flow.Flow

/** The social feature agent as the social service sees it (SocialUiAgentImpl). */
interface SocialAgent {
    val socialEnabled: Boolean
    val db: SocialRepository
    val queryRunner: GraphQlQueryRunner

    suspend fun syncSocialData()

    fun addSocialEventHandler(socialEventHandler: SocialEventHandler)

    fun removeSocialEventHandler(socialEventHandler: SocialEventHandler)

    fun observeFriends(): Flow<List<FenbeNoEntry>>

    fun observeFriendRequests(): Flow<List<FenbeNoEntry>>

    fun observeFriendSuggestions(): Flow<List<FenbeNoEntry>>
}
