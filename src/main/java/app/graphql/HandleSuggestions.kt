/*
 * Groups a typename with three optional results: a suggested handle, a pool-exhausted error and a
 * throttled error. equals and hashCode cover all four fields. toString prints each field through
 * the StringBuilder, so a null field shows as the text null.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class HandleSuggestions(
  val typename: String,
  val suggestedHandle: HandleRetryAfter?,
  val poolExhaustedError: MessageHolder?,
  val throttledError: HandleThrottledError?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HandleSuggestions) return false
    if (typename != other.typename) return false
    if (suggestedHandle != other.suggestedHandle) return false
    if (poolExhaustedError != other.poolExhaustedError) return false
    if (throttledError != other.throttledError) return false
    return true
  }

  /**
   * Each null field adds 0 before the next multiply. With a typename hash of 1 and all three
   * fields null, the result is 31*31*31 = 29791. Large hashes wrap around in Int arithmetic.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (suggestedHandle?.hashCode() ?: 0)
    result = 31 * result + (poolExhaustedError?.hashCode() ?: 0)
    result = 31 * result + (throttledError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D3102001E000031031806090414113A0F1E090D0B49383A061700080F0F0C0258"))
    append(typename)
    append(UnityPlayerActivity.adjustValue("4250020F202637351E0F09081331321202150B0319040A29060B16021550"))
    append(suggestedHandle)
    append(UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133129060B1602153E140906021606071F03123E0E08093716180C141D150201371C02021353"))
    append(poolExhaustedError)
    append(UnityPlayerActivity.adjustValue("4250020F202637351E0F09081331321202150B0319290F0F0309173A1802151A0D0201371C02021353"))
    append(throttledError)
    append(')')
  }
}
