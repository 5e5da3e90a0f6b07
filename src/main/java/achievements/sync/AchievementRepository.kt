package achievements.sync

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import logging.AchievementClient

class AchievementRepository(@JvmField val achievementCl: AchievementClient) : AchievementDao {
    lateinit var graphQL: GraphQLRepository

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        /**
         * Decodes [s] by XOR-ing each char with a lazily generated key table.
         */
        @JvmStatic
        fun xorDecode(s: String): String {
            val key = keyTable ?: CharArray(Short.MAX_VALUE.toInt()).also { table ->
                var value = 3
                for (i in table.indices) {
                    value = (value + (value xor i) + 28) % 63
                    table[i] = value.toChar()
                }
                keyTable = table
            }
            return s.toCharArray().mapIndexed { i, ch -> (ch.code xor key[i].code).toChar()
            }.joinToString("")
        }
    }
}
