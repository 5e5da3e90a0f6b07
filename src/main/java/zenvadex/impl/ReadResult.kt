package zenvadex.impl

import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/** A slot's local and remote copies, as a read or a conflict shows them. */
data class ReadResult(
    val local: Slot?,
    val remote: Slot?,
)
