/*
 * Forwards social events to handlers registered by the game. Each of the three callbacks first
 * checks socialEnabled on the sink. When it is on, the callback logs a client event tagged with
 * the current game play session id and then passes the same argument to every registered handler.
 * Handlers are kept in a concurrent set, so registering or removing one while events are being
 * forwarded is allowed, and adding the same handler twice keeps one entry.
 */
package app.social

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialFriendshipStatusUpdated
import com.netflix.cl.model.event.discrete.game.SocialPresenceUpdated
import com.netflix.cl.model.game.FriendshipStatusAsync
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialEventSink
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.social3.SocialEventReporter
import app.social3.SocialEventReporter.Companion.toModelPresence
import java.util.concurrent.ConcurrentHashMap

class SocialEventDispatcher(
		val socialCl: SocialEventReporter,
		val socialAgent: SocialEventSink
) : SocialEventHandler {

		/**
		 * Iteration over this set is weakly consistent, so changes during forEach do not throw.
		 * Delivery order is not fixed.
		 */
		val handlers = ConcurrentHashMap.newKeySet<SocialEventHandler>()

		fun registerSocialEventHandler(handler: SocialEventHandler) {
				handlers.add(handler)
		}

		fun removeSocialEventHandler(handler: SocialEventHandler) {
				handlers.remove(handler)
		}

		override fun onFriendAdded(profile: Profile) {
				// When social is disabled, the event is dropped with no logging and no forwarding.
				if ((socialAgent as SocialUiAgentImpl).socialEnabled) {
						Log.a("nf_social_event_handler_manager", "sending onFriendAdded (" + profile.handle + ") event to game (" + handlers.size + ")")
						Logger.logEvent(SocialFriendshipStatusUpdated(
								FriendshipStatusAsync.added,
								profile.playerId,
								NetflixPlatformProvider.getGamePlaySessionId()
						))
						// Handlers run in turn on the caller's thread. An exception from one
						// propagates and skips the handlers not yet reached.
						handlers.forEach { it.onFriendAdded(profile) }
				}
		}

		override fun onFriendRemoved(profile: Profile) {
				if ((socialAgent as SocialUiAgentImpl).socialEnabled) {
						Log.a("nf_social_event_handler_manager", "sending onFriendRemoved (" + profile.handle + ") event to game (" + handlers.size + ")")
						Logger.logEvent(SocialFriendshipStatusUpdated(
								FriendshipStatusAsync.removed,
								profile.playerId,
								NetflixPlatformProvider.getGamePlaySessionId()
						))
						handlers.forEach { it.onFriendRemoved(profile) }
				}
		}

		override fun onPresenceUpdated(presenceInfo: PresenceInfo) {
				if ((socialAgent as SocialUiAgentImpl).socialEnabled) {
						Log.a("nf_social_event_handler_manager", "sending onPresenceUpdated event to game (" + handlers.size + ")")
						// Unlike the friendship events, this one carries the handle rather than a
						// player id, with the status converted by toModelPresence.
						Logger.logEvent(SocialPresenceUpdated(
								presenceInfo.status.toModelPresence(),
								presenceInfo.handle,
								NetflixPlatformProvider.getGamePlaySessionId()
						))
						handlers.forEach { it.onPresenceUpdated(presenceInfo) }
				}
		}

}
