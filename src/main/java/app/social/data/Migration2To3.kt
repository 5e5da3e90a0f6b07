/*
 * Room migration from schema 2 to 3. Room calls migrate with one SQL statement when it opens a
 * version-2 database while expecting version 3.
 */
package app.social.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.unity3d.player.UnityPlayerActivity

class Migration2To3 : Migration(2, 3) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL(UnityPlayerActivity.adjustValue("2F3C39243C4133243022354D1201020E041E310001001704153A060F1201044E202321522D3F2134232F47151E0F09081331030B0A110515093E1A080A00011A1100114E2829313729353F"))
  }
}
