package app.social

import app.base.ServiceProvider

/** Handles the social pushes the subscription handler hands on (SocialNrtsEventHandler). */
interface SocialEventHandler2 {
    fun onNrtsEvent(topic: String, event: ServiceProvider)
}
