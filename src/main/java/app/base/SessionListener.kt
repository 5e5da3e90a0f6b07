package app.base

/** Takes the pushes that no open subscription scope waits for (the social subscription handler). */
interface SessionListener {
    fun onEvent(event: ServiceProvider)
}
