package app.graphql2

import schema.FriendshipStatus
import com.unity3d.player.UnityPlayerActivity

class StatusHolder(val status: FriendshipStatus) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is app.graphql2.StatusHolder) return false
    if (status != other.status) return false
    return true}

  override fun hashCode(): Int {
    return status.hashCode()}

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("280204040005140D1B1E581E150F1512164F")).append(this.status).append(')').toString()}}
