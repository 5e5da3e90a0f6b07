/*
 * Supplies the SQL for a reusable Room statement that StatDao.updateRetries acquires, binds with
 * three values and releases. SharedSQLiteStatement compiles this text once and hands out the same
 * statement again after each release.
 */
package stats.db.impl;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.unity3d.player.UnityPlayerActivity;

class StatClearStatement extends SharedSQLiteStatement {
    final StatDao dao;

    public StatClearStatement(StatDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return UnityPlayerActivity.adjustValue("3B2029203A244716060F041E3E1A000509174E2328354E1302110007151E41534158495208191F121A3E141C1C0D2F1908030414111303004D5C4E5E47323A2B2228411B0F0E14070B2F060417415A454D");
    }
}
