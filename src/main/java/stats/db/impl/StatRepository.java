package stats.db.impl;

import com.netflix.games.progression.stats.db.Stat;

import java.util.List;

/** The stats DAO: the records of a profile in submit order, and their insert, delete and retry count. */
public interface StatRepository {
    /** The records of the profile with this guid, oldest first. */
    List<Stat> findByName(String profileGuid);

    void insert(Stat stat);

    void delete(Stat stat);

    void updateRetries(int retries, long firstSyncTimestamp, String uniqueKey);
}
