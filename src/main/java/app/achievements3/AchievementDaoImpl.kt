/*
 * Implements AchievementDao on Room for achievement_table, pairing hand-built SQL with helper
 * classes that compile statements or map cursors to entries. Writes run through
 * CoroutinesRoom.execute in write mode and wrap the statement in an explicit begin,
 * mark-successful, end transaction, so a throw leaves nothing committed. One-shot reads pass a
 * cancellation signal. The Flow reads use createFlow watching achievement_table, so any change to
 * that table re-runs the query. Methods that combine several steps run the AchievementDao default
 * body inside withTransaction, so all steps commit or roll back as one.
 */
package app.achievements3

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import androidx.room.withTransaction
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry

class AchievementDaoImpl(achievementDatabase: AchievementDatabase) : AchievementDao {
    @JvmField
    val converters = AchievementStates()

    /**
     * Shared with the helper classes and with ProfileAchievementCountFlow, which reads it after
     * casting the DAO to this class.
     */
    @JvmField
    val database: RoomDatabase = achievementDatabase

    /**
     * Compiles INSERT OR REPLACE, so mergeAchievements replaces an existing row that collides on a
     * unique key instead of failing.
     */
    val insertAdapter: EntityInsertionAdapter<AchievementEntry> =
        AchievementInsertAdapter(this, achievementDatabase)

    /**
     * Shared statement run by incrementNotifyCount through runUpdate.
     */
    val updateStatement: SharedSQLiteStatement =
        NotifyRetryCountStatement(this, achievementDatabase)

    /**
     * Shared statement run by incrementUnlockCount through runUpdate.
     */
    val deleteStatement: SharedSQLiteStatement =
        UnlockRetryCountStatement(this, achievementDatabase)

    /**
     * Runs the AchievementDao default body inside one transaction, so a failure part way rolls
     * back every row it already wrote.
     */
    override suspend fun mergeAchievementsByName(list: Array<out AchievementEntry>): Unit =
        database.withTransaction {
            super.mergeAchievementsByName(list)
        }

    /**
     * Same transaction wrapping for the default notify retry-count update over the list.
     */
    override suspend fun incrementAwaitNotifyRetryCount(
        iosUserGuId: String,
        list: List<AchievementEntry>,
        i: Int,
    ): Unit =
        database.withTransaction {
            super.incrementAwaitNotifyRetryCount(
                iosUserGuId,
                list,
                i,
            )
        }

    /**
     * Same transaction wrapping for the default unlock retry-count update over the list.
     */
    override suspend fun incrementAwaitUnlockRetryCount(
        iosUserGuId: String,
        list: List<AchievementEntry>,
        i: Int,
    ): Unit =
        database.withTransaction {
            super.incrementAwaitUnlockRetryCount(
                iosUserGuId,
                list,
                i,
            )
        }

    /**
     * Binds the profile, name and state into the shared statement's three placeholders in that
     * order.
     */
    override suspend fun incrementNotifyCount(profileGuid: String, achName: String, state: Int) =
        runUpdate(updateStatement, profileGuid, achName, state)

    override suspend fun incrementUnlockCount(profileGuid: String, achName: String, state: Int) =
        runUpdate(deleteStatement, profileGuid, achName, state)

