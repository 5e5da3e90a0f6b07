/*
 * Stand-in of Netflix's games server, for local runs and tests: the objects of its schema that several operations
 * answer with (Account and Profile, NGPPlayer, localized strings), under the field names the SDK's adapters read.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

internal fun obj(vararg fields: Pair<String, Any?>): JSONObject {
    val o = JSONObject()
    for ((name, value) in fields) o.put(name, json(value))
    return o
}

internal fun json(value: Any?): Any = when (value) {
    null -> JSONObject.NULL
    is List<*> -> JSONArray().also { a -> value.forEach { a.put(json(it)) } }
    else -> value
}

internal fun localized(text: String) = obj("__typename" to "LocalizedString", "value" to text)

internal object Shapes {
    fun iconUrl(player: Player) = "https://assets.example/avatars/${player.handle}.png"

    /** The Account fragment: the account owner's guid and its profiles. */
    fun account(account: Account) = obj(
        "__typename" to "Account",
        "ownerGuid" to account.ownerGuid,
        "profiles" to account.profiles.map { profile(it) },
    )

    fun profile(profile: Profile): JSONObject {
        val p = profile.player
        return obj(
            "__typename" to "Profile",
            "guid" to profile.guid,
            "userId" to p.id,
            "name" to p.name,
            "isAccountOwner" to p.owner,
            "isKids" to p.kids,
            "isPinLocked" to false,
            "primaryLanguage" to p.defaultLanguage,
            "icon" to obj("__typename" to "ProfileIcon", "image" to obj("__typename" to "Image", "url" to iconUrl(p))),
            "publicIdentity" to publicIdentity(p),
            "publicIdentityConfiguration" to obj(
                "__typename" to "UPIConfiguration",
                "handleConfiguration" to obj(
                    "__typename" to "UPIHandleConfiguration",
                    "handleMinLength" to 3,
                    "handleMaxLength" to 16,
                    "handlePattern" to "^[A-Za-z0-9_]+$",
                    "isHandleRequired" to false,
                ),
            ),
            "ngpPlayer" to obj(
                "__typename" to "NGPPlayer",
                "preferredLanguageForGame" to p.gameLanguage,
                "defaultLanguageForGame" to p.defaultLanguage,
            ),
        )
    }

    fun publicIdentity(p: Player) =
        obj("__typename" to "UPIPublicIdentity", "handle" to obj("__typename" to "UPIHandle", "fullHandle" to p.fullHandle))

    /** An NGPPlayer as the social and leaderboard fragments read it, seen by [viewer]. */
    fun player(state: ServerState, p: Player, viewer: Player?): JSONObject {
        val blockedBy = viewer?.let { v -> state.blocked(v).firstOrNull { it.blocked.id == p.id } }
        val relationship = when {
            viewer == null || viewer.id == p.id -> "NONE"
            state.areFriends(viewer, p) -> "FRIEND"
            state.invitations.any { it.sender.id == p.id && it.receiver.id == viewer.id } -> "INVITATION_RECEIVED"
            state.invitations.any { it.sender.id == viewer.id && it.receiver.id == p.id } -> "INVITATION_SENT"
            else -> "NONE"
        }
        return obj(
            "__typename" to "NGPPlayer",
            "id" to p.id,
            "playerId" to p.id,
            "publicIdentity" to publicIdentity(p),
            "profileIcon" to obj("__typename" to "NGPPlayer_ProfileIcon", "url" to iconUrl(p)),
            "presence" to obj(
                "__typename" to "NGPPlayer_Presence",
                "status" to if (p.online) "ONLINE" else "OFFLINE",
                "activeAt" to ServerState.time(ServerState.now()),
                "app" to obj(
                    "__typename" to "NGPApp",
                    "id" to state.gameId,
                    "title" to state.gameTitle,
                    "type" to "GAME",
                    "game" to obj("__typename" to "Game", "gameId" to state.gameId.toInt(), "title" to state.gameTitle),
                ),
            ),
            "relationship" to obj("__typename" to "NGPFriendship_Relationship", "status" to relationship),
            "friendship" to obj("__typename" to "NGPFriendship_Relationship", "status" to relationship),
            "socialEvidence" to emptyList<Any>(),
            "block" to obj(
                "__typename" to "NGPPlayerPrivacy_Block",
                "status" to if (blockedBy != null) "BLOCKED" else "NOT_BLOCKED",
                "createdAt" to blockedBy?.let { ServerState.time(it.createdAt) },
                "updatedAt" to blockedBy?.let { ServerState.time(it.createdAt) },
            ),
        )
    }
}
