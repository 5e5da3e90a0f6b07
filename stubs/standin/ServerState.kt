/*
 * Stand-in of Netflix's games server, for local runs and tests: its seed (one game with its achievements,
 * leaderboards and stats, one test account with two profiles, a few other players) and, in memory, what the SDK
 * writes (sessions, SSO tokens, unlocks, stat records, save slots, languages, push tokens, friend actions).
 */
package standin

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** A player: a profile of the test account or one of the other players. */
class Player(
    val id: String,
    var handle: String,
    val name: String,
    val kids: Boolean = false,
    val owner: Boolean = false,
    val defaultLanguage: String = "en-US",
) {
    var preferredLanguage: String? = null
    var online: Boolean = false
    val fullHandle: String get() = "$handle#${id.takeLast(4)}"
    val gameLanguage: String get() = preferredLanguage ?: defaultLanguage
}

/** A profile of the test account: its guid, and the player it plays as. */
class Profile(val guid: String, val player: Player)

class Account(val ownerGuid: String, val email: String, val password: String, val profiles: List<Profile>)

/** A signed-in user, named by the token that the server hands out in X-MSL-User. */
class Session(val token: String, val account: Account) {
    var profile: Profile? = null
}

class Achievement(val name: String, val title: String, val sortOrder: Int, val hidden: Boolean = false)

class Unlock(val unlockedAt: Long, val idempotentKey: String) {
    var readAt: Long? = null
}

/** A stat definition: how the values a player submits are aggregated. */
class StatDefinition(val name: String, val aggregation: String)

class Leaderboard(val name: String, val statName: String)

class Snapshot(val id: String, val base64Data: String, val crc32: String?, val createdAt: Long)

class Invitation(val sender: Player, val receiver: Player, val createdAt: Long)

class Block(val blocked: Player, val createdAt: Long)

class CatalogGame(val id: Int, val title: String, val genre: String, val packageName: String?, val synopsis: String)

class ServerState {
    // The game.
    val gameId = "81000001"
    val gameTitle = "Stand-in Quest"
    var releaseStatus = "ACTIVE"
    var socialEnabled = true
    var playerAttributionEnabled = true
    // The SDK config's ngpPostLoginNavigation (HOME | MENU | PROFILE_GATE; none by default), read at the SDK's start
    var postLoginNavigation: String? = null
    val achievements = listOf(
        Achievement("first_steps", "First Steps", 1),
        Achievement("treasure_hunter", "Treasure Hunter", 2),
        Achievement("secret_room", "Secret Room", 3, hidden = true),
    )
    val stats = listOf(StatDefinition("high_score", "MAX"), StatDefinition("coins_collected", "SUM"))
    val leaderboards = listOf(Leaderboard("high_scores", "high_score"), Leaderboard("coin_collectors", "coins_collected"))
    /** The synthetic A/B tests and the cell the server allocates every install to (test id to cell). */
    val syntheticTestCells = mapOf(7001 to 2, 7002 to 1)

    // The games catalog that the discovery (Pinot) menu page lists: this game first, then the others.
    val catalog = mutableListOf(
        CatalogGame(gameId.toInt(), gameTitle, "Puzzle", "com.example.standin.quest", "Find the treasure room."),
        CatalogGame(81000002, "Stand-in Racer", "Racing", "com.example.standin.racer", "Race the stand-in circuit."),
        CatalogGame(81000003, "Stand-in Tactics", "Strategy", "com.example.standin.tactics", "Hold the stand-in hill."),
    )