    /**
     * Acquires the shared statement, binds its three arguments and executes it in a transaction.
     * It releases the statement in finally, so the next caller can reuse the compiled statement
     * even after a throw.
     */
    private suspend fun runUpdate(statement: SharedSQLiteStatement, profileGuid: String, achName: String, state: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            val stmt = statement.acquire()
            stmt.bindString(1, profileGuid)
            stmt.bindString(2, achName)
            stmt.bindLong(3, state.toLong())
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.release(stmt)
            }
        })
    }

    /**
     * Acquires a query with two arguments: profile_guid at index 1 and state at index 2, the order
     * every SQL passed in must use.
     */
    private fun byProfileAndState(sql: String, profileGuid: String, state: Int): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, 2).apply {
            bindString(1, profileGuid)
            bindLong(2, state.toLong())
        }

    /**
     * Oldest notification first; rows with a NULL notification_timestamp sort before all others
     * under SQLite's ascending order.
     */
    override suspend fun getAchievementsAwaitingServerNotify(profileGuid: String, state: Int): List<AchievementEntry> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), AchievementListFetcher(this,
            byProfileAndState("SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY notification_timestamp ASC ", profileGuid, state)))

    /**
     * Ordered by unlock time, oldest first; a one-shot read mapped by AchievementListReader.
     */
    override suspend fun getNotifyAchievements(profileGuid: String, state: Int): List<AchievementEntry> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), AchievementListReader(this,
            byProfileAndState("SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp ASC ", profileGuid, state)))

    /**
     * Emits once on collection and again each time a write invalidates achievement_table.
     */
    override fun getNotifyAchievementsFlow(profileGuid: String, state: Int): Flow<List<AchievementEntry>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("achievement_table"), AchievementListPlainFetcher(this,
            byProfileAndState("SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp ASC", profileGuid, state)))

    /**
     * No ASC is written, but SQL's default sort is ascending, so this also returns oldest unlock
     * first.
     */
    override suspend fun getAchievementsAwaitingServerUnlock(profileGuid: String, state: Int): List<AchievementEntry> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), AchievementListFetcher(this,
            byProfileAndState("SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp", profileGuid, state)))

    /**
     * Builds one placeholder per state id. For ids [4, 6] the SQL ends in "state IN (?,?)" and the
     * query has 3 arguments: the profile binds at 1 and the ids at 2 and 3.
     */
    override fun countUnlockAchievementsFlow(profileGuid: String, unclockStateIds: List<Int>): Flow<Int> {
        val sql = newStringBuilder()
        sql.append("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND state IN (")
        appendPlaceholders(sql, unclockStateIds.size)
        sql.append(")")
        val query = RoomSQLiteQuery.acquire(sql.toString(), 1 + unclockStateIds.size)
        query.bindString(1, profileGuid)
        unclockStateIds.forEachIndexed { i, id -> query.bindLong(2 + i, id.toLong()) }
        return CoroutinesRoom.createFlow(database, false, arrayOf("achievement_table"), FirstIntFetcher(this, query))
    }

    /**
     * Inserts all entries in one transaction through the INSERT OR REPLACE adapter, so either
     * every row lands or none do.
     */
    override suspend fun mergeAchievements(vararg achievements: AchievementEntry) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(achievements)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getAchievement(profileGuid: String, name: String): AchievementEntry? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM achievement_table WHERE profile_guid = ? AND name = ? LIMIT 1", 2)
        query.bindString(1, profileGuid)
        query.bindString(2, name)
        // The cast retypes the helper's result as nullable to match the method's signature.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SingleAchievementQuery(this, query) as Callable<AchievementEntry?>)
    }

    /**
     * Filters rows to states and orders them in tiers. Rows whose state is in unLockIds come first
     * (key 0), then rows in lockIds (key 1). Rows in neither list get a NULL key and, because
     * SQLite sorts NULL first, they come before both tiers. Unlocked rows then run newest unlock
     * first. Locked rows run by locked_sort_order, with ties broken by newest
     * remote_create_timestamp.
     */
    override fun getAchievementsFlow(
        profileGuid: String,
        states: List<Int>,
        unLockIds: List<Int>,
        lockIds: List<Int>,
    ): Flow<List<AchievementEntry>> {
        val sql = newStringBuilder()
        val lists = ArrayList<List<Int>>()
        // Writes the placeholders and records the list in the same order, so the binding loop
        // below can walk lists and match the SQL text. unLockIds is recorded twice and lockIds
        // three times because the SQL names them that often.
        fun inList(ids: List<Int>) {
            appendPlaceholders(sql, ids.size)
            lists.add(ids)
        }
        sql.append("SELECT * FROM achievement_table WHERE profile_guid = ? AND state IN (")
        inList(states)
        sql.append(") ORDER BY CASE WHEN state IN (")
        inList(unLockIds)
        sql.append(") THEN 0 WHEN state IN (")
        inList(lockIds)
        sql.append(") THEN 1 END, CASE WHEN state IN (")
        inList(unLockIds)
        sql.append(") THEN unlock_timestamp END DESC, CASE WHEN state IN (")
        inList(lockIds)
        sql.append(") THEN locked_sort_order END ASC, CASE WHEN state IN (")
        inList(lockIds)
        sql.append(") THEN remote_create_timestamp END DESC")
        // With states [1,2], unLockIds [5] and lockIds [3], lists holds sizes 2,1,1,1,1,1. That
        // gives 7 placeholders plus the profile, so 8 arguments.
        val query = RoomSQLiteQuery.acquire(sql.toString(), 1 + lists.sumOf { it.size })
        query.bindString(1, profileGuid)
        // Index 1 holds profileGuid, so the ids start at 2 and run in the order of lists.
        var index = 2
        lists.forEach { ids -> ids.forEach { query.bindLong(index++, it.toLong()) } }
        return CoroutinesRoom.createFlow(database, false, arrayOf("achievement_table"), AchievementListFinalizingFetcher(this, query))
    }

    /**
     * Runs the AchievementDao default upsert in one transaction.
     */
    override suspend fun upsert(vararg achievements: AchievementEntry): Unit =
        database.withTransaction {
            super.upsert(*achievements)
        }

    /** Runs one DELETE/UPDATE with [args] bound in order (null, String or Int). */
    private suspend fun write(sql: String, args: List<Any?>): Int =
        CoroutinesRoom.execute(database, true, Callable {
            // A new statement is compiled on each call, unlike the shared ones used by runUpdate.
            val stmt = database.compileStatement(sql)
            args.forEachIndexed { i, arg ->
                when (arg) {
                    // Only Int binds as a number; any other non-null value binds as its toString
                    // text.
                    null -> stmt.bindNull(i + 1)
                    is Int -> stmt.bindLong(i + 1, arg.toLong())
                    else -> stmt.bindString(i + 1, arg.toString())
                }
            }
            database.beginTransaction()
            try {
                // The row count is the value of the try, so it is returned only after the
                // transaction was marked successful.
                stmt.executeUpdateDelete().also { database.setTransactionSuccessful() }
            } finally {
                database.endTransaction()
            }
        })

    /**
     * Appends " IN (" plus one placeholder per item; inList("... AND name", 2) gives "... AND name
     * IN (?,?)".
     */
    private fun inList(sql: String, size: Int): String =
        newStringBuilder().apply { append(sql).append(" IN ("); appendPlaceholders(this, size); append(")") }.toString()

    /**
     * Binds args at 1-based positions, using the same type rules as write.
     */
    private fun query(sql: String, args: List<Any?>): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, args.size).apply {
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> bindNull(i + 1)
                    is Int -> bindLong(i + 1, arg.toLong())
                    else -> bindString(i + 1, arg.toString())
                }
            }
        }

    /**
     * Returns how many rows were deleted, 0 when none matched.
     */
    override suspend fun delete(profileGuid: String, name: String): Int =
        write("DELETE FROM achievement_table WHERE profile_guid = ? AND name = ?", listOf(profileGuid, name))

    override suspend fun getEntries(profileGuid: String): List<AchievementEntry> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), AchievementListReader(this,
            query("SELECT * FROM achievement_table WHERE profile_guid = ?", listOf(profileGuid))))

    /**
     * Binds the profile first, then the names, matching the order of placeholders in the SQL.
     */
    override suspend fun getEntriesByNames(profileGuid: String, names: List<String>): List<AchievementEntry> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), AchievementListReader(this,
            query(inList("SELECT * FROM achievement_table WHERE profile_guid = ? AND name", names.size), listOf(profileGuid) + names)))

    /**
     * Each delete runs its own write, and the outer withTransaction joins them so all entries go
     * or none do.
     */
    override suspend fun deleteEntries(vararg achievements: AchievementEntry) {
        database.withTransaction { achievements.forEach { delete(it.profileGuid, it.name) } }
    }

    /**
     * Lists each distinct profile_guid. List(cursor.count) advances the cursor once per element,
     * and the cursor is closed even if reading throws.
     */
    override suspend fun contentSummary(): List<String> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = database.query(query("SELECT DISTINCT profile_guid FROM achievement_table", emptyList()), null)
            try {
                List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }
            } finally {
                cursor.close()
            }
        })

    /**
     * EXISTS yields 1 or 0, so the comparison turns it into a Boolean.
     */
    override suspend fun hasEntries(): Boolean =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), FirstIntReader(this,
            query("SELECT EXISTS(SELECT 1 FROM achievement_table)", emptyList()))) == 1

    /**
     * Removes every row of one profile and returns the count.
     */
    override suspend fun deleteProfileRows(profileGuid: String): Int =
        write("DELETE FROM achievement_table WHERE profile_guid = ?", listOf(profileGuid))

    /**
     * A null profileGuid binds NULL, and "profile_guid = NULL" is never true in SQL, so no row is
     * deleted.
     */
    override suspend fun deleteByNames(profileGuid: String?, names: List<String>): Int =
        write(inList("DELETE FROM achievement_table WHERE profile_guid = ? AND name", names.size), listOf(profileGuid) + names)

    /**
     * States bind as numbers after the profile; the same NULL rule as deleteByNames applies.
     */
    override suspend fun deleteByStates(profileGuid: String?, states: List<Int>): Int =
        write(inList("DELETE FROM achievement_table WHERE profile_guid = ? AND state", states.size), listOf(profileGuid) + states)
}
