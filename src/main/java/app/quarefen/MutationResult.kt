package app.quarefen

/** How one attempt at a queued language change went: done, cut off (no network: try later), or failed (retry). */
enum class MutationResult {
    SUCCESS,
    INTERRUPT,
    ERROR,
}