    // What the SDK writes.
    val sessions = HashMap<String, Session>()
    val ssoTokens = HashMap<String, Session>()
    val autoLoginTokens = HashMap<String, String>()
    val unlocks = HashMap<String, MutableMap<String, Unlock>>()
    val statValues = HashMap<String, MutableMap<String, Long>>()
    val statRecords = HashMap<String, MutableList<Pair<String, Long>>>()
    val slots = HashMap<String, MutableMap<String, Snapshot>>()
    val pushTokens = HashMap<String, MutableSet<String>>()
    val friends = HashSet<Set<String>>()
    val invitations = ArrayList<Invitation>()
    val blocks = HashMap<String, MutableList<Block>>()
    val reports = ArrayList<JSONObject>()
    val privacySettings = HashMap<String, MutableMap<String, String>>()
    val records = HashMap<String, MutableList<String>>()

    // The test account and its two profiles, and the other players.
    val players = linkedMapOf<String, Player>()
    val account: Account

    /** The standings of each leaderboard's previous occurrence (the seed's scores). */
    val previousStandings: Map<String, List<Pair<Player, Long>>>

    init {
        val alex = player(Player("1000000001", "alex", "Alex", owner = true))
        val sam = player(Player("1000000002", "sam", "Sam", kids = true))
        account = Account("OWNERGUID0001", TEST_EMAIL, TEST_PASSWORD, listOf(Profile("PROFILEGUID01", alex), Profile("PROFILEGUID02", sam)))
        val others = listOf(
            player(Player("2000000001", "ripley", "Ripley")),
            player(Player("2000000002", "hudson", "Hudson")),
            player(Player("2000000003", "vasquez", "Vasquez")),
            player(Player("2000000004", "bishop", "Bishop")),
        )
        others[0].online = true
        // Seeded scores of the other players, and a friendship, an invitation to Alex and a suggestion.
        others.forEachIndexed { i, p ->
            statValues.getOrPut(p.id) { HashMap() }["high_score"] = 1000L * (4 - i) + 250
            statValues.getValue(p.id)["coins_collected"] = 40L * (i + 1)
        }
        friends.add(setOf(alex.id, others[0].id))
        invitations.add(Invitation(others[1], alex, now() - 3_600_000))
        previousStandings = leaderboards.associate { it.name to standings(it) }
    }

    private fun player(p: Player): Player = p.also { players[it.id] = it }

    fun newSession(account: Account): Session = Session(UUID.randomUUID().toString(), account).also { sessions[it.token] = it }

    fun profile(guid: String?): Profile? = account.profiles.firstOrNull { it.guid == guid }

    /** Other MSL requests (logging and the like): kept by path, answered with what is stored. */
    fun record(path: String, body: String): JSONObject = synchronized(this) {
        val list = records.getOrPut(path) { ArrayList() }
        list.add(body)
        JSONObject().put("path", path).put("count", list.size)
    }

    /** Submits one stat value for a player and returns the aggregated value. */
    fun submitStat(playerId: String, stat: StatDefinition, value: Long): Long {
        statRecords.getOrPut(playerId) { ArrayList() }.add(stat.name to value)
        val values = statValues.getOrPut(playerId) { HashMap() }
        val old = values[stat.name]
        val aggregated = when {
            old == null -> value
            stat.aggregation == "SUM" -> old + value
            stat.aggregation == "MAX" -> maxOf(old, value)
            stat.aggregation == "MIN" -> minOf(old, value)
            else -> value
        }
        values[stat.name] = aggregated
        return aggregated
    }

    /** The players with a value of the leaderboard's stat, best first. */
    fun standings(leaderboard: Leaderboard): List<Pair<Player, Long>> =
        statValues.mapNotNull { (id, values) -> values[leaderboard.statName]?.let { players[id]?.to(it) } }
            .sortedByDescending { it.second }

    fun areFriends(a: Player, b: Player): Boolean = setOf(a.id, b.id) in friends

    fun blocked(by: Player): MutableList<Block> = blocks.getOrPut(by.id) { ArrayList() }

    companion object {
        const val TEST_EMAIL = "player@example.com"
        const val TEST_PASSWORD = "standin-password"

        fun now(): Long = System.currentTimeMillis()

        /** RFC 3339 in UTC, as the SDK parses the server's times. */
        fun time(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
    }
}
