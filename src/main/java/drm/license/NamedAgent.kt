package drm.license

import app.session.NetflixStatus
import com.netflix.msl.MslErrorException

/**
 * The MSL agent as the other agents and the MSL requests find it (AgentManager2.findAgent(NamedAgent::class.java)):
 * it maps the MSL errors that the server sends to the SDK's statuses.
 */
interface NamedAgent {
    fun mapMslError(e: MslErrorException): NetflixStatus?
}
