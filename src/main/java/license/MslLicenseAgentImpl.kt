package license

import drm.license.NamedAgent

/**
 * The MSL agent as the user agent and its profile services use it (UserAgentImpl casts its MSL agent to this name):
 * whether the MSL store holds keys for a user ([hasCachedKey]), the move of the stored user entry to a new key once
 * the account's owner is known ([rekeyEntry]), and the drop of the stored user data at logout ([clearCache]).
 * drm.license.MslLicenseAgent has these members (hasCachedKey, rekeyEntry, clearSessionData) and is the class that
 * is to implement this interface.
 */
interface MslLicenseAgentImpl : NamedAgent {
    fun hasCachedKey(pskId: String?): Boolean

    fun rekeyEntry(newPskId: String?)

    fun clearCache()
}
