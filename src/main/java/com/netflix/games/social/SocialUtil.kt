/*
 * Derives a player's relationship from server-provided status fields, parses RFC 3339 timestamps,
 * logs friend entries and checks whether game features are enabled. filterEvidence produces the
 * evidence list that resolveRelationship inspects. rfc3339ToUnixTime shares one date formatter and
 * serialises access to it, and getLastOnlineTime calls it only for online players.
 */
package com.netflix.games.social

import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.social.data.ConnectionType2
import app.social.data.MemberRole
import app.graphql2.ListData2
import app.agent.PlatformAgent
import app.graphql.types.BlockedStatus
import app.graphql.types.EnumOptionG
import app.graphql.types.StatusValue
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The social part's helpers: relationships, evidence and times as the server's player fields give them. */
object SocialUtil {
fun filterEvidence(socialEvidenceFields: ListData2): ArrayList<Enum<*>> {
    return socialEvidenceFields.items.map {
        // Evidence is chosen by enum ordinal: 0 maps to MUTUAL_FRIENDS, 1 is dropped, and any
        // other ordinal throws. For example, items with ordinals [0, 1] yield [MUTUAL_FRIENDS].
        when (it.type.ordinal) {
            0 -> MemberRole.MUTUAL_FRIENDS
            1 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }.filterNotNull().filterTo(ArrayList<Enum<*>>()) { it != MemberRole.NONE }
}

// Derives the connection to a player from the block status, friendship status and social evidence
fun resolveRelationship(
    socialEvidence: List<Enum<*>>,
    friendshipStatus: StatusValue,
    blockedStatus: BlockedStatus,
): ConnectionType2 {
    // A block overrides every friendship status.
    if (blockedStatus == BlockedStatus.BLOCKED) {
        return ConnectionType2.BLOCKED
    }
    return when (friendshipStatus.ordinal) {
        // Ordinal 0 becomes SUGGESTED only when the evidence contains that entry, and otherwise
        // NOT_CONNECTED. Ordinal 4 also gives NOT_CONNECTED, and ordinals above 4 throw.
        0 -> if (socialEvidence.contains(EnumOptionG.MUTUAL_FRIENDS)) {
            ConnectionType2.SUGGESTED
        } else {
            ConnectionType2.NOT_CONNECTED
        }
        1 -> ConnectionType2.FRIEND
        2 -> ConnectionType2.INVITE_SENT
        3 -> ConnectionType2.INVITE_RECEIVED
        4 -> ConnectionType2.NOT_CONNECTED
        else -> throw NoWhenBranchMatchedException()
    }
}

val rfc3339Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)!!

@Suppress("NOTHING_TO_INLINE")
inline fun rfc3339ToUnixTime(rfc3339DateTime: String): Long {
    return try {
        val utcTZ = TimeZone.getTimeZone("UTC")
        // SimpleDateFormat is not thread-safe, so the shared instance is locked. The time zone is
        // set to UTC because the pattern matches 'Z' as a literal and does not read a zone from
        // the text.
        synchronized(rfc3339Format) {
            rfc3339Format.run {
                timeZone = utcTZ
                parse(rfc3339DateTime)!!
            }
        }.time
    } catch (e: Exception) {
        Log.b(
            "nf_friendsUtil",
            "convertRfc3339ToUnixTime exception $rfc3339DateTime", e
        )
        // Any parse failure is logged and replaced by this fixed value instead of being thrown.
        1689231600L
    }
}

inline fun getLastOnlineTime(timestamp: String?, presence: PresenceStatus): Long? {
    // Returns null when the player is not ONLINE or the timestamp is null.
    return timestamp.takeIf { presence == PresenceStatus.ONLINE }?.let { rfc3339ToUnixTime(it) }
}

public inline fun logPlayers(
    players: List<FenbeNoEntry>,
    profileGuid: String,
) {
    if (players.isNotEmpty()) {
        players.forEach {
            Log.a("nf_socialEntry",
                " (null) ${profileGuid} - ${it.ucid}:  ${it.handle}, ${it.relationship} -- ${it.presenceLatestTimestamp} ")
        }
    }
}

fun isGameFeaturesEnabled(): Boolean {
    // The null-safe chain yields false when the platform, its agent manager or the named agent is
    // absent.
    val featureEnabled = NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.let {
        it.getAgent("GameFeaturesAgent")
    }?.let {
        val enabled = (it as PlatformAgent).enabled
        Log.a("nf_socialUtil", "isFeatureEnabled ${enabled}")
        enabled
    }
    return featureEnabled ?: false
}
}
