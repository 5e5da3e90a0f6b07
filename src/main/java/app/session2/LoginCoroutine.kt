/*
 * Runs the login sequence on a CloudAgent: it loads settings for the primary session key, resolves
 * the user agent, attaches one status listener to it and then refreshes the account status. The
 * init step runs on the manager's dispatcher and cannot stop the sequence with an Exception,
 * because InitAgentCoroutine catches those, while failures in the later steps propagate to the
 * caller.
 */
package app.session2

import app.agent.AgentManager2
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.withContext

class LoginCoroutine(private val manager: CloudAgent) {

    suspend fun execute(): Unit {
        // withContext suspends until InitAgentCoroutine finishes, so the user agent is looked up
        // only after the settings have been saved or the failure has been logged.
        withContext(manager.dispatcher) {
            InitAgentCoroutine(SessionKey.PrimaryKey, manager).execute()
        }

        // The manager is cast to AgentManager2 and the agent to UserAgent; either cast throws if
        // the object has another type, and the result replaces any earlier userAgent.
        manager.userAgent = (manager.manager as AgentManager2).getAgent(agentName) as UserAgent

        // If userAgent still reads null, login stops here with an
        // UninitializedPropertyAccessException carrying agentNullMessage.
        val ua = manager.userAgent ?: throw UninitializedPropertyAccessException(agentNullMessage)

        // A non-null statusListener means one is already attached, so a repeated login only logs
        // alreadyAttachedMessage and keeps the existing listener.
        if (manager.statusListener != null) {
            Log.a(logTag, alreadyAttachedMessage)
        } else {
            Log.a(logTag, loggedInPrefix + ua.isUserLoggedIn())
            val newListener = LeaderboardRepository(manager)
            // Storing the listener before registering it makes the check above true on the next
            // call, so the same manager does not register a second one.
            manager.statusListener = newListener
            ua.addListener(newListener)
        }

        // The account is fetched and the status updated on every call, including when the listener
        // was already attached.
        val fetchedAccount = CloudAgent.fetchAccountInfo(manager)
        manager.updateStatus(fetchedAccount)

        return Unit
    }

    companion object {

        @JvmStatic
        lateinit var agentName: String

        @JvmStatic
        lateinit var loggedInPrefix: String

        @JvmStatic
        lateinit var agentNullMessage: String

        @JvmStatic
        lateinit var alreadyAttachedMessage: String

        @JvmStatic
        lateinit var invalidStateMessage: String

        @JvmStatic
        lateinit var agentMissingMessage: String

        @JvmStatic
        lateinit var nullCheckMessage: String // unused but present

        @JvmStatic
        lateinit var logTag: String

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }

            // decode all messages
            agentName = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "2307141D052A2B2119"
                )
            )
            loggedInPrefix = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "0411160637392B3D2B091E3E302F321636233F3B153536352F382C782F36373B132318027A46"
                )
            )
            agentNullMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "0307141D052A2B2119"
                )
            )
            alreadyAttachedMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "0307141D052A2B2119461F1F223E25652E2B382A33333229683C332A263834255635340B2C0F100E222C3F6F51031601090C0147"
                )
            )
            invalidStateMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "15151D036439216F4A1409183627256262202E38392F327B6F34312E2C32357B563038182D5C070422262E37180414"
                )
            )
            agentMissingMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "18011D03642E2F210309184B212F602623313F7E223277352733723636353C7C023E2109651F0B067E273E37170618174813010D170F14060B1C0D035A02060E31061735423A3C3C3E7F180D0D3704213D393C"
                )
            )
            nullCheckMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "1713140130032F2208"
                )
            )
            logTag = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "18122E0C2B2328260A390D0C262434"
                )
            )
        }

        init {
            initStrings(false)
        }
    }
}
