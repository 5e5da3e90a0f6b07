/*
 * A callable wrapper that suspends on owner.syncSocialData and returns nothing of its own.
 */
package app.social

class SocialSyncCoroutine(
		private val owner: SocialUiAgentImpl
) {

		suspend operator fun invoke() {
				owner.syncSocialData()
		}
}
