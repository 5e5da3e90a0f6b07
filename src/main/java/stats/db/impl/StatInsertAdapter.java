/*
 * Binds a Stat's seven properties to the insertion SQL that Room runs when StatDao.insert calls
 * this adapter. It also holds a static helper that XORs a string with a lazily built key table.
 */
package stats.db.impl;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.stats.db.Stat;
import com.unity3d.player.UnityPlayerActivity;

class StatInsertAdapter extends EntityInsertionAdapter<Stat> {
    final StatDao dao;

    public StatInsertAdapter(StatDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }


    /**
     * Null until xorDecode first runs, after which every call reuses it.
     */
    public static char[] keyTable;

    // Builds the key table once, then XORs each character with it.
    public static String xorDecode(String oriString) {
        // Each entry is ((prev ^ i) + 43 + prev) % 63, so every value falls in 0..62. Starting
        // from 3, entry 0 is (3 ^ 0) + 43 + 3 = 49. Inputs longer than 32767 characters index past
        // the table and throw. XOR with the same table is its own inverse, so applying it twice
        // returns the input.
        if (keyTable == null) {
            keyTable = new char[32767];

            int lastChar = 3;

            for (int i = 0; i < keyTable.length; i++) {
                lastChar = ((lastChar ^ i) + 43 + lastChar) % 63;
                keyTable[i] = (char) lastChar;
            }
        }
        char[] temp = new char[oriString.length()];
        char[] charArray = oriString.toCharArray();

        for (int i = 0; i < oriString.length(); i++) {
            // temp starts zeroed, so += here has the same effect as plain assignment.
            temp[i] += (char)(charArray[i] ^ keyTable[i]);
        }

        return new String(temp);
    }
    
    @Override
    public String createQuery() {
        return UnityPlayerActivity.adjustValue("273E3E243C35472A204E2228312220242052273E392E4E011411131A0332150F030B00124E580D140008161017311B08180E4D0715000116040D0B3E00101B0A10410100000A001242101B00021402055E0E04040C0B1213041F1E1041011C0413171B0B030D4D0E070E17011A2F1E18000238111B03151E150F0C17055B4E262C2D3B2434455A515C524D514D58494D424F415E47");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Stat entity) {
        // Positions 1 to 7 follow the placeholder order in createQuery's statement. Reordering
        // either side stores values in the wrong columns.
        statement.bindString(1, entity.name);
        statement.bindString(2, entity.type);
        statement.bindString(3, entity.value);
        statement.bindLong(4, entity.playerId);
        statement.bindLong(5, entity.firstUpdateTimestamp);
        statement.bindLong(6, entity.lastUpdateTimestamp);
        statement.bindLong(7, entity.id);
    }

}
