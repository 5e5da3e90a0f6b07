package app.stats

/** Told how each stats request ended: the stat, its code (0 is OK), the profile and the request's message. */
fun interface StatResultListener {
    fun report(statName: String, code: Int, profileGuid: String?, message: String?)
}
