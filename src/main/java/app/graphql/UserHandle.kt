/*
 * Pairs a required __typename with an optional full handle string, both used for equality, hashing
 * and printing.
 */
package app.graphql

class UserHandle(val __typename: String, val fullHandle: String?) {
  override fun equals(other: Any?): Boolean{
    if(this===other) return true
    if (other !is UserHandle) return false

    if (__typename != other.__typename) return false
    // A null handle equals only another null handle.
    if (fullHandle != other.fullHandle) return false

    return true
  }

  override fun hashCode(): Int{
    var result = __typename.hashCode()
    // A null handle adds 0, leaving 31 times the typename hash.
    result = 31 * result + (fullHandle?.hashCode() ?: 0)

    return result
  }

  override fun toString(): String{
    val b = StringBuilder().append(com.unity3d.player.UnityPlayerActivity.adjustValue("2611030502044F3A2D1A091D0400000A004F")).append(__typename).append(com.unity3d.player.UnityPlayerActivity.adjustValue("42500B14020D2F041C0A1C085C"))
    // The handle prints as "null" when it is absent.
    return b.append(fullHandle).append(')').toString()
  }
}
