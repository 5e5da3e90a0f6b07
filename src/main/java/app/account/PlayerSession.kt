/*
 * Holds the gamer profile id, access token and player id of a player as an immutable value. equals
 * and hashCode both read all three strings. toString builds labeled text from label strings that
 * are decoded into companion fields when the companion loads, and the companion init makes sure
 * those labels are set before toString runs.
 */
package app.account

import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper
import app.sections.HashCombiner

class PlayerSession(
    val gamerProfileId : String,
    val accessToken : String,
    val playerId : String
) {
    companion object {
        lateinit var openingText : String
        lateinit var gamerProfileIdParamName : String
        lateinit var accessTokenParamName : String
        lateinit var playerIdParamName : String
        lateinit var labelBeforeAccessToken : String
        lateinit var labelBeforePlayerId : String

        init {
            initStrings(false)
        }

        // Decodes the texts used by this class.
        @JvmStatic
        fun initStrings(first: Boolean) {
            // With true, the false pass runs first and then every label is assigned again.
            if (first) initStrings(false)

            accessTokenParamName =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            labelBeforePlayerId =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            labelBeforeAccessToken =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            openingText =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            playerIdParamName =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            gamerProfileIdParamName =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
        }
    }

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is PlayerSession) return false

        if (gamerProfileId != other.gamerProfileId) return false
        if (accessToken != other.accessToken) return false
        if (playerId != other.playerId) return false

        return true
    }

    override fun hashCode(): Int {
        // The profile id hash is multiplied by 31 and combined with the access token through
        // HashCombiner.combine, and then the player id hash is added.
        var result = gamerProfileId.hashCode().times(31)
        result = HashCombiner.combine(accessToken, result, 31)
        result = result.plus(playerId.hashCode())
        return result
    }

    /**
     * The builder carries the text from the opening label through the label before the player id;
     * the helper receives playerId and the closing brace.
     */
    override fun toString() : String { return ToStringHelper.appendAndBuild(
        StringBuilder(openingText)
            .append(gamerProfileId)
            .append(labelBeforeAccessToken)
            .append(accessToken)
            .append(labelBeforePlayerId),
        playerId,
        '}'
    )
    }
}
