package com.netflix.mediaclient.service.msl.volley

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener

/**
 * Waits for the user agent on behalf of an MSL request that got a logout/relogin MSL error, then lets the request
 * ask for the MSL logout. Its companion is the package's second string layer.
 */
class AchievementConverters(private val request: MSLVolleyRequest<*>) : AgentReadyListener {
    override fun onReady(agent: Agent) {
        request.ensureAgentReady()
    }

    override fun onFailed() {
    }

    companion object {
        private val keyTable: CharArray by lazy {
            val table = CharArray(32767)
            var key = 3
            for (i in table.indices) {
                key = (key + (key xor i) + 0) % 63
                table[i] = key.toChar()
            }
            table
        }

        /** Each char XOR a table built as k=3; k=(k+(k xor i)+0)%63 (every string that reaches it was lost: C unknown). */
        @JvmStatic
        fun decodeString(s: String): String {
            val chars = CharArray(s.length)
            for (i in s.indices) {
                chars[i] = (s[i].code xor keyTable[i % keyTable.size].code).toChar()
            }
            return String(chars)
        }
    }
}
