/*
 * Wraps one optional VariantItem and compares, hashes and prints instances by that single field.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class HandleConfigHolder (val handleConfiguration: VariantItem?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HandleConfigHolder) return false

    if (handleConfiguration != other.handleConfiguration) return false
    return true}

  override fun hashCode(): Int {
    // A null configuration hashes to 0, so all empty holders share one hash and are also equal to
    // each other.
    var result = handleConfiguration?.hashCode() ?: 0
    return result}

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("211E38312722080B14071718130F150E0A1C46180C0F0A0D02261D001604061B1306111B011E50")).append(this.handleConfiguration).append(')').toString()}}
