package app.base

/** The parameters of a subscription (app.listen.CanonicalJson). */
interface SessionListener2
