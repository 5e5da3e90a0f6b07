package achievementdata;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's auto-migration of achievements_db from version 1 to 2: the locked_sort_order column (default 0) comes in. */
public final class AchievementAutoMigration extends Migration {
    public AchievementAutoMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `achievement_table` ADD COLUMN `locked_sort_order` INTEGER NOT NULL DEFAULT 0");
    }
}
