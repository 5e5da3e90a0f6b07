/*
 * Fills a Room insert statement from a FenbeNoEntry. EntityInsertionAdapter compiles the SQL from
 * createQuery and calls bind for each entity, which fills twelve positional parameters. The
 * parameter order in bind must match the placeholder order in that SQL text. Enums are stored as
 * integer codes, presence as one of two fixed strings, and the evidence list as JSON.
 */
package app.social.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.util.GsonUtil
import com.unity3d.player.UnityPlayerActivity

class FenbeNoEntryInsertionAdapter(
  private val dao: FenbeNoDaoImpl,
  db: RoomDatabase,
) : EntityInsertionAdapter<FenbeNoEntry>(db) {
  override fun createQuery(): String =
    UnityPlayerActivity.adjustValue("273E3E243C35472A204E2228312220242052273E392E4E01140A110711013E1E0D061C171C2F19000C0D02055246101D1301070E0917311718080A014B05070D19090142010F041C0A1C080142010613131A111F3E1B130B055E0E02080D0F150E0A1C1D1804110E4D070B1D1A190B080D00130C1D002F1E150F1502055E0E001F041D040906170E5C0D111C0414001C0D15320D0F150216063104040C0B1213041F1E1041011E130216170013083E0F11173A06070401040E4D0715000B03080F0D043804021E2F04050E4D07151E0F09081331030B0A110515093E1A080A00011A1100110E4D07161D0D190C0D3104110C160B1E0E041D014E45242F3C38243D414F5A5E515C524D514D58494D424F415E425E4B5A5E515C5248")

  override fun bind(statement: SupportSQLiteStatement, entity: FenbeNoEntry) {
    statement.bindString(1, entity.profileGuid)
    statement.bindString(2, entity.ucid)
    // Nullable fields get an explicit bindNull, because bindString and bindLong take non-null
    // values.
    if (entity.handle == null) statement.bindNull(3) else statement.bindString(3, entity.handle)
    if (entity.avatarUrl == null) statement.bindNull(4) else statement.bindString(4, entity.avatarUrl)
    // Relationship and notification state are stored by their integer code; for example, a code of
    // 2 binds as 2L.
    with(dao.converters) { statement.bindLong(5, entity.relationship.code.toLong()) }
    statement.bindLong(6, entity.notificationState.code.toLong())
    // Only ONLINE and OFFLINE can be stored. Any other presence throws IllegalArgumentException
    // and aborts the insert. FenbeNoDaoImpl.parsePresenceStatus matches these same two strings
    // when reading.
    statement.bindString(7, when (entity.presence) {
      PresenceStatus.ONLINE -> UnityPlayerActivity.adjustValue("213E21282024")
      PresenceStatus.OFFLINE -> UnityPlayerActivity.adjustValue("21362B2D272F22")
      else -> throw IllegalArgumentException(UnityPlayerActivity.adjustValue("2D1103461A41040A1C18151F154E0409101F4E0402411D15150C1C095C4D14000A090A050050080F1B0C4713130205085B4E") + entity.presence)
    })
    if (entity.presenceLatestTimestamp == null) statement.bindNull(8) else statement.bindLong(8, entity.presenceLatestTimestamp)
    if (entity.presenceAppTitle == null) statement.bindNull(9) else statement.bindString(9, entity.presenceAppTitle)
    // presenceAppId is widened to Long for bindLong.
    if (entity.presenceAppId == null) statement.bindNull(10) else statement.bindLong(10, entity.presenceAppId.toLong())
    if (entity.playerBlockedTimestamp == null) statement.bindNull(11) else statement.bindLong(11, entity.playerBlockedTimestamp)
    // The whole socialEvidences collection is serialized with the shared Gson instance into one
    // string column.
    statement.bindString(12, with(dao.converters) { GsonUtil.gson.toJson(entity.socialEvidences) })
  }
}
