/*
 * Wraps a SocialRepo so that invoking the object suspends and returns its fetched status keys.
 */
package app.social5

import com.netflix.games.social.ui.SocialRepo

private class FetchSocialLambda(private val repository: SocialRepo) {
    suspend operator fun invoke(): List<StatusKey> {
        return repository.fetch()
    }
}
