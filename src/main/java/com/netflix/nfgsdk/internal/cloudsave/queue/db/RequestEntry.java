package com.netflix.nfgsdk.internal.cloudsave.queue.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * One cloud-save operation waiting in the queue (table request_table) for its turn on its profile's slot: the slot,
 * the blob to write (content), when it was queued, the request's uuid (its callback's key) and the operation
 * (type: the ordinal of zenvadex.queue.Achievement). sequentialId gives the queue's order.
 */
@Entity(tableName = "request_table", primaryKeys = {"profile_guid", "slot_id", "request_uuid"})
public final class RequestEntry {
    @ColumnInfo(name = "sequential_id")
    public long sequentialId;

    @NonNull
    @ColumnInfo(name = "profile_guid")
    public final String profileGuid;

    @NonNull
    @ColumnInfo(name = "slot_id")
    public final String slotUuid;

    @Nullable
    @ColumnInfo(name = "content")
    public final String content;

    @ColumnInfo(name = "local_system_time_ms")
    public final long localSystemTimeMs;

    @NonNull
    @ColumnInfo(name = "request_uuid")
    public final String requestUuid;

    @ColumnInfo(name = "type")
    public final int type;

    public RequestEntry(long sequentialId, @NonNull String profileGuid, @NonNull String slotUuid, @Nullable String content,
                        long localSystemTimeMs, @NonNull String requestUuid, int type) {
        this.sequentialId = sequentialId;
        this.profileGuid = profileGuid;
        this.slotUuid = slotUuid;
        this.content = content;
        this.localSystemTimeMs = localSystemTimeMs;
        this.requestUuid = requestUuid;
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "RequestEntry(sequentialId=" + sequentialId + ", profileGuid=" + profileGuid + ", slotUuid=" + slotUuid
                + ", localSystemTimeMs=" + localSystemTimeMs + ", requestUuid=" + requestUuid + ", type=" + type + ")";
    }
}
