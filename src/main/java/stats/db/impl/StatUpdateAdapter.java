/*
 * Supplies the statement that StatDao.delete runs through handle. Only the Stat's name reaches the
 * statement, so none of its other properties affect which rows are touched.
 */
package stats.db.impl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.stats.db.Stat;
import com.unity3d.player.UnityPlayerActivity;

class StatUpdateAdapter extends EntityDeletionOrUpdateAdapter<Stat> {
    final StatDao dao;

    public StatUpdateAdapter(StatDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return UnityPlayerActivity.adjustValue("2A3521243A24472320213D4D011D1506110131040C03020407452526353F244E01120B1B1F05083E05041E0552535052");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Stat entity) {
        // Binds the statement's single placeholder at position 1.
        statement.bindString(1, entity.name);
    }
}
