/*
 * Stand-in of Netflix's games server, for local runs and tests: the social operations of the signed-in profile's
 * player (players and presence, friends, invitations, recommendations, blocks, privacy setting, reports), kept in
 * memory so that what comes back follows the friend actions the SDK sends. Answered by operation name.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

internal object SocialOperations {
    fun register(ops: MutableMap<String, (Call) -> JSONObject>) {
        ops["NgpPlayersSocial"] = ::players
        ops["NgpPlayerByHandle"] = ::playerByHandle
        ops["NgpFriendships"] = ::friendships
        ops["NgpFriendshipRecommendedFriends"] = ::recommendedFriends
        ops["NgpFriendshipInvitationsReceived"] = ::invitationsReceived
        ops["NgpFriendshipSendInvitation"] = ::sendInvitation
        ops["NgpFriendshipAcceptInvitation"] = ::acceptInvitation
        ops["NgpFriendshipRejectInvitation"] = ::rejectInvitation
        ops["NgpFriendshipRemoveFriend"] = ::removeFriend
        ops["NgpFriendshipReportPlayer"] = ::reportPlayer
        ops["NgpPlayerPrivacyBlocks"] = ::blocks
        ops["NgpPlayerPrivacyAddPlayerBlock"] = ::addBlock
        ops["NgpPlayerPrivacyRemovePlayerBlock"] = ::removeBlock
        ops["NgpPlayerPrivacySettings"] = ::privacySettings
        ops["NpgPrivacySettingUpdate"] = ::updatePrivacySetting
    }

    private fun me(call: Call) = call.profile().player

    private fun input(call: Call): JSONObject = call.variables.optJSONObject("input") ?: call.variables

    private fun currentPlayer(me: Player, vararg fields: Pair<String, Any?>) =
        obj("ngpCurrentPlayer" to obj("__typename" to "NGPCurrentPlayer", "id" to me.id, *fields))

    private fun players(call: Call): JSONObject {
        val viewer = call.viewer()
        val ids = call.variables.optJSONArray("userIds") ?: call.variables.optJSONArray("playerIds") ?: JSONArray()
        return obj(
            "ngpPlayers" to (0 until ids.length()).map { i ->
                val p = call.state.players[ids.optString(i)]
                if (p == null) {
                    obj("__typename" to "NGPPlayerNotFoundError", "playerId" to ids.optString(i), "localizedDescription" to localized("No player has this id."))
                } else {
                    Shapes.player(call.state, p, viewer)
                }
            },
        )
    }

    private fun playerByHandle(call: Call): JSONObject {
        // The variable `handle` is the input object {id, handle} of NgpPlayerByHandle.
        val handle = call.variables.optJSONObject("handle")?.optString("handle") ?: input(call).optString("handle")
        val p = call.state.players.values.firstOrNull { it.handle.equals(handle, true) || it.fullHandle.equals(handle, true) }
            ?: return obj("ngpPlayer" to obj("__typename" to "NGPPlayerNotFoundError", "playerId" to handle, "localizedDescription" to localized("No player has this handle.")))
        return obj("ngpPlayer" to Shapes.player(call.state, p, call.viewer()))
    }

    private fun friendships(call: Call): JSONObject {
        val me = me(call)
        val friends = call.state.players.values.filter { it.id != me.id && call.state.areFriends(me, it) }
        return currentPlayer(
            me,
            "friendships" to friends.map { f ->
                val player = Shapes.player(call.state, f, me)
                obj("__typename" to "NGPFriendship_Friendship", "createdAt" to ServerState.time(ServerState.now()), "friend" to player, "player" to player)
            },
        )
    }

    /** Players who are neither the viewer, a friend, blocked, nor in an invitation with the viewer. */
    private fun recommendedFriends(call: Call): JSONObject {
        val me = me(call)
        val state = call.state
        val account = state.account.profiles.map { it.player.id }
        val candidates = state.players.values.filter { p ->
            p.id !in account && !state.areFriends(me, p) && state.blocked(me).none { it.blocked.id == p.id } &&
                state.invitations.none { (it.sender.id == p.id && it.receiver.id == me.id) || (it.sender.id == me.id && it.receiver.id == p.id) }
        }
        return currentPlayer(
            me,
            "friendshipRecommendations" to candidates.map {
                obj("__typename" to "NGPFriendship_Recommendation", "recommendationReason" to "PLAYS_SAME_GAME", "player" to Shapes.player(state, it, me))
            },
        )
    }

    private fun invitationsReceived(call: Call): JSONObject {
        val me = me(call)
        return currentPlayer(
            me,
            "friendshipReceivedInvitations" to call.state.invitations.filter { it.receiver.id == me.id }.map {
                obj(
                    "__typename" to "NGPFriendship_ReceivedInvitation",
                    "createdAt" to ServerState.time(it.createdAt),
                    "sender" to Shapes.player(call.state, it.sender, me),
                )
            },
        )
    }

    private fun sendInvitation(call: Call): JSONObject {
        val me = me(call)
        val state = call.state
        val id = input(call).optString("receiverId")
        val receiver = state.players[id]
        val outcome = when {
            receiver == null || receiver.id == me.id ->
                obj("__typename" to "NGPFriendship_InvitedPlayerNotFoundError", "description" to "No player $id")
            state.blocked(receiver).any { it.blocked.id == me.id } || state.blocked(me).any { it.blocked.id == receiver.id } ->
                obj("__typename" to "NGPFriendship_InvitedPlayerBlockedError", "description" to "Player $id is blocked")
            state.areFriends(me, receiver) ->
                obj("__typename" to "NGPFriendship_FriendshipAlreadyExistsError", "description" to "Already friends with $id")
            state.invitations.any { it.sender.id == me.id && it.receiver.id == receiver.id } ->
                obj("__typename" to "NGPFriendship_DuplicateInvitationError", "description" to "Already invited $id")
            else -> {
                // An invitation from the other side becomes a friendship.
                val theirs = state.invitations.firstOrNull { it.sender.id == receiver.id && it.receiver.id == me.id }
                if (theirs != null) {
                    state.invitations.remove(theirs)
                    state.friends.add(setOf(me.id, receiver.id))
                } else {
                    state.invitations.add(Invitation(me, receiver, ServerState.now()))
                }
                obj("__typename" to "NGPFriendship_SendInvitationSuccess", "receiverId" to receiver.id)
            }
        }
        return obj("ngpFriendship_sendInvitation" to outcome)
    }

    private fun acceptInvitation(call: Call): JSONObject {
        val me = me(call)
        val senderId = input(call).optString("senderId")
        val invitation = call.state.invitations.firstOrNull { it.sender.id == senderId && it.receiver.id == me.id }
            ?: return obj("ngpFriendship_acceptInvitation" to obj("__typename" to "NGPFriendship_InvitationNotFoundError", "description" to "No invitation from $senderId"))
        call.state.invitations.remove(invitation)
        call.state.friends.add(setOf(me.id, senderId))
        return obj(
            "ngpFriendship_acceptInvitation" to obj(
                "__typename" to "NGPFriendship_AcceptInvitationSuccess",
                "senderId" to senderId,
                "friendship" to obj("__typename" to "NGPFriendship_Friendship", "createdAt" to ServerState.time(ServerState.now()), "friend" to Shapes.player(call.state, invitation.sender, me)),
            ),
        )
    }

    private fun rejectInvitation(call: Call): JSONObject {
        val me = me(call)
        val senderId = input(call).optString("senderId")
        val removed = call.state.invitations.removeAll { it.sender.id == senderId && it.receiver.id == me.id }
        val outcome = if (removed) {
            obj("__typename" to "NGPFriendship_RejectInvitationSuccess", "senderId" to senderId)
        } else {
            obj("__typename" to "NGPFriendship_InvitationNotFoundError", "description" to "No invitation from $senderId")
        }
        return obj("ngpFriendship_rejectInvitation" to outcome)
    }

    private fun removeFriend(call: Call): JSONObject {
        val me = me(call)
        val id = input(call).let { it.optString("friendId", it.optString("playerId")) }
        val outcome = if (call.state.friends.remove(setOf(me.id, id))) {
            obj("__typename" to "NGPFriendship_RemoveFriendSuccess", "playerId" to id)
        } else {
            obj("__typename" to "NGPFriendship_FriendshipNotFoundError", "description" to "Not friends with $id")
        }
        return obj("ngpFriendship_removeFriend" to outcome)
    }

    private fun reportPlayer(call: Call): JSONObject {
        me(call)
        call.state.reports.add(input(call))
        // The SDK selects `reportPlayer: submitGameModerationRequest(request: $input)`: the answer stands under the alias.
        return obj("reportPlayer" to obj("__typename" to "GameModerationResponse", "isSuccess" to true))
    }

    private fun blocks(call: Call): JSONObject {
        val me = me(call)
        return currentPlayer(
            me,
            "blocks" to call.state.blocked(me).map {
                obj("__typename" to "NGPPlayerPrivacy_Block", "createdAt" to ServerState.time(it.createdAt), "player" to Shapes.player(call.state, it.blocked, me))
            },
        )
    }

    /** Blocking a player also ends a friendship and the invitations between the two. */
    private fun addBlock(call: Call): JSONObject {
        val me = me(call)
        val state = call.state
        val id = input(call).let { it.optString("blockedId", it.optString("playerId")) }
        val target = state.players[id]
        val outcome = when {
            id == me.id -> obj("__typename" to "NGPPlayerPrivacy_SelfPlayerBlockError", "description" to "Cannot block yourself")
            target == null -> obj("__typename" to "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError", "description" to "No player $id")
            state.blocked(me).any { it.blocked.id == id } -> obj("__typename" to "NGPPlayerPrivacy_DuplicatePlayerBlockError", "description" to "Already blocked $id")
            else -> {
                state.blocked(me).add(Block(target, ServerState.now()))
                state.friends.remove(setOf(me.id, id))
                state.invitations.removeAll { setOf(it.sender.id, it.receiver.id) == setOf(me.id, id) }
                obj("__typename" to "NGPPlayerPrivacy_AddPlayerBlockSuccess", "blockedId" to id)
            }
        }
        return obj("ngpPlayerPrivacy_addPlayerBlock" to outcome)
    }

    private fun removeBlock(call: Call): JSONObject {
        val me = me(call)
        val id = input(call).let { it.optString("unblockedId", it.optString("blockedId", it.optString("playerId"))) }
        val outcome = if (call.state.blocked(me).removeAll { it.blocked.id == id }) {
            obj("__typename" to "NGPPlayerPrivacy_RemovePlayerBlockSuccess", "unblockedId" to id)
        } else {
            obj("__typename" to "NGPPlayerPrivacy_PlayerBlockNotFoundError", "description" to "$id is not blocked")
        }
        return obj("ngpPlayerPrivacy_removePlayerBlock" to outcome)
    }

    private fun settingsOf(call: Call, me: Player) =
        call.state.privacySettings.getOrPut(me.id) { linkedMapOf("GAME_PRESENCE" to "VISIBLE") }

    private fun privacySettings(call: Call): JSONObject {
        val me = me(call)
        return currentPlayer(
            me,
            "privacySettings" to obj(
                "__typename" to "NGPPlayerPrivacy_Settings",
                "settings" to settingsOf(call, me).map { (setting, scope) ->
                    obj("__typename" to "NGPPlayerPrivacy_Setting", "id" to setting, "setting" to setting, "scope" to scope)
                },
            ),
        )
    }

    private fun updatePrivacySetting(call: Call): JSONObject {
        val me = me(call)
        val setting = input(call).optString("setting")
        settingsOf(call, me)[setting] = input(call).optString("scope")
        return obj(
            "ngpPlayerPrivacy_updatePrivacySetting" to obj("__typename" to "NGPPlayerPrivacy_UpdatePrivacySettingSuccess", "setting" to setting),
        )
    }
}
