package app.user.launcher

/** What a user-service launcher reports to when it has started the user's service: the user agent. */
interface ServiceConnection
