/*
 * Stand-in of Netflix's games server, for local runs and tests: the operations of the game's own data for the
 * signed-in profile: achievements (list, unlock, mark read), stats (submit, aggregated value), leaderboards (built
 * from the stat values of all players), cloud-save slots and the push-notification token. Answered by name.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32

internal object GameOperations {
    fun register(ops: MutableMap<String, (Call) -> JSONObject>) {
        ops["Achievements"] = ::achievements
        ops["unlockAchievements"] = ::unlockAchievements
        ops["NgpAchievementsMarkAsRead"] = ::markAsRead
        ops["SubmitStatsBatch"] = ::submitStats
        ops["NgpAggregatedStatValue"] = ::aggregatedStat
        ops["PinotGamesSdkMenuPage"] = ::menuPage
        ops["PinotGamesSdkHomePage"] = ::homePage
        ops["PinotSectionByCursor"] = ::sectionByCursor
        ops["PinotSectionEdgeById"] = ::sectionEdgeById
        ops["pinotGameDetailPage"] = ::gameDetailPage
        ops["AllocateSyntheticTests"] = { call ->
            obj("allocateSyntheticTests" to JSONArray(call.state.syntheticTestCells.map { (id, cell) -> obj("testId" to id, "cell" to cell) }))
        }

        for (previous in listOf(false, true)) {
            val suffix = if (previous) "PrevOccurrence" else ""
            ops["LeaderboardInfo$suffix"] = { call -> leaderboard(call, previous) { _, _ -> emptyList() } }
            ops["LeaderboardTopEntries$suffix"] = { call ->
                leaderboard(call, previous) { c, rows -> listOf("topEntries" to connection(c, rows, 0, c.int("maxEntries") ?: 10)) }
            }
            ops["LeaderboardPlayerCenteredEntries$suffix"] = { call ->
                leaderboard(call, previous) { c, rows ->
                    val max = c.int("maxEntries") ?: 10
                    val mine = rows.indexOfFirst { it.first.id == c.viewer()?.id }
                    val from = if (mine < 0) 0 else maxOf(0, minOf(mine - max / 2, rows.size - max))
                    listOf("playerCentricEntries" to connection(c, rows, from, max))
                }
            }
            ops["LeaderboardMoreEntriesBackward$suffix"] = { call ->
                leaderboard(call, previous) { c, rows ->
                    val last = c.int("last") ?: 10
                    val before = cursorPosition(c.string("before")) ?: rows.size
                    val from = maxOf(0, before - last)
                    listOf("moreEntries" to connection(c, rows, from, before - from))
                }
            }
            ops["LeaderboardMoreEntriesForward$suffix"] = { call ->
                leaderboard(call, previous) { c, rows ->
                    val after = cursorPosition(c.string("after"))?.plus(1) ?: 0
                    listOf("moreEntries" to connection(c, rows, after, c.int("first") ?: 10))
                }
            }
            ops["LeaderboardCurrentPlayerEntry$suffix"] = { call ->
                leaderboard(call, previous) { c, rows ->
                    val mine = rows.indexOfFirst { it.first.id == c.viewer()?.id }
                    listOf(
                        "currentPlayerEntry" to if (mine < 0) {
                            obj("__typename" to "NGPLeaderboard_EntryNotFoundError", "message" to "No entry for the current player.")
                        } else {
                            entry(c, rows, mine)
                        },
                    )
                }
            }
        }

        ops["NgpProgressGetSlotIds"] = ::slotIds
        ops["NgpProgressReadSlot"] = ::readSlot
        ops["NgpProgressSaveSlot"] = ::saveSlot
        ops["NgpProgressDeleteSlot"] = ::deleteSlot

        ops["NgpRegisterPushConsent"] = ::registerPush
        ops["NgpRevokePushConsent"] = ::revokePush
    }

    // Achievements.

    private fun achievements(call: Call): JSONObject {
        val player = call.profile().player
        val unlocked = call.state.unlocks[player.id].orEmpty()
        return obj(
            "ngpAchievements" to call.state.achievements.map { a ->
                val unlock = unlocked[a.name]
                obj(
                    "__typename" to "NGPAchievement",
                    "name" to a.name,
                    "definition" to obj(
                        "__typename" to "NGPAchievement_Definition",
                        "title" to a.title,
                        "lockedDescription" to "Not yet: ${a.title}",
                        "lockedIconUrl" to "https://assets.example/achievements/${a.name}-locked.png",
                        "unlockedDescription" to "Unlocked: ${a.title}",
                        "unlockedIconUrl" to "https://assets.example/achievements/${a.name}.png",
                        "createdAt" to null,
                        "lockedSortOrder" to a.sortOrder,
                    ),
                    "status" to if (unlock != null) {
                        obj(
                            "__typename" to "NGPAchievement_Unlocked",
                            "unlockedAt" to ServerState.time(unlock.unlockedAt),
                            "markedReadAt" to unlock.readAt?.let { ServerState.time(it) },
                        )
                    } else {
                        obj("__typename" to "NGPAchievement_Locked", "isHidden" to a.hidden)
                    },
                )
            },
        )
    }

    private fun unlockAchievements(call: Call): JSONObject {
        val player = call.profile().player
        val input = call.variables.optJSONArray("input") ?: JSONArray()
        val unlocked = call.state.unlocks.getOrPut(player.id) { LinkedHashMap() }
        val outcomes = (0 until input.length()).map { i ->
            val item = input.getJSONObject(i)
            val name = item.optString("achievementName")
            val key = item.optString("idempotentKey")
            if (call.state.achievements.none { it.name == name }) {
                obj("__typename" to "NGPAchievement_UnknownAchievementError", "achievementName" to name, "message" to "Unknown achievement: $name")
            } else {
                val unlock = unlocked.getOrPut(name) { Unlock(ServerState.now(), key) }
                obj(
                    "__typename" to "NGPAchievement_UnlockSuccess",
                    "achievementName" to name,
                    "idempotentKey" to key,
                    "unlockedAt" to ServerState.time(unlock.unlockedAt),
                )
            }
        }
        return obj("ngpAchievement_unlock" to outcomes)
    }

    private fun markAsRead(call: Call): JSONObject {
        val player = call.profile().player
        val input = call.variables.optJSONArray("input") ?: JSONArray()
        val unlocked = call.state.unlocks[player.id].orEmpty()
        val outcomes = (0 until input.length()).map { i ->
            val item = input.getJSONObject(i)
            val name = item.optString("achievementName")
            val key = item.optString("idempotentKey")
            val unlock = unlocked[name]
            when {
                call.state.achievements.none { it.name == name } ->
                    obj("__typename" to "NGPAchievement_UnknownAchievementError", "achievementName" to name, "message" to "Unknown achievement: $name")
                unlock == null ->
                    obj("__typename" to "NGPAchievement_AchievementLockedError", "achievementName" to name, "message" to "Achievement is locked: $name")
                else -> {
                    val readAt = unlock.readAt ?: ServerState.now().also { unlock.readAt = it }
                    obj("__typename" to "NGPAchievement_MarkAsReadSuccess", "achievementName" to name, "idempotentKey" to key, "readAt" to ServerState.time(readAt))
                }
            }
        }
        return obj("ngpAchievement_unlockedMarkAsRead" to outcomes)
    }

    // Stats.

    private fun submitStats(call: Call): JSONObject {
        val player = call.profile().player
        val stats = call.variables.optJSONArray("statsArray") ?: JSONArray()
        val outcomes = (0 until stats.length()).map { i ->
            val item = stats.getJSONObject(i)
            val name = item.optString("statDefinitionName")
            val definition = call.state.stats.firstOrNull { it.name == name }
            if (definition == null) {
                obj("__typename" to "NGPStat_UnknownStatDefinitionError", "statDefinitionName" to name, "message" to "Unknown stat: $name")
            } else {
                val value = item.optLong("statValue")
                obj(
                    "__typename" to "NGPStat_SubmitStatValueAsIntSuccess",
                    "statDefinitionName" to name,
                    "statValue" to value,
                    "aggregatedStatValue" to call.state.submitStat(player.id, definition, value),
                    "idempotentKey" to item.optString("idempotentKey"),
                )
            }
        }
        return obj("ngpStat_submitStatValuesAsInts" to outcomes)
    }

    private fun aggregatedStat(call: Call): JSONObject {
        val player = call.profile().player
        val name = call.string("aggregatedStatName") ?: call.string("statDefinitionName")
        val value = call.state.statValues[player.id]?.get(name)
        val outcome = when {
            call.state.stats.none { it.name == name } ->
                obj("__typename" to "NGPStat_UnknownStatDefinitionError", "statDefinitionName" to name, "message" to "Unknown stat: $name")
            value == null ->
                obj("__typename" to "NGPStat_StatValueNotFoundError", "statDefinitionName" to name, "message" to "No value yet for $name")
            else ->
                obj("__typename" to "NGPStat_StatValueSuccess", "statDefinitionName" to name, "aggregatedStatValueAsInt" to value)
        }
        return obj("ngpStat_aggregatedStatValue" to outcome)
    }

    // Leaderboards: the standings of all players by the leaderboard's stat; the previous occurrence is the seed's.

    private fun leaderboard(
        call: Call,
        previous: Boolean,
        fields: (Call, List<Pair<Player, Long>>) -> List<Pair<String, Any?>>,
    ): JSONObject {
        val root = if (previous) "ngpLeaderboard_previousOccurrence" else "ngpLeaderboard"
        val name = call.string("leaderboardName")
        val board = call.state.leaderboards.firstOrNull { it.name == name }
            ?: return obj(root to obj("__typename" to "NGPLeaderboard_NotFoundError", "message" to "Unknown leaderboard: $name"))
        val rows = if (previous) call.state.previousStandings.getValue(board.name) else call.state.standings(board)
        val period = 7L * 24 * 3600 * 1000
        val start = ServerState.now() / period * period - if (previous) period else 0
        val result = obj(
            "__typename" to "NGPLeaderboard",
            "name" to board.name,
            "totalPlayerEntries" to rows.size,
            "recurringState" to obj(
                "__typename" to "NGPLeaderboard_RecurringState",
                "startDate" to ServerState.time(start),
                "nextStartDate" to ServerState.time(start + period),
            ),
        )
        for ((field, value) in fields(call, rows)) result.put(field, json(value))
        return obj(root to result)
    }

    private fun cursor(position: Int) = Base64.getEncoder().encodeToString("position:$position".toByteArray())

    private fun cursorPosition(cursor: String?): Int? =
        cursor?.let { runCatching { String(Base64.getDecoder().decode(it)).substringAfter("position:").toInt() }.getOrNull() }

    private fun entry(call: Call, rows: List<Pair<Player, Long>>, index: Int): JSONObject {
        val (player, value) = rows[index]
        return obj(
            "__typename" to "NGPLeaderboard_Entry",
            "position" to index + 1,
            "rank" to 1 + rows.count { it.second > value },
            "statValue" to value,
            "player" to Shapes.player(call.state, player, call.viewer()),
        )
    }

    private fun connection(call: Call, rows: List<Pair<Player, Long>>, from: Int, count: Int): JSONObject {
        val start = from.coerceIn(0, rows.size)
        val end = (start + maxOf(0, count)).coerceAtMost(rows.size)
        return obj(
            "__typename" to "NGPLeaderboard_EntriesConnection",
            "totalCount" to rows.size,
            "edges" to (start until end).map { i ->
                obj("__typename" to "NGPLeaderboard_EntryEdge", "cursor" to cursor(i), "node" to entry(call, rows, i))
            },
            "pageInfo" to obj(
                "__typename" to "PageInfo",
                "hasNextPage" to (end < rows.size),
                "hasPreviousPage" to (start > 0),
                "startCursor" to if (end > start) cursor(start) else null,
                "endCursor" to if (end > start) cursor(end - 1) else null,
            ),
        )
    }

    // Cloud-save slots of the signed-in profile.

    private fun snapshot(s: Snapshot) = obj(
        "__typename" to "NGPProgress_Snapshot",
        "id" to s.id,
        "createTimestamp" to ServerState.time(s.createdAt),
        "crc32" to s.crc32,
        "directDownload" to obj("__typename" to "NGPProgress_DirectDownload", "base64Data" to s.base64Data),
    )

    private fun slot(name: String, s: Snapshot) = obj(
        "__typename" to "NGPProgress_Slot",
        "id" to name,
        "slotClientId" to name,
        "currentSnapshot" to snapshot(s),
    )

    private fun slotsOf(call: Call) = call.state.slots.getOrPut(call.profile().guid) { LinkedHashMap() }

    private fun slotIds(call: Call) = obj("ngpProgress_slots" to slotsOf(call).map { (name, s) -> slot(name, s) })

    private fun readSlot(call: Call): JSONObject {
        val name = call.string("slotName")
        val s = slotsOf(call)[name]
            ?: return obj("ngpProgress_slot" to obj("__typename" to "NGPProgress_SlotNotFoundError", "description" to "No slot $name"))
        return obj("ngpProgress_slot" to slot(name!!, s))
    }

    /** Saves a snapshot over the slot's current one; a stale snapshot id is a conflict, a wrong checksum an error. */
    private fun saveSlot(call: Call): JSONObject {
        val slots = slotsOf(call)
        val name = call.string("slotName")
        val data = call.string("base64Data")
        if (name.isNullOrEmpty() || data == null) {
            return obj("ngpProgress_saveSlot" to obj("__typename" to "NGPProgress_ValidationError", "description" to "slotName and base64Data are required"))
        }
        val current = slots[name]
        if (current != null && call.string("snapShotId") != current.id) {
            return obj("ngpProgress_saveSlot" to obj("__typename" to "NGPProgress_SlotConflictError", "currentSnapshot" to snapshot(current)))
        }
        val crc = call.string("crc")
        if (runCatching { Base64.getDecoder().decode(data) }.isFailure) {
            return obj("ngpProgress_saveSlot" to obj("__typename" to "NGPProgress_ValidationError", "description" to "base64Data is not Base64"))
        }
        // The CRC32 of the Base64 text, in decimal, as zenvadex/slot/SlotFactory.checksum computes it.
        if (crc != null && crc != CRC32().apply { update(data.toByteArray()) }.value.toString()) {
            return obj("ngpProgress_saveSlot" to obj("__typename" to "NGPProgress_SnapshotChecksumError", "description" to "CRC32 does not match the data"))
        }
        val saved = Snapshot(UUID.randomUUID().toString(), data, crc, ServerState.now())
        slots[name] = saved
        return obj("ngpProgress_saveSlot" to obj("__typename" to "NGPProgress_SaveSlotSuccess", "slot" to slot(name, saved)))
    }

    private fun deleteSlot(call: Call): JSONObject {
        val slots = slotsOf(call)
        val name = call.string("slotName")
        val current = slots[name]
            ?: return obj("ngpProgress_deleteSlot" to obj("__typename" to "NGPProgress_SlotNotFoundError", "description" to "No slot $name"))
        val snapshotId = call.string("snapShotId")
        if (snapshotId != null && snapshotId != current.id) {
            return obj("ngpProgress_deleteSlot" to obj("__typename" to "NGPProgress_SlotConflictError", "currentSnapshot" to snapshot(current)))
        }
        slots.remove(name)
        return obj(
            "ngpProgress_deleteSlot" to obj("__typename" to "NGPProgress_DeleteSlotSuccess", "slotClientId" to name, "lastSnapshotId" to current.id),
        )
    }

    // Push notifications.

    private fun registerPush(call: Call): JSONObject {
        val player = call.profile().player
        val token = call.string("pushDeviceToken")
        if (token != null) call.state.pushTokens.getOrPut(player.id) { HashSet() }.add(token)
        return obj("registerPushConsent" to obj("__typename" to "PushConsentResult", "infos" to listOf(obj("__typename" to "PushConsentInfo", "success" to (token != null)))))
    }

    private fun revokePush(call: Call): JSONObject {
        val player = call.profile().player
        val removed = call.state.pushTokens[player.id]?.remove(call.string("pushDeviceToken")) == true
        return obj("revokePushConsent" to obj("__typename" to "PushConsentResult", "infos" to listOf(obj("__typename" to "PushConsentInfo", "success" to removed))))
    }

    /**
     * The discovery menu page (PinotGamesSdkMenuPage) of the signed-in profile: a PinotDefaultGamesSdkPage whose
     * sections are one single-item section per catalog game (the current game first), each an app-icon entity of the game.
     */
    private fun menuPage(call: Call): JSONObject {
        call.profile()
        val games = call.state.catalog.take(call.int("first_entities") ?: 20)
        val edges = games.mapIndexed { i, game ->
            val entity = gameEntity(i, game)
            val section = obj(
                "__typename" to "PinotSingleItemSection", "id" to "section-$i",
                "sectionId" to if (i == 0) "current-game" else "game-${games[i].id}", "version" to null, "loggingData" to null,
                "displayString" to if (i == 0) "Now playing" else games[i].title, "sectionTreatment" to null,
                "entity" to appIcon(entity),
            )
            obj("id" to "edge-$i", "cursor" to "c$i", "node" to section)
        }
        val last = if (edges.isEmpty()) null else "c${edges.size - 1}"
        return obj(
            "pinotGamesSdkMenuPage" to obj(
                "__typename" to "PinotDefaultGamesSdkPage", "id" to "games-sdk-menu", "sessionId" to UUID.randomUUID().toString(),
                "expires" to null, "trackingInfo" to null,
                "sections" to obj(
                    "totalCount" to edges.size, "edges" to edges,
                    "pageInfo" to obj("startCursor" to (if (edges.isEmpty()) null else "c0"), "endCursor" to last, "hasNextPage" to false, "hasPreviousPage" to false),
                ),
            ),
        )
    }

    private fun gameEntity(i: Int, game: CatalogGame): JSONObject = obj(
        "__typename" to "Game", "gameId" to game.id, "detailsPageType" to "GAME", "unifiedEntityId" to "Game:${game.id}",
        "title" to game.title, "tags" to listOf(obj("id" to i + 1, "displayName" to game.genre, "isDisplayable" to true)),
        "subGame" to null,
    )

    private fun appIcon(entity: JSONObject): JSONObject =
        obj("__typename" to "PinotAppIconEntityTreatment", "unifiedEntity" to entity, "onPress" to null, "contextualArtwork" to null)

    /**
     * The games home page (PinotGamesSdkHomePage) of the signed-in profile, at any path: a PinotDefaultGamesSdkHomePage
     * whose rows are the current game's billboard (a single-item section: its title, its resume and achievements
     * buttons with no display string of their own) and a carousel of the catalog's other games
     * as app icons; `rows` rows after the row cursor `rowCursor`. The games logo (globalAssets) has no artwork.
     */
    private fun homePage(call: Call): JSONObject {
        val rows = homeRows(call)
        val (from, page) = edgesAfter(rows, call.string("rowCursor"), call.int("rows") ?: 10)
        val last = page.lastOrNull()?.getString("cursor")
        return obj(
            "pinotGamesSdkHomePage" to obj(
                "__typename" to "PinotDefaultGamesSdkHomePage", "expiresTime" to null, "id" to "games-sdk-home", "version" to null,
                "sessionId" to UUID.randomUUID().toString(), "displayString" to null, "trackingInfo" to obj("requestId" to UUID.randomUUID().toString()),
                "sections" to obj(
                    "totalCount" to rows.size, "edges" to page,
                    "pageInfo" to obj("startCursor" to page.firstOrNull()?.getString("cursor"), "endCursor" to last, "hasNextPage" to (from + page.size < rows.size), "hasPreviousPage" to (from > 0)),
                ),
            ),
            "globalAssets" to listOf(obj("unifiedEntityId" to "Video:80148069", "artwork" to null)),
        )
    }

    /**
     * A section by its cursor (PinotSectionByCursor): the home page's row whose cursor is `sectionCursor` (null for
     * none); a carousel's entities are those after the entity cursor `entityCursor`, at most `first_entities`, each
     * with its contextual artwork's key (`icon-<gameId>`; the seed has no image, so no URL).
     */
    private fun sectionByCursor(call: Call): JSONObject {
        val row = homeRows(call).firstOrNull { it.getString("cursor") == call.string("sectionCursor") }
            ?: return obj("pinotSectionByCursor" to null)
        val section = row.getJSONObject("node")
        for (edge in pageEntities(call, section, call.int("first_entities") ?: 20)) {
            val entity = edge.getJSONObject("node")
            val key = "icon-" + entity.getJSONObject("unifiedEntity").getInt("gameId")
            entity.put("contextualArtwork", obj("artwork" to obj("key" to key, "url" to null)))
        }
        return obj("pinotSectionByCursor" to section)
    }

    /**
     * A section's edge by its id (PinotSectionEdgeById): the home page's row whose edge id is `sectionEdgeId`, as a
     * PinotSectionEdge (null for none); a carousel's entities are those after `entityCursor`, at most `cols`.
     */
    private fun sectionEdgeById(call: Call): JSONObject {
        val row = homeRows(call).firstOrNull { it.getString("id") == call.string("sectionEdgeId") }
            ?: return obj("pinotSectionEdgeById" to null)
        pageEntities(call, row.getJSONObject("node"), call.int("cols") ?: 10)
        row.put("__typename", "PinotSectionEdge")
        return obj("pinotSectionEdgeById" to row)
    }

    /** Keeps a section's entities after the entity cursor `entityCursor`, at most [first], and returns them. */
    private fun pageEntities(call: Call, section: JSONObject, first: Int): List<JSONObject> {
        val entities = section.optJSONObject("entities") ?: return emptyList()
        val all = entities.getJSONArray("edges").let { edges -> List(edges.length()) { edges.getJSONObject(it) } }
        val (from, page) = edgesAfter(all, call.string("entityCursor"), first)
        entities.put("edges", json(page))
        entities.put("pageInfo", obj("endCursor" to page.lastOrNull()?.getString("cursor"), "hasNextPage" to (from + page.size < all.size), "hasPreviousPage" to (from > 0)))
        return page
    }

    /** The edges after the one whose cursor is [cursor] (from the first for none), at most [first], and where they start. */
    private fun edgesAfter(edges: List<JSONObject>, cursor: String?, first: Int): Pair<Int, List<JSONObject>> {
        val from = cursor?.let { c -> edges.indexOfFirst { it.getString("cursor") == c } + 1 } ?: 0
        return from to edges.drop(from).take(first)
    }

    /** The home page's rows (edges with their cursors): the current game's billboard, then the other games' carousel. */
    private fun homeRows(call: Call): List<JSONObject> {
        call.profile()
        val games = call.state.catalog
        val current = games.first()
        val billboard = obj(
            "__typename" to "PinotSingleItemSection", "id" to "home-section-0", "sectionId" to "current-game", "version" to null,
            "loggingData" to null, "displayString" to null, "sectionTreatment" to null,
            "entity" to obj("__typename" to "PinotPlayGameBillboardEntityTreatment", "displayString" to current.title, "loggingData" to null,
                "buttons" to listOf("PinotResumeGameAction", "PinotNavigateToAchievementsAction").map { action ->
                    obj("__typename" to "PinotHawkinsButton", "displayString" to null, "onPress" to obj("__typename" to action, "id" to "$action:${current.id}"))
                }),
        )
        val others = games.drop(1).mapIndexed { i, game -> obj("cursor" to "e${i + 1}", "node" to appIcon(gameEntity(i + 1, game))) }
        val carousel = obj(
            "__typename" to "PinotCarouselSection", "id" to "home-section-1", "sectionId" to "more-games", "version" to null,
            "loggingData" to null, "displayString" to "More games", "sectionTreatment" to null,
            "entities" to obj(
                "__typename" to "PinotEntityConnection", "totalCount" to others.size, "edges" to others,
                "pageInfo" to obj("endCursor" to others.lastOrNull()?.getString("cursor"), "hasNextPage" to false, "hasPreviousPage" to false),
            ),
        )
        return listOf(billboard, carousel).mapIndexed { i, node -> obj("id" to "home-edge-$i", "cursor" to "r$i", "node" to node) }
    }

    /**
     * A game's details page (pinotGameDetailPage) for the signed-in profile: `games` holds the catalog game `gameId`
     * (null when the catalog has none) with its six fragments' fields in one object (GameDetails, GameSummary,
     * GameBillboard, GameTrailer, GameInstallationInfo (null for a game with no package), GameArtwork); its similar
     * games are the catalog's others.
     */
    private fun gameDetailPage(call: Call): JSONObject {
        call.profile()
        val games = call.state.catalog
        val game = games.firstOrNull { it.id == call.int("gameId") }
            ?: return obj("games" to listOf(null))
        val summary = gameSummary(games.indexOf(game), game)
        summary.put("contextualSynopsis", obj("text" to game.synopsis, "evidenceKey" to null))
        summary.put("orientation", "LANDSCAPE")
        summary.put("deviceCompatibility", "Phones and tablets")
        summary.put("supportedLanguages", json(listOf("English", "French")))
        summary.put("version", "1.0")
        summary.put("releaseYear", 2026)
        summary.put("taglineMessage", obj("tagline" to "New on the stand-in"))
        summary.put("developer", obj("name" to "Stand-in Studio"))
        summary.put("features", obj("modes" to listOf("Single player"), "maximumPlayers" to 1, "minimumPlayers" to 1, "requiresConnectivity" to "false", "hasControllerSupport" to "true"))
        summary.put("horizontalArtworks", json(emptyList<Any>()))
        summary.put("verticalArtworks", json(emptyList<Any>()))
        summary.put("similarGames", json(games.filter { it != game }.map { gameSummary(games.indexOf(it), it) }))
        summary.put("promoVideo", json(null))
        summary.put("heroImageAsset", json(null))
        summary.put("landscapeHeroImageAsset", json(null))
        summary.put("recommendedTrailer", json(null))
        summary.put("androidInstallation", json(game.packageName?.let { packageName -> obj(
            "minMemoryGb" to null, "minSdkVersion" to 26, "packageSizeInMb" to null, "numProcessors" to null,
            "packageName" to packageName, "appStoreUrl" to null,
        ) }))
        return obj("games" to listOf(summary))
    }

    /** A Game's GameSummary (its id, entity id, title, tags, content advisory) and GameArtwork (none) fields. */
    private fun gameSummary(i: Int, game: CatalogGame): JSONObject {
        val summary = gameEntity(i, game)
        summary.put("contentAdvisory", obj(
            "certificationValue" to "PEGI 7", "certificationRatingId" to null, "boardId" to null, "boardName" to null,
            "i18nRating" to "7+", "maturityLevel" to 7, "reasons" to emptyList<Any>(), "maturityDescription" to null,
            "shortDescription" to "Mild fantasy violence",
        ))
        summary.put("artwork", json(null))
        return summary
    }
}
