package app.base

/** A push that ends its subscription (the server closed the topic); the session manager then unregisters [header]. */
class StateEvent(val header: Header2) : ServiceProvider {
    override fun getService(): Header2 = header
}
