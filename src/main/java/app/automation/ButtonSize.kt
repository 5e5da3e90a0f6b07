package app.automation

/**
 * The referral of a deep link from another Netflix app: the source app ([value], e.g. "samurai", the streaming app)
 * and the uuid it shared ([kind]).
 */
data class ButtonSize(val value: String?, val kind: String?)
